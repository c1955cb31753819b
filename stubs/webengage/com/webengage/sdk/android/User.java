// STAND-IN for the WebEngage SDK's user: keeps the push opt-in.
package com.webengage.sdk.android;

public final class User {
    private Boolean devicePushOptIn;

    User() {
    }

    public void setDevicePushOptIn(Boolean optIn) {
        devicePushOptIn = optIn;
    }

    public Boolean getDevicePushOptIn() {
        return devicePushOptIn;
    }
}

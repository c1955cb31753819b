// STAND-IN for the WebEngage SDK's user: keeps the push opt-in and the phone number.
package com.webengage.sdk.android;

public final class User {
    private Boolean devicePushOptIn;
    private String phoneNumber;

    User() {
    }

    public void setDevicePushOptIn(Boolean optIn) {
        devicePushOptIn = optIn;
    }

    public Boolean getDevicePushOptIn() {
        return devicePushOptIn;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}

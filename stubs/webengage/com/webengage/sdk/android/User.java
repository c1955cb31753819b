// STAND-IN for the WebEngage SDK's user: keeps the push opt-in, the phone number, name and e-mail.
package com.webengage.sdk.android;

public final class User {
    private Boolean devicePushOptIn;
    private String phoneNumber;
    private String firstName;
    private String lastName;
    private String email;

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

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}

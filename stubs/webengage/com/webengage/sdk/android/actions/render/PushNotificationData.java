// STAND-IN for the WebEngage SDK's push content.
package com.webengage.sdk.android.actions.render;

public class PushNotificationData {
    private final String title;
    private final String contentText;

    public PushNotificationData(String title, String contentText) {
        this.title = title;
        this.contentText = contentText;
    }

    public String getTitle() {
        return title;
    }

    public String getContentText() {
        return contentText;
    }
}

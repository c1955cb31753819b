// STAND-IN for the WebEngage analytics and push SDK (served by no registry here): keeps what the app
// hands it in memory (events, screens, the push token, the user's push opt-in) and sends nothing.
package com.webengage.sdk.android;

import android.content.Context;

import com.webengage.sdk.android.callbacks.CustomPushRender;
import com.webengage.sdk.android.callbacks.CustomPushRerender;

import java.util.Map;

public final class WebEngage {
    private static final WebEngage INSTANCE = new WebEngage();
    private static Context applicationContext;
    private static CustomPushRender pushRender;
    private static CustomPushRerender pushRerender;

    private final Analytics analytics = new Analytics();
    private final User user = new User();
    private String registrationId;
    private LocationTrackingStrategy locationTrackingStrategy;
    private int logLevel;

    private WebEngage() {
    }

    public static WebEngage get() {
        return INSTANCE;
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }

    static void setApplicationContext(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static void registerCustomPushRenderCallback(CustomPushRender callback) {
        pushRender = callback;
    }

    public static void registerCustomPushRerenderCallback(CustomPushRerender callback) {
        pushRerender = callback;
    }

    public Analytics analytics() {
        return analytics;
    }

    public User user() {
        return user;
    }

    public void setRegistrationID(String registrationId) {
        this.registrationId = registrationId;
    }

    public String getRegistrationID() {
        return registrationId;
    }

    public void setLocationTrackingStrategy(LocationTrackingStrategy strategy) {
        this.locationTrackingStrategy = strategy;
    }

    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }

    /** A push message for the SDK: the stand-in keeps no pushes. */
    public void receive(Map<String, String> data) {
    }
}

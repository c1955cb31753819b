// STAND-IN for the WebEngage analytics and push SDK (served by no registry here): keeps what the app
// hands it in memory (events, screens, the push token, the user's push opt-in) and sends nothing; a
// push handed to receive() is shown, as the SDK shows it.
package com.webengage.sdk.android;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.webengage.sdk.android.actions.render.PushNotificationData;

import com.webengage.sdk.android.callbacks.CustomPushRender;
import com.webengage.sdk.android.callbacks.CustomPushRerender;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class WebEngage {
    private static final WebEngage INSTANCE = new WebEngage();
    private static Context applicationContext;
    private static CustomPushRender pushRender;
    private static CustomPushRerender pushRerender;
    private static WebEngageConfig config;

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

    static void setConfig(WebEngageConfig webEngageConfig) {
        config = webEngageConfig;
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

    /**
     * A push message for the SDK: its message_data (title, message, cta.actionLink) is offered to the
     * app's renderer and, when the app draws none, posted with the configured icon and colour; a tap
     * opens the call-to-action link, or the app when there is none.
     */
    public void receive(Map<String, String> data) {
        if (applicationContext == null || data == null || !"webengage".equals(data.get("source"))) return;
        JSONObject message;
        try {
            message = new JSONObject(data.get("message_data"));
        } catch (JSONException | NullPointerException e) {
            return;
        }
        String title = message.optString("title");
        String text = message.optString("message");
        if (pushRender != null && pushRender.onRender(applicationContext, new PushNotificationData(title, text))) return;
        JSONObject cta = message.optJSONObject("cta");
        String link = cta == null ? null : cta.optString("actionLink", null);
        Intent open = link == null
                ? applicationContext.getPackageManager().getLaunchIntentForPackage(applicationContext.getPackageName())
                : new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        int id = message.optString("identifier", title + text).hashCode();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(applicationContext, "webengage")
                .setContentTitle(title)
                .setContentText(text)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(applicationContext, id, open, PendingIntent.FLAG_IMMUTABLE));
        if (config != null) builder.setSmallIcon(config.pushSmallIcon).setColor(config.pushAccentColor);
        NotificationManager manager = (NotificationManager) applicationContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel("webengage", "Push", NotificationManager.IMPORTANCE_HIGH));
        }
        manager.notify(id, builder.build());
    }
}

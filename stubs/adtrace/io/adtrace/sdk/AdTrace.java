// STAND-IN for the AdTrace attribution SDK (served by no registry here): keeps its configuration,
// the tracked events and the push token in memory and sends nothing.
package io.adtrace.sdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AdTrace {
    private static AdTraceConfig config;
    private static boolean locationEnabled;
    private static boolean resumed;
    private static String pushToken;
    private static final List<AdTraceEvent> events = Collections.synchronizedList(new ArrayList<>());

    private AdTrace() {
    }

    public static void onCreate(AdTraceConfig adTraceConfig) {
        config = adTraceConfig;
    }

    public static void enableLocation(boolean enabled) {
        locationEnabled = enabled;
    }

    public static void onResume() {
        resumed = true;
    }

    public static void onPause() {
        resumed = false;
    }

    public static void setPushToken(String token) {
        pushToken = token;
    }

    public static void setPushToken(String token, android.content.Context context) {
        setPushToken(token);
    }

    public static void trackEvent(AdTraceEvent event) {
        events.add(event);
    }

    public static List<AdTraceEvent> getTrackedEvents() {
        return new ArrayList<>(events);
    }
}

/*
 * Bridges a WebView geolocation prompt to the Android location permission and the device location
 * setting, and answers the page once both are settled. onPrompt stores the origin and callback,
 * and the activity then either requests permission or checks location; its results return through
 * onPermissionResult and onLocationEnabledResult, which both end in finish(). A new prompt
 * replaces any callback still pending.
 */
package com.ixlemex.app;

import android.Manifest;
import android.content.pm.PackageManager;
import android.webkit.GeolocationPermissions;

import androidx.core.content.ContextCompat;

final class WebViewGeolocation {

    private final MainActivity activity;
    private String pendingOrigin;
    private GeolocationPermissions.Callback pendingCallback;

    WebViewGeolocation(MainActivity activity) {
        this.activity = activity;
    }

    void onPrompt(String origin, GeolocationPermissions.Callback callback) {
        pendingOrigin = origin;
        pendingCallback = callback;

        if (!hasLocationPermission()) {
            activity.requestLocationPermission();
        } else {
            activity.ensureLocationEnabled();
        }
    }

    /**
     * A denial answers the page with false straight away, and a grant moves on to the location
     * check.
     */
    void onPermissionResult(boolean granted) {
        if (!granted) {
            finish(false);
            return;
        }
        activity.ensureLocationEnabled();
    }

    void onLocationEnabledResult(boolean enabled) {
        finish(enabled);
    }

    boolean hasLocationPermission() {
        // Either fine or coarse permission is enough.
        return (
            ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED
        );
    }

    private void finish(boolean allow) {
        GeolocationPermissions.Callback cb = pendingCallback;
        String origin = pendingOrigin;
        // Clears the pending state before invoking, so a later or repeated result finds no
        // callback and does nothing.
        pendingCallback = null;
        pendingOrigin = null;
        if (cb == null) return;
        cb.invoke(origin == null ? "" : origin, allow, false);
    }
}

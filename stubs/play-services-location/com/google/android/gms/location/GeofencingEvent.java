// STAND-IN for play-services-location's GeofencingEvent: reads the transition intent that LocationHost
// sends through a registered PendingIntent (the stand-in reports no errors).
package com.google.android.gms.location;

import android.content.Intent;

import java.util.List;

public final class GeofencingEvent {
    static final String EXTRA_TRANSITION = "com.google.android.gms.location.standin.transition";
    static final String EXTRA_FENCES = "com.google.android.gms.location.standin.fences";

    private final Intent intent;

    private GeofencingEvent(Intent intent) {
        this.intent = intent;
    }

    /** Null for an intent that carries no transition. */
    public static GeofencingEvent fromIntent(Intent intent) {
        if (intent == null || !intent.hasExtra(EXTRA_TRANSITION)) return null;
        intent.setExtrasClassLoader(Geofence.Circle.class.getClassLoader());
        return new GeofencingEvent(intent);
    }

    public boolean hasError() {
        return getErrorCode() != -1;
    }

    public int getErrorCode() {
        return -1;
    }

    public int getGeofenceTransition() {
        return intent.getIntExtra(EXTRA_TRANSITION, -1);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public List<Geofence> getTriggeringGeofences() {
        return (List) intent.getParcelableArrayListExtra(EXTRA_FENCES);
    }
}

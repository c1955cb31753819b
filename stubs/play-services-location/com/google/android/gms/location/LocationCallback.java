// STAND-IN for play-services-location's LocationCallback: gets the fixes FusedLocationProviderClient hands on.
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}

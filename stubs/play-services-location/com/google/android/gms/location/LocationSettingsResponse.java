// STAND-IN for play-services-location's LocationSettingsResponse: a passed settings check.
package com.google.android.gms.location;

public final class LocationSettingsResponse {
    LocationSettingsResponse() {
    }
}

// STAND-IN for play-services-location's FusedLocationProviderClient: hands on the fixes of Android's
// LocationManager (GPS and network providers), no more often than a request's fastest interval.
package com.google.android.gms.location;

import android.location.Location;
import android.os.Looper;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;

public class FusedLocationProviderClient {
    private final LocationHost host;

    FusedLocationProviderClient(LocationHost host) {
        this.host = host;
    }

    /** The newest fix an enabled provider holds, or null. */
    public Task<Location> getLastLocation() {
        return host.lastLocation();
    }

    /** The newest fix held, else the next one (null after 30 s without one). */
    public Task<Location> getCurrentLocation(int priority, CancellationToken token) {
        return host.currentLocation();
    }

    /** The newest fix held first, then each new one, on the looper. */
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        return host.requestUpdates(request, callback, looper);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        return host.removeUpdates(callback);
    }
}

// STAND-IN for play-services-location's GeofencingApi: see LocationServices.GeofencingApi.
package com.google.android.gms.location;

import android.app.PendingIntent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import java.util.List;

public interface GeofencingApi {
    /** Watches the request's fences; a transition of one sends the intent (GeofencingEvent reads it). */
    PendingResult<Status> addGeofences(GoogleApiClient client, GeofencingRequest request, PendingIntent intent);

    PendingResult<Status> removeGeofences(GoogleApiClient client, List<String> requestIds);
}

// STAND-IN for play-services-location's LocationServices (this host has no Google Play services): the
// fused client, the settings check and the geofencing calls, each served from Android's LocationManager
// (LocationHost).
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ClientSettings;

import java.util.List;

public final class LocationServices {
    private LocationServices() {
    }

    /** For GoogleApiClient.Builder.addApi: its client connects at once, as nothing is to be bound. */
    public static final Api<Api.ApiOptions.NoOptions> API = new Api<>("LocationServices.API",
            new Api.AbstractClientBuilder<LocationHost.Client, Api.ApiOptions.NoOptions>() {
                @Override
                public LocationHost.Client buildClient(Context context, Looper looper, ClientSettings settings,
                        Api.ApiOptions.NoOptions options, GoogleApiClient.ConnectionCallbacks callbacks,
                        GoogleApiClient.OnConnectionFailedListener failed) {
                    return new LocationHost.Client(looper, callbacks);
                }
            }, LocationHost.Client.KEY);

    public static final GeofencingApi GeofencingApi = new GeofencingApi() {
        @Override
        public PendingResult<Status> addGeofences(GoogleApiClient client, GeofencingRequest request, PendingIntent intent) {
            // The result is success at once, even with location off, where the library's result
            // then carries the GEOFENCE_NOT_AVAILABLE status.
            LocationHost.of(client.getContext()).addFences(request, intent);
            return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS);
        }

        @Override
        public PendingResult<Status> removeGeofences(GoogleApiClient client, List<String> requestIds) {
            LocationHost.of(client.getContext()).removeFences(requestIds);
            return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS);
        }
    };

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(LocationHost.of(context));
    }

    public static SettingsClient getSettingsClient(Context context) {
        return new SettingsClient(LocationHost.of(context));
    }
}

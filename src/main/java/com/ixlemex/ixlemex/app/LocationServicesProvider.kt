package com.ixlemex.ixlemex.app

import android.content.Context
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.GeofencingApi
import com.google.android.gms.location.LocationServices

/**
 * Play services' location API as the geo service (geo/GeoService) uses it: a client connected to
 * the location services, and their geofencing.
 */
class LocationServicesProvider private constructor() {
    fun buildGoogleApiClient(
        context: Context,
        connectionCallbacks: GoogleApiClient.ConnectionCallbacks,
        connectionFailedListener: GoogleApiClient.OnConnectionFailedListener
    ): GoogleApiClient = GoogleApiClient.Builder(context)
        .addApi(LocationServices.API)
        .addConnectionCallbacks(connectionCallbacks)
        .addOnConnectionFailedListener(connectionFailedListener)
        .build()

    fun getGeofencingApi(): GeofencingApi = LocationServices.GeofencingApi

    companion object {
        private val instance = LocationServicesProvider()

        fun getInstance(): LocationServicesProvider = instance
    }
}

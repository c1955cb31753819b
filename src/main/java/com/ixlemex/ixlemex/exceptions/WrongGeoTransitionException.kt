package com.ixlemex.ixlemex.exceptions

/**
 * A geofence transition of a type that is not handled.
 */
class WrongGeoTransitionException(val transitionType: Int) : Exception("Unexpected geofence transition $transitionType")

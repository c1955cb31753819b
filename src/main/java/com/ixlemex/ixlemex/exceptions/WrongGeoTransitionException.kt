package com.ixlemex.ixlemex.exceptions

/**
 * A geofence transition of a type that is not handled.
 */
class WrongGeoTransitionException(val transition: Int) : Exception("Unexpected geofence transition $transition")

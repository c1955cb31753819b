package com.ixlemex.ixlemex.exceptions

/**
 * A geofencing event that is missing or carries an error (its message, or its error code).
 */
class GeoEventException(message: String) : Exception(message) {
    constructor(errorCode: Int) : this("Geofencing error $errorCode")
}

package com.ixlemex.ixlemex.exceptions

/**
 * A map marker's icon could not be made.
 */
class MarkerIconException(message: String? = null) : Exception(message)

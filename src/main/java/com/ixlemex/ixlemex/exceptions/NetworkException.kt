package com.ixlemex.ixlemex.exceptions

/**
 * A request to the server failed on the network.
 */
class NetworkException(message: String? = null) : Exception(message)

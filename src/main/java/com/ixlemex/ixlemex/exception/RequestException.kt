package com.ixlemex.ixlemex.exception

/**
 * A request could not be made or its answer not read.
 */
class RequestException(message: String? = null) : Exception(message)

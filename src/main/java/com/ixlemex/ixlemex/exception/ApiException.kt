package com.ixlemex.ixlemex.exception

/**
 * A server call answered with an error (thrown by the request helpers, caught by the screens).
 */
open class ApiException(message: String? = null) : Exception(message)

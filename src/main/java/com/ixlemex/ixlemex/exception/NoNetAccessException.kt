package com.ixlemex.ixlemex.exception

/**
 * Exception to be used when there is no access to the network.
 */
class NoNetAccessException : Exception()

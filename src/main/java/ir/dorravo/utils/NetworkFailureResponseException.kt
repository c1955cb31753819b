package ir.dorravo.utils

/**
 * The server answered with an error code.
 */
class NetworkFailureResponseException(val code: Int) : Exception("The server answered with HTTP status $code")

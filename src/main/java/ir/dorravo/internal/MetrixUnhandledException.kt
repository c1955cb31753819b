package ir.dorravo.internal

/**
 * Wraps an exception that escaped the SDK's own code, for the log.
 */
class MetrixUnhandledException(cause: Throwable) : Exception(cause)

package com.ixlemex.ixlemex.exception

/**
 * An intent or message lacks an extra the screen or receiver needs; the message names it.
 */
class MissingExtraException(message: String) : Exception(message)

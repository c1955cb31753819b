/*
 * Error code and message, printed by toString as "ApiError(code): message".
 */
package com.ixlemex.ixlemex.net.retro

class ApiError {
    var code: Long = 0
        private set
    var message: String? = null
        private set

    override fun toString(): String {
        return "ApiError($code)" + ": " + message
    }
}

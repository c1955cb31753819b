/*
 * Error code and message with private setters, so only the class or reflection can fill them;
 * toString prints them as ApiError(code): message.
 */
package com.ixlemex.ixlemex.data.api.renderer.retro

class ApiError {
    var code: Long = 0
        private set
    var message: String? = null
        private set


    override fun toString(): String {
        return "ApiError($code): $message"
    }
}

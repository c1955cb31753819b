/*
 * Envelope with a generic data payload, an error flag and a message; toString prints --- for the
 * data, adds error only when true and adds message only when non-null.
 */
package com.ixlemex.ixlemex.net.retro

class ApiV4Response<T> {
    var data: T? = null
        private set
    var error: Boolean = false
        private set
    var message: String? = null
        private set

    override fun toString(): String {
        var text = "{\"result\":" + "---"
        if (error) {
            text += ",\"error\":${error}"
        }
        if (message != null) {
            text += ",\"message\":${message}"
        }
        return "$text}"
    }
}

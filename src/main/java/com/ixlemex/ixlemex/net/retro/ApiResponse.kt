/*
 * Holds a typed result, an id and an optional ApiError; toString prints --- in place of the result
 * and adds the error only when set.
 */
package com.ixlemex.ixlemex.net.retro

class ApiResponse<T> {
    var result: T? = null
        private set
    var id: Long = 0
        private set
    var error: ApiError? = null
        private set

    override fun toString(): String {
        var text = "{\"result\":" + "---"
        if (error != null) {
            text += ",\"error\":$error"
        }
        return "$text}"
    }
}

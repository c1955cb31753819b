/*
 * Generic response built on ResponseFather, with an error flag and with message and response
 * settable only inside the class.
 */
package com.ixlemex.ixlemex.data.api.renderer.retro

import com.ixlemex.data.remote.dto.response.base.ResponseFather

class MauticResponse<T> : ResponseFather<T, Unit, Unit, Unit>() {
    val error: Boolean = false
    var message: String? = null
        private set
    var response: T? = null
        private set

    override fun toString(): String {
        // The result slot always prints a fixed placeholder rather than response; error and
        // message are added only when true or non-null.
        var s = "{\"result\":" + "---"
        if (error) {
            s += ",\"error\":$error"
        }
        if (message != null) {
            s += ",\"message\":$message"
        }
        return "$s}"
    }
}

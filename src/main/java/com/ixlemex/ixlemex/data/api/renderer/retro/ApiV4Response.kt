/*
 * Generic envelope holding an error flag, a message, a data payload and MetaModel paging metadata.
 * toString shows a placeholder for the data and adds the error only when it is true and the
 * message only when it is non-null.
 */
package com.ixlemex.ixlemex.data.api.renderer.retro

class ApiV4Response<T> {
    var error: Boolean = false
        private set

    var message: String? = null
        private set

    var data: T? = null
        private set

    var meta: MetaModel? = null
        private set



    override fun toString(): String {
        var s = "{\"result\":" + "---"
        if (error)
            s += ",\"error\":" + error
        if (message != null)
            s += ",\"message\":" + message
        s += "}"
        return s
    }
}

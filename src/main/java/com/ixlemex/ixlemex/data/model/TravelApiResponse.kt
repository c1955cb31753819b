/*
 * Generic response wrapper that holds a nullable payload of type T, plus an error, a message and
 * meta; the private setters mean outside code can only read them.
 */
package com.ixlemex.ixlemex.data.model

import com.ixlemex.data.remote.dto.response.base.ResponseFather
import com.ixlemex.ixlemex.data.api.renderer.retro.ApiError
import com.ixlemex.ixlemex.data.api.renderer.retro.MetaModel

class TravelApiResponse<T> : ResponseFather<T?, Unit?, Unit?, Unit?>() {
    var response: T? = null
        private set
    var error: ApiError? = null
        private set
    var message: String? = null
        private set


    var meta: MetaModel? = null
        private set

    /**
     * Always prints the placeholder --- as the result and adds the error only when its message is
     * non-empty, so an empty or null message gives {"result":---}.
     */
    override fun toString(): String =
        "{\"result\":" + "---" + (
                if (error?.message.isNullOrEmpty()) {
                    ""
                } else {
                    ",\"error\":$error"
                }) + "}"
}

/*
 * Response envelope extending ResponseFather with result, error and id fields, all with private
 * setters. toString prints a fixed placeholder instead of the result and appends the error only
 * when one is present.
 */
package com.ixlemex.ixlemex.data.api.renderer.retro

import com.ixlemex.data.remote.dto.response.base.ResponseFather

class ApiResponse<T> : ResponseFather<T, Unit, Unit, Unit>() {
    var error: ApiError? = null
        private set
    var id: Long = 0
        private set

    var result: T? = null
        private set

    override fun toString(): String {
        var s = "{\"result\":" + "---"
        if (error != null)
            s += ",\"error\":" + error!!
        s += "}"
        return s
    }


}

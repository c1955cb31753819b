/*
 * Wraps an id, a type and a generic payload read from the JSON key attributes, exposed through
 * getResult.
 */
package com.ixlemex.ixlemex.net.retro

import com.google.gson.annotations.SerializedName

class ApiV4Data<T> {
    var id: String? = null
        private set

    var type: String? = null
        private set
    @SerializedName("attributes")
    private var result: T? = null

    fun getResult(): T? {
        return result
    }
}

/*
 * Category node with id and type, and a generic children value read from the JSON key "children".
 */
package com.ixlemex.ixlemex.data.api.renderer.retro

import com.google.gson.annotations.SerializedName

class ApiV4Categories<T> {
    var id: String? = null
        private set
    var type: String? = null
        private set

    @SerializedName("children")
    var children: T? = null
        private set
}

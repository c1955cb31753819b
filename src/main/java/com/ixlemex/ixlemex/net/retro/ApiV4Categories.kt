/*
 * Category node with an id, a type and a generic children value read from the JSON key children.
 */
package com.ixlemex.ixlemex.net.retro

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

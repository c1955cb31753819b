/*
 * Serializable item with id and type, whose JSON "attributes" object maps into the generic result
 * field.
 */
package com.ixlemex.ixlemex.data.api.renderer.retro

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ApiV4Data<T> : Serializable {
    var id: String? = null
    var type: String? = null
        private set

    @SerializedName("attributes")
    var result: T? = null
}

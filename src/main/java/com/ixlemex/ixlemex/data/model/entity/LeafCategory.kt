/*
 * Holds a category id and name that Gson fills through the private fields. Both getters return
 * null until a value is set or deserialized.
 */
package com.ixlemex.ixlemex.data.model.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LeafCategory {

    @Expose
    @SerializedName("id")
    private var id: Int? = null

    @Expose
    @SerializedName("name")
    private var name: String? = null

    fun getId(): Int? = id

    fun getName(): String? = name

    fun setId(i: Int) {
        id = i
    }

    fun setName(name: String) {
        this.name = name
    }
}

/*
 * Gson model of a category with an id and a name, read through explicit getters; both stay null
 * when absent from the JSON.
 */
package com.ixlemex.ixlemex.data.db.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LeafCategory {

    @SerializedName("id")
    @Expose
    private var id: Int? = null

    @SerializedName("name")
    @Expose
    private var name: String? = null

    fun getId(): Int? = id

    fun setId(id: Int) {
        this.id = id
    }

    fun getName(): String? = name

    fun setName(name: String) {
        this.name = name
    }
}

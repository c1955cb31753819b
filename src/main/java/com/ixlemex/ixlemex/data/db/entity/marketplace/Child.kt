/*
 * Maps one node that carries attributes, relationships, an id, a type and nested children. Gson
 * leaves a lateinit property unset when its key is absent, and reading it then throws
 * UninitializedPropertyAccessException.
 */
package com.ixlemex.ixlemex.data.db.entity.marketplace

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Child {
    @SerializedName("attributes")
    @Expose
    lateinit var attributes: AttributesChild

    @SerializedName("children")
    @Expose
    lateinit var children: List<Any>

    @SerializedName("id")
    @Expose
    lateinit var id: String

    @SerializedName("relationships")
    @Expose
    lateinit var relationships: Relationships

    @SerializedName("type")
    @Expose
    lateinit var type: String

}

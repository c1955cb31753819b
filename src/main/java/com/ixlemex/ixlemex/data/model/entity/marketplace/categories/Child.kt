/*
 * Describes one category node: its attributes, id, type, relationships and children, all nullable
 * and filled by Gson.
 */
package com.ixlemex.ixlemex.data.model.entity.marketplace.categories

import com.google.gson.annotations.SerializedName
import com.ixlemex.ixlemex.data.model.entity.SubCategory

class Child {
    @field:SerializedName("attributes")
    var attributes: SubCategory? = null

    /**
     * Gson parses these elements as generic values, with maps for objects, not as Child instances.
     */
    @field:SerializedName("children")
    var children: List<Any?>? = null

    @field:SerializedName("id")
    var id: String? = null

    @field:SerializedName("relationships")
    var relationships: Relationships? = null

    @field:SerializedName("type")
    var type: String? = null
}

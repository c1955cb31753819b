/*
 * Gson target for a category node keyed by id and type, with its attributes, a nested children
 * list and relationships; missing keys stay null.
 */
package com.ixlemex.ixlemex.data.db.entity.marketplace

import com.google.gson.annotations.SerializedName

class SubCategories {
    @SerializedName(value = "attributes")
    var attributes: Attributes? = null
    @SerializedName(value = "children")
    var children: List<Child>? = null
    @SerializedName(value = "id")
    var id: String? = null
    @SerializedName(value = "relationships")
    var relationships: Relationships? = null
    @SerializedName(value = "type")
    var type: String? = null
}

package com.ixlemex.ixlemex.data.db.entity.marketplace

import com.google.gson.annotations.SerializedName

class SubCategories {
    @SerializedName(a = "attributes")
    var attributes: Attributes? = null
    @SerializedName(a = "children")
    var children: List<Child>? = null
    @SerializedName(a = "id")
    var id: String? = null
    @SerializedName(a = "relationships")
    var relationships: Relationships? = null
    @SerializedName(a = "type")
    var type: String? = null
}

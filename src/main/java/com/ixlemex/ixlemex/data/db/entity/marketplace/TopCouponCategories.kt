package com.ixlemex.ixlemex.data.db.entity.marketplace

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Same id/type/attributes/relationships shape as SubCategories, but with its own attributes type.
 */
class TopCouponCategories {
    @Expose
    @SerializedName(a = "attributes")
    var attributes: TopCouponCategoriesAttribute? = null
    @Expose
    @SerializedName(a = "id")
    var id: String? = null
    @Expose
    @SerializedName(a = "relationships")
    var relationships: Relationships? = null
    @Expose
    @SerializedName(a = "type")
    var type: String? = null
}

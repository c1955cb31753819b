/*
 * Gson target for one top coupon category entry: id and type as strings, attributes parsed into
 * TopCouponCategoriesAttribute, and an empty Relationships holder; absent keys stay null.
 */
package com.ixlemex.ixlemex.data.db.entity.marketplace

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TopCouponCategories {
    @Expose
    @SerializedName(value = "attributes")
    var attributes: TopCouponCategoriesAttribute? = null
    @Expose
    @SerializedName(value = "id")
    var id: String? = null
    @Expose
    @SerializedName(value = "relationships")
    var relationships: Relationships? = null
    @Expose
    @SerializedName(value = "type")
    var type: String? = null
}

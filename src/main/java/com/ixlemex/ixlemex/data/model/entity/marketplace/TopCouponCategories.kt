/*
 * Wraps a coupon category as id, type, attributes and relationships, with the nested objects
 * parsed by Gson into their own classes.
 */
package com.ixlemex.ixlemex.data.model.entity.marketplace

import com.google.gson.annotations.SerializedName

class TopCouponCategories {
    @SerializedName("id")
    var id: String? = null

    @SerializedName("type")
    var type: String? = null

    @SerializedName("attributes")
    var attributes: TopCouponCategoriesAttribute? = null
    @SerializedName("relationships")
    var relationships: Relationships? = null
}

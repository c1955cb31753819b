/*
 * Holds a coupon category's display fields as parsed by Gson. Flags come in two forms, JSON
 * booleans for isSpecial, isDefault and isFeatured and integers for isActive and includeInMenu, so
 * each must be tested by its own type.
 */
package com.ixlemex.ixlemex.data.model.entity.marketplace

import com.google.gson.annotations.SerializedName

class TopCouponCategoriesAttribute {
    @SerializedName("image")
    var image: String? = null

    @SerializedName("thumbnail")
    var thumbnail: Any? = null

    @SerializedName("banner_link")
    var bannerLink: Any? = null
    @SerializedName("category_type")
    var categoryType: Int? = null
    @SerializedName("special_classes")
    var specialClasses: String? = null
    @SerializedName("description")
    var description: Any? = null
    @SerializedName("include_in_menu")
    var includeInMenu: Int? = null
    @SerializedName("is_special")
    var isSpecial: Boolean? = null
    @SerializedName("is_active")
    var isActive: Int? = null
    @SerializedName("name")
    var name: String? = null
    @SerializedName("is_default")
    var isDefault: Boolean? = null
    @SerializedName("is_featured")
    var isFeatured: Boolean? = null
}

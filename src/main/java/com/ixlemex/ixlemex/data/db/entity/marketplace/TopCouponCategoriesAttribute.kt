/*
 * Gson target for the attributes of a top coupon category; no field has @Expose, so a Gson built
 * to exclude unexposed fields would leave every property null.
 */
package com.ixlemex.ixlemex.data.db.entity.marketplace

import com.google.gson.annotations.SerializedName

class TopCouponCategoriesAttribute {
    @SerializedName(value = "banner_link")
    var bannerLink: Any? = null
    @SerializedName(value = "category_type")
    var categoryType: Int? = null
    @SerializedName(value = "description")
    var description: Any? = null
    @SerializedName(value = "image")
    var image: String? = null
    @SerializedName(value = "include_in_menu")
    var includeInMenu: Int? = null
    /**
     * is_active and include_in_menu are bound as Int? while the other flags are Boolean?, so a
     * JSON true or false here makes Gson's integer read fail. JvmName keeps the Java accessors as
     * getIsActive and setIsActive.
     */
    @SerializedName(value = "is_active")
    @get:JvmName("getIsActive")
    @set:JvmName("setIsActive")
    var isActive: Int? = null
    @SerializedName(value = "is_default")
    @get:JvmName("getIsDefault")
    @set:JvmName("setIsDefault")
    var isDefault: Boolean? = null
    @SerializedName(value = "is_featured")
    @get:JvmName("getIsFeatured")
    @set:JvmName("setIsFeatured")
    var isFeatured: Boolean? = null
    @SerializedName(value = "is_special")
    @get:JvmName("getIsSpecial")
    @set:JvmName("setIsSpecial")
    var isSpecial: Boolean? = null
    @SerializedName(value = "name")
    var name: String? = null
    @SerializedName(value = "special_classes")
    var specialClasses: String? = null
    @SerializedName(value = "thumbnail")
    var thumbnail: Any? = null
}

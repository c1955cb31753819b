package com.ixlemex.ixlemex.data.db.entity.marketplace

import com.google.gson.annotations.SerializedName

class TopCouponCategoriesAttribute {
    @SerializedName(a = "banner_link")
    var bannerLink: Any? = null
    @SerializedName(a = "category_type")
    var categoryType: Int? = null
    @SerializedName(a = "description")
    var description: Any? = null
    @SerializedName(a = "image")
    var image: String? = null
    @SerializedName(a = "include_in_menu")
    var includeInMenu: Int? = null
    /**
     * JvmName on each is-prefixed property keeps the accessors as getIsX/setIsX. Note that
     * is_active is Int? here, while the other is_ flags are Boolean?.
     */
    @SerializedName(a = "is_active")
    @get:JvmName("getIsActive")
    @set:JvmName("setIsActive")
    var isActive: Int? = null
    @SerializedName(a = "is_default")
    @get:JvmName("getIsDefault")
    @set:JvmName("setIsDefault")
    var isDefault: Boolean? = null
    @SerializedName(a = "is_featured")
    @get:JvmName("getIsFeatured")
    @set:JvmName("setIsFeatured")
    var isFeatured: Boolean? = null
    @SerializedName(a = "is_special")
    @get:JvmName("getIsSpecial")
    @set:JvmName("setIsSpecial")
    var isSpecial: Boolean? = null
    @SerializedName(a = "name")
    var name: String? = null
    @SerializedName(a = "special_classes")
    var specialClasses: String? = null
    @SerializedName(a = "thumbnail")
    var thumbnail: Any? = null
}

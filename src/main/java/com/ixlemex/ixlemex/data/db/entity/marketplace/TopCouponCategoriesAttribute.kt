package com.ixlemex.ixlemex.data.db.entity.marketplace

import com.google.gson.a.c_2

class TopCouponCategoriesAttribute {
    @c_2(a = "banner_link")
    var bannerLink: Any? = null
    @c_2(a = "category_type")
    var categoryType: Int? = null
    @c_2(a = "description")
    var description: Any? = null
    @c_2(a = "image")
    var image: String? = null
    @c_2(a = "include_in_menu")
    var includeInMenu: Int? = null
    /**
     * JvmName on each is-prefixed property keeps the accessors as getIsX/setIsX. Note that
     * is_active is Int? here, while the other is_ flags are Boolean?.
     */
    @c_2(a = "is_active")
    @get:JvmName("getIsActive")
    @set:JvmName("setIsActive")
    var isActive: Int? = null
    @c_2(a = "is_default")
    @get:JvmName("getIsDefault")
    @set:JvmName("setIsDefault")
    var isDefault: Boolean? = null
    @c_2(a = "is_featured")
    @get:JvmName("getIsFeatured")
    @set:JvmName("setIsFeatured")
    var isFeatured: Boolean? = null
    @c_2(a = "is_special")
    @get:JvmName("getIsSpecial")
    @set:JvmName("setIsSpecial")
    var isSpecial: Boolean? = null
    @c_2(a = "name")
    var name: String? = null
    @c_2(a = "special_classes")
    var specialClasses: String? = null
    @c_2(a = "thumbnail")
    var thumbnail: Any? = null
}

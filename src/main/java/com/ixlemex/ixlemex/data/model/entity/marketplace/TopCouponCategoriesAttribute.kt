package com.ixlemex.ixlemex.data.model.entity.marketplace

import com.microsoft.clarity.ud.b

/**
 * Here isActive and includeInMenu are Int, while isSpecial, isDefault and isFeatured are Boolean.
 * Test the Int flags against a value rather than treating them as Boolean.
 */
class TopCouponCategoriesAttribute {
    @b("image")
    var image: String? = null

    @b("thumbnail")
    var thumbnail: Any? = null

    @b("banner_link")
    var bannerLink: Any? = null
    @b("category_type")
    var categoryType: Int? = null
    @b("special_classes")
    var specialClasses: String? = null
    @b("description")
    var description: Any? = null
    @b("include_in_menu")
    var includeInMenu: Int? = null
    @b("is_special")
    var isSpecial: Boolean? = null
    @b("is_active")
    var isActive: Int? = null
    @b("name")
    var name: String? = null
    @b("is_default")
    var isDefault: Boolean? = null
    @b("is_featured")
    var isFeatured: Boolean? = null
}

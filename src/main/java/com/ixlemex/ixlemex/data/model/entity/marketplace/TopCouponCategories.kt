package com.ixlemex.ixlemex.data.model.entity.marketplace

import com.microsoft.clarity.ud.b

/**
 * The id is held as a String, unlike the Int ids used elsewhere in this package.
 */
class TopCouponCategories {
    @b("id")
    var id: String? = null

    @b("type")
    var type: String? = null

    @b("attributes")
    var attributes: TopCouponCategoriesAttribute? = null
    @b("relationships")
    var relationships: Relationships? = null
}

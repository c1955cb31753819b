package com.ixlemex.ixlemex.data.db.entity.marketplace

import com.google.gson.a.a_2
import com.google.gson.a.c_2

/**
 * Same id/type/attributes/relationships shape as SubCategories, but with its own attributes type.
 */
class TopCouponCategories {
    @a_2
    @c_2(a = "attributes")
    var attributes: TopCouponCategoriesAttribute? = null
    @a_2
    @c_2(a = "id")
    var id: String? = null
    @a_2
    @c_2(a = "relationships")
    var relationships: Relationships? = null
    @a_2
    @c_2(a = "type")
    var type: String? = null
}

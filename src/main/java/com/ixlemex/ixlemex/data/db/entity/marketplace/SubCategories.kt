package com.ixlemex.ixlemex.data.db.entity.marketplace

import com.google.gson.a.c_2

class SubCategories {
    @c_2(a = "attributes")
    var attributes: Attributes? = null
    @c_2(a = "children")
    var children: List<Child>? = null
    @c_2(a = "id")
    var id: String? = null
    @c_2(a = "relationships")
    var relationships: Relationships? = null
    @c_2(a = "type")
    var type: String? = null
}

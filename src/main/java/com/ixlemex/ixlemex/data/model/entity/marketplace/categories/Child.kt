package com.ixlemex.ixlemex.data.model.entity.marketplace.categories

import com.microsoft.clarity.ud.b
import com.ixlemex.ixlemex.data.model.entity.SubCategory

class Child {
    @field:b("attributes")
    var attributes: SubCategory? = null

    /**
     * The list itself may be null, and its elements are typed Any? and may also be null.
     */
    @field:b("children")
    var children: List<Any?>? = null

    @field:b("id")
    var id: String? = null

    @field:b("relationships")
    var relationships: Relationships? = null

    @field:b("type")
    var type: String? = null
}

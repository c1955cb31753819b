/*
 * Mutable record of one extra product attribute; every field is optional.
 */
package com.ixlemex.domain.entity.products

data class ProductExtraAttributesEntity(
    var type: String? = null,
    var label: String? = null,
    var value: String? = null,
    var name: String? = null
)

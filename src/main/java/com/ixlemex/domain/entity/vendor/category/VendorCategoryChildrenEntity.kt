/*
 * Serializable child-category record: id, name, optional image and a mutable selection flag.
 */
package com.ixlemex.domain.entity.vendor.category

import java.io.Serializable

data class VendorCategoryChildrenEntity(
    val id: Long,
    val name: String,
    val image: String? = null,
    var isSelected: Boolean = false
) : Serializable

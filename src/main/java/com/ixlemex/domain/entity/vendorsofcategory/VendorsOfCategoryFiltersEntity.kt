/*
 * Describes one filter and its options; isExpanded is the only mutable field, starting false.
 */
package com.ixlemex.domain.entity.vendorsofcategory

import java.io.Serializable

data class VendorsOfCategoryFiltersEntity(
    val key: String? = null,
    val label: String? = null,
    val inputType: String?,
    val options: List<VendorsOfCategoryFiltersOptionEntity>?,
    var isExpanded: Boolean = false
) : Serializable

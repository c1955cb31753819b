/*
 * Serializable filter option: a value, its count, and a mutable checked state.
 */
package com.ixlemex.domain.entity.vendorsofcategory

import java.io.Serializable

data class VendorsOfCategoryFiltersOptionEntity(
    val value: String? = null,
    val count: Int? = null,
    var isChecked: Boolean = false
) : Serializable

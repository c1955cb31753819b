/*
 * Holds one filter option's value with its count, and both default to null.
 */
package com.ixlemex.data.local.data.vendorsofcategory

data class VendorsOfCategoryFiltersOptionData(
    val value: String? = null,
    val count: Int? = null
)

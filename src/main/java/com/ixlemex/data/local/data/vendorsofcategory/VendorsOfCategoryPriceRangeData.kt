/*
 * Holds the nullable minimum and maximum price bounds for vendors in a category.
 */
package com.ixlemex.data.local.data.vendorsofcategory

data class VendorsOfCategoryPriceRangeData(
    var min: Double?,
    var max: Double?
)

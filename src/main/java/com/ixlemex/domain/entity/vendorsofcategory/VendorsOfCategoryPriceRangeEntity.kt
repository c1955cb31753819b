/*
 * Serializable price range holding bounds and mutable selected values.
 */
package com.ixlemex.domain.entity.vendorsofcategory

import java.io.Serializable

data class VendorsOfCategoryPriceRangeEntity(
    val min: Double? = 0.0,
    val max: Double? = 0.0,
    var selectedMin: Int = 0,
    var selectedMax: Int = 0
) : Serializable {
    /**
     * True only when both bounds are non-null and each selected value times ten equals its
     * truncated bound, e.g. selectedMin 5 matches min 50.9.
     */
    fun isSame(): Boolean {
        return ((min != null && selectedMin * 10 == min.toInt()) &&
            (max != null && selectedMax * 10 == max.toInt()))
    }
}

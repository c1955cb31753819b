/*
 * Holds the mutable settings of a request for a category's vendors: query, category, city, price
 * range, scores, extra filters, sort and paging, starting at offset 0 with 20 per page.
 */
package com.ixlemex.domain.entity.category

import com.ixlemex.domain.entity.enums.VendorsOfCategorySortTypeEnum
import java.io.Serializable

data class VendorsOfCategoryReqEntity (
    var query: String? = null,
    var categoryId: String = "",
    var category: String = "",
    var city: String? = null,
    var minPrice: Int? = null,
    var maxPrice: Int? = null,
    var path: String = "",
    var sortBy: String? = VendorsOfCategorySortTypeEnum.Default.key,
    var sortOrder: String? = VendorsOfCategorySortTypeEnum.Default.order,
    var score: ArrayList<Int>? = null,
    var extraFilter: HashMap<String, String>? = null,
    var offset: Int = 0,
    var limit: Int = 20,
    var isFilterSet: Boolean = false,
    var type: String? = null,
):Serializable{
    fun clearExtra() {
        minPrice = null
        maxPrice = null
        // Empties the score and extra-filter collections in place, so null ones stay null; query,
        // category, city, path and type are kept.
        score?.clear()
        extraFilter?.clear()
        offset = 0
        limit = 20
        sortBy = VendorsOfCategorySortTypeEnum.Default.key
        sortOrder = VendorsOfCategorySortTypeEnum.Default.order
        isFilterSet = false
    }
}

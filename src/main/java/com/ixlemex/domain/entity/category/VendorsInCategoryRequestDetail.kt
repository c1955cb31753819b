/*
 * Holds the query, price, score, extra-filter, collection, paging and sort parameters of a request
 * for vendors in a category, and is Serializable; clearExtra resets only the filter, paging and
 * sort values to their constructor defaults, keeping query, slug, category, path, type and
 * collection ids.
 */
package com.ixlemex.domain.entity.category

import com.ixlemex.domain.entity.enums.VendorsOfCategorySortTypeEnum
import java.io.Serializable

data class VendorsInCategoryRequestDetail(
    var query: String? = null,
    var slug: String = "",
    var category: String = "",
    var minPrice: Int? = null,
    var maxPrice: Int? = null,
    var path: String = "",
    var sortBy: String? = VendorsOfCategorySortTypeEnum.Default.key,
    var sortOrder: String? = VendorsOfCategorySortTypeEnum.Default.order,
    var score: ArrayList<Int>? = null,
    var extraFilter: HashMap<String, String>? = null,
    var offset: Int = 0,
    var limit: Int = 6,
    var isFilterSet: Boolean = false,
    var type: String? = null,
    var collectionIdsToFilter: ArrayList<Long>? = null
) : Serializable {
    fun clearExtra() {
        minPrice = null
        maxPrice = null
        // The lists are emptied in place rather than set to null, so any other holder of the same
        // list or map also sees it emptied; a null stays null.
        score?.clear()
        extraFilter?.clear()
        // Paging returns to offset 0 and limit 6, so the next fetch starts at the first page.
        offset = 0
        limit = 6
        sortBy = VendorsOfCategorySortTypeEnum.Default.key
        sortOrder = VendorsOfCategorySortTypeEnum.Default.order
        isFilterSet = false
    }
}

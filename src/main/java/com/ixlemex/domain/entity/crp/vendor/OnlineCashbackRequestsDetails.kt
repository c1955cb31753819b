/*
 * Holds the query for fetching online cashback vendors: path and collection are fixed, while price
 * bounds, score range, paging and sort fields stay mutable with defaults.
 */
package com.ixlemex.domain.entity.crp.vendor

import com.ixlemex.domain.entity.enums.VendorsOfCategorySortTypeEnum
import java.io.Serializable

data class OnlineCashbackRequestsDetails(
    val path: String,
    val collection: String,
    var minPrice: Int? = null,
    var maxPrice: Int? = null,
    var scoreRange: ArrayList<Int>? = null,
    var offset: Int? = 0,
    var limit: Int = 20,
    var sortBy: String? = VendorsOfCategorySortTypeEnum.Default.key,
    var sortOrder: String? = VendorsOfCategorySortTypeEnum.Default.order
) : Serializable

/*
 * Holds search metadata: the total count, the price bounds and the filters, each null when its key
 * is absent.
 */
package com.ixlemex.data.remote.dto.response.search

import com.google.gson.annotations.SerializedName

data class SearchMetaResDTO(
    @SerializedName("filters") val filters: SearchFiltersResDTO?,
    @SerializedName("price_range") val priceRange: SearchPriceRangeResDTO?,
    @SerializedName("total") val total: Int?
)

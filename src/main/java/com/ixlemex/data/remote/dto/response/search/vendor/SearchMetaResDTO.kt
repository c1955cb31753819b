/*
 * Holds search metadata read by Gson: a total count, a price range and filters, each nullable.
 */
package com.ixlemex.data.remote.dto.response.search.vendor

import com.google.gson.annotations.SerializedName

data class SearchMetaResDTO(
    @SerializedName("filters") val filters: SearchFiltersResDTO?,
    @SerializedName("price_range") val priceRange: SearchPriceRangeResDTO?,
    @SerializedName("total") val total: Int?,
)

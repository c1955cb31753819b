/*
 * Gson-parsed metadata for a collection response, grouping the filter list, a price range and a
 * total count. Every field may be null.
 */
package com.ixlemex.data.remote.dto.response.nearme.vendor

import com.google.gson.annotations.SerializedName

data class TaxonomyCollectionsMetaResDTO(
    @SerializedName("filters") val filters: List<TaxonomyCollectionsFilterResDTO>?,
    @SerializedName("price_range") val priceRange: TaxonomyCollectionsPriceRangeResDTO?,
    @SerializedName("total") val total: Int?
)

package com.ixlemex.data.remote.dto.response.nearme.vendor

import com.microsoft.clarity.ud.b

/**
 * Nothing here ties total to any list length, and all three fields may be null.
 */
data class TaxonomyCollectionsMetaResDTO(
    @b("filters") val filters: List<TaxonomyCollectionsFilterResDTO>?,
    @b("price_range") val priceRange: TaxonomyCollectionsPriceRangeResDTO?,
    @b("total") val total: Int?
)

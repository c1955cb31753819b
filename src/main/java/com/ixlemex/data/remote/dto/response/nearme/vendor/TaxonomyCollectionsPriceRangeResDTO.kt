package com.ixlemex.data.remote.dto.response.nearme.vendor

import com.microsoft.clarity.ud.b

/**
 * Nothing enforces min <= max, and either bound may be null independently of the other.
 */
data class TaxonomyCollectionsPriceRangeResDTO(
    @b("max") val max: Int?,
    @b("min") val min: Int?
)

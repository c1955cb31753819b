package com.ixlemex.data.remote.dto.response.nearme.vendor

import com.microsoft.clarity.ud.b

/**
 * Options reuse the by-category option type, and the list itself may be null rather than empty.
 */
data class TaxonomyCollectionsFilterResDTO(
    @b("input_type") val inputType: String?,
    @b("key") val key: String?,
    @b("label") val label: String?,
    @b("options") val options: List<TaxonomyCollectionsByCatOptionResDTO>?
)

package com.ixlemex.data.remote.dto.response.nearme.vendor

import com.microsoft.clarity.ud.b

/**
 * Both fields are nullable, so a missing count is null rather than zero.
 */
data class TaxonomyCollectionsByCatOptionResDTO(
    @b("count") val count: Int?,
    @b("value") val value: String?
)

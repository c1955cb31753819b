package com.ixlemex.data.remote.dto.response.nearme.vendor

import com.microsoft.clarity.ud.b

/**
 * Every field is nullable, so callers must handle absent attributes, id or type.
 */
data class TaxonomyCollectionsDataResDTO(
    @b("attributes") val attributes: TaxonomyCollectionsAttributesResDTO?,
    @b("id") val id: String?,
    @b("type") val type: String?
)

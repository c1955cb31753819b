package com.ixlemex.data.remote.dto.response.nearme.vendor

import com.microsoft.clarity.ud.b

/**
 * disabled is a nullable Int, not a Boolean, and every field may be absent.
 */
data class TaxonomyCollectionsProductImagesResDTO(
    @b("disabled") val disabled: Int?,
    @b("file") val file: String?,
    @b("label") val label: String?,
    @b("store_id") val storeId: Int?,
    @b("value_id") val valueId: Int?
)

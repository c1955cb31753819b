/*
 * Holds one collection entry that Gson fills from the JSON keys id, type and attributes; any of
 * them may be null.
 */
package com.ixlemex.data.remote.dto.response.nearme.vendor

import com.google.gson.annotations.SerializedName

data class TaxonomyCollectionsDataResDTO(
    @SerializedName("attributes") val attributes: TaxonomyCollectionsAttributesResDTO?,
    @SerializedName("id") val id: String?,
    @SerializedName("type") val type: String?
)

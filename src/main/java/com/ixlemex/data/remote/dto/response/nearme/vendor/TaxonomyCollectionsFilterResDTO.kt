/*
 * Describes one filter that Gson reads from JSON: its key, label, input type and option list. A
 * missing key leaves that field null.
 */
package com.ixlemex.data.remote.dto.response.nearme.vendor

import com.google.gson.annotations.SerializedName

data class TaxonomyCollectionsFilterResDTO(
    @SerializedName("input_type") val inputType: String?,
    @SerializedName("key") val key: String?,
    @SerializedName("label") val label: String?,
    @SerializedName("options") val options: List<TaxonomyCollectionsByCatOptionResDTO>?
)

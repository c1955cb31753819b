/*
 * Binds a JSON object's count and value keys through Gson; either may be null.
 */
package com.ixlemex.data.remote.dto.response.nearme.vendor

import com.google.gson.annotations.SerializedName

data class TaxonomyCollectionsByCatOptionResDTO(
    @SerializedName("count") val count: Int?,
    @SerializedName("value") val value: String?
)

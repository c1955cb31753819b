/*
 * Minimum and maximum price bounds parsed by Gson; either may be null.
 */
package com.ixlemex.data.remote.dto.response.nearme.vendor

import com.google.gson.annotations.SerializedName

data class TaxonomyCollectionsPriceRangeResDTO(
    @SerializedName("max") val max: Int?,
    @SerializedName("min") val min: Int?
)

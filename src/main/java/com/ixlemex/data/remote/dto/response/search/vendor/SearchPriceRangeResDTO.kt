/*
 * Holds the maximum and minimum of a price range as nullable Long values.
 */
package com.ixlemex.data.remote.dto.response.search.vendor

import com.google.gson.annotations.SerializedName

data class SearchPriceRangeResDTO(
    @SerializedName("max") val max: Long?,
    @SerializedName("min") val min: Long?,
)

/*
 * Holds the price bounds of a search, read as Long values from the max and min keys; either may be
 * null.
 */
package com.ixlemex.data.remote.dto.response.search

import com.google.gson.annotations.SerializedName

data class SearchPriceRangeResDTO(
    @SerializedName("max") val max: Long?,
    @SerializedName("min") val min: Long?
)

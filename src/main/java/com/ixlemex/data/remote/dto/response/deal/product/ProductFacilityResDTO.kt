/*
 * Holds one facility entry from JSON as an optional icon string and an optional lable string.
 */
package com.ixlemex.data.remote.dto.response.deal.product

import com.google.gson.annotations.SerializedName

data class ProductFacilityResDTO(
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("lable") val lable: String? = null
)

/*
 * One vendor facility as an icon string and a label, each null if omitted.
 */
package com.ixlemex.data.remote.dto.response.vendor

import com.google.gson.annotations.SerializedName

data class VendorFacilityResDTO(
    @field:SerializedName("icon")
    val icon: String? = null,
    @field:SerializedName("label")
    val label: String? = null
)

/*
 * One label and value text pair describing a vendor feature; either may be null.
 */
package com.ixlemex.data.remote.dto.response.vendor

import com.google.gson.annotations.SerializedName

data class VendorFeatureResDTO(
    @field:SerializedName("label")
    val label: String? = null,
    @field:SerializedName("value")
    val value: String? = null
)

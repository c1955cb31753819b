/*
 * Gson parses an image JSON object into this class, and the JSON key file is bound to the property
 * files.
 */
package com.ixlemex.data.remote.dto.response.crp.vendors

import com.google.gson.annotations.SerializedName

data class VendorsFeaturedImageResDTO(
    @field:SerializedName("disabled") val disabled: Int?,
    @field:SerializedName("file") val files: String?,
    @field:SerializedName("label") val label: String?,
    @field:SerializedName("store_id") val storeId: Int?,
    @field:SerializedName("value_id") val valueId: Int?,
)

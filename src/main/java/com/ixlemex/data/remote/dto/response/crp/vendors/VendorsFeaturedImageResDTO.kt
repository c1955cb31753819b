package com.ixlemex.data.remote.dto.response.crp.vendors

import com.microsoft.clarity.ud.b

/**
 * The property files is tagged "file"; disabled is an Int, not a Boolean.
 */
data class VendorsFeaturedImageResDTO(
    @field:b("disabled") val disabled: Int?,
    @field:b("file") val files: String?,
    @field:b("label") val label: String?,
    @field:b("store_id") val storeId: Int?,
    @field:b("value_id") val valueId: Int?,
)

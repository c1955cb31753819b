package com.ixlemex.data.remote.dto.response.vendor

import com.microsoft.clarity.ud.b

/**
 * Both fields are nullable, and value is kept as text rather than a number.
 */
data class VendorFeatureResDTO(
    @field:b("label")
    val label: String? = null,
    @field:b("value")
    val value: String? = null
)

package com.ixlemex.data.remote.dto.response.vendor

import com.microsoft.clarity.ud.b

/**
 * Unlike its siblings, this has no defaults, so both arguments must be passed, even as null.
 */
data class VendorRateResDTO(
    @field:b("rate")
    val rate: String?,
    @field:b("rate_count")
    val rateCount: Int?
)

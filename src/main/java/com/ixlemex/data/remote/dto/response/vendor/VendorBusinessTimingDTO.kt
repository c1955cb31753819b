package com.ixlemex.data.remote.dto.response.vendor

import com.microsoft.clarity.ud.b

/**
 * Both fields default to null and stay unparsed strings.
 */
data class VendorBusinessTimingDTO(
    @b("day")
    val day: String? = null,
    @b("service_time")
    val serviceTime: String? = null
)

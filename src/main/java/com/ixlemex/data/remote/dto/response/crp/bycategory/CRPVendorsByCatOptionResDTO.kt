package com.ixlemex.data.remote.dto.response.crp.bycategory

import com.microsoft.clarity.ud.b

/**
 * Both fields are nullable, so count may be absent, not zero.
 */
data class CRPVendorsByCatOptionResDTO(
    @b("count")
    val count: Int?,
    @b("value")
    val value: String?
)

package com.ixlemex.data.remote.dto.response.crp.vendors.rainman

import com.microsoft.clarity.ud.b

/**
 * total is nullable, so callers must handle null rather than assume zero.
 */
data class RainmanVendorsMetaResDTO(

    @b("total")
    val total: Int?
)

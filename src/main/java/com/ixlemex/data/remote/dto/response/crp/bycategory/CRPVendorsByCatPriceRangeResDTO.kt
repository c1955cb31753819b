package com.ixlemex.data.remote.dto.response.crp.bycategory

import com.microsoft.clarity.ud.b

/**
 * Nothing here enforces min ≤ max, and either bound may be null.
 */
data class CRPVendorsByCatPriceRangeResDTO(
    @b("max")
    val max: Double?,
    @b("min")
    val min: Double?
)

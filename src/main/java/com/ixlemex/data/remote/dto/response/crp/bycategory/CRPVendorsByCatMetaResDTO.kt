package com.ixlemex.data.remote.dto.response.crp.bycategory

import com.microsoft.clarity.ud.b

/**
 * Every field is nullable, and the filters list may hold null entries.
 */
data class CRPVendorsByCatMetaResDTO(
    @b("filters")
    val filters: List<CRPVendorsByCatFilterResDTO?>?,
    @b("price_range")
    val priceRange: CRPVendorsByCatPriceRangeResDTO?,
    @b("total")
    val total: Long?
)

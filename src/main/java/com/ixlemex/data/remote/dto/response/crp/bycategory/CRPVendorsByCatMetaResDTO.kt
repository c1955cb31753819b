/*
 * Holds the meta block Gson reads for vendors by category: filters, a min/max price range and a
 * total count.
 */
package com.ixlemex.data.remote.dto.response.crp.bycategory

import com.google.gson.annotations.SerializedName

data class CRPVendorsByCatMetaResDTO(
    @SerializedName("filters")
    val filters: List<CRPVendorsByCatFilterResDTO?>?,
    @SerializedName("price_range")
    val priceRange: CRPVendorsByCatPriceRangeResDTO?,
    @SerializedName("total")
    val total: Long?
)

package com.ixlemex.data.remote.dto.response.vendorsofcategory

import com.google.gson.annotations.SerializedName
import com.ixlemex.data.remote.dto.response.crp.bycategory.CRPVendorsByCatFilterResDTO
import com.ixlemex.data.remote.dto.response.crp.bycategory.CRPVendorsByCatPriceRangeResDTO

/**
 * Meta of a category listing (VendorsOfCategoryMetaEntity): the filters, the price range and the
 * total count.
 */
data class VendorsOfCategoryMetaResDTO(
    @SerializedName("filters") val filters: List<CRPVendorsByCatFilterResDTO?>? = null,
    @SerializedName("price_range") val priceRange: CRPVendorsByCatPriceRangeResDTO? = null,
    @SerializedName("total") val total: Long? = null
)

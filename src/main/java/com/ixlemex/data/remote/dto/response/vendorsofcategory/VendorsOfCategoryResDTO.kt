package com.ixlemex.data.remote.dto.response.vendorsofcategory

import com.google.gson.annotations.SerializedName
import com.ixlemex.data.remote.dto.response.crp.bycategory.CRPVendorsByCatAttributesResDTO

/**
 * One vendor of a category listing (VendorsOfCategoryEntity); the endpoint is the one the category
 * root page reads, so its attributes have the same shape.
 */
data class VendorsOfCategoryResDTO(
    @SerializedName("attributes") val attributes: CRPVendorsByCatAttributesResDTO? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("type") val type: String? = null
)

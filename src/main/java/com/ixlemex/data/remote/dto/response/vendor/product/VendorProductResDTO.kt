/*
 * Gson maps one vendor product's id, type and nested attributes object here, and any of them may
 * be null.
 */
package com.ixlemex.data.remote.dto.response.vendor.product

import com.google.gson.annotations.SerializedName

data class VendorProductResDTO(
    @SerializedName("attributes")
    val attributes: VendorProductAttrResDTO?,
    @SerializedName("id")
    val id: Long?,
    @SerializedName("type")
    val type: String?
)

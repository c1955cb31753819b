/*
 * Wraps one vendor record as a string id, a type and nested attributes, each null when absent.
 */
package com.ixlemex.data.remote.dto.response.crp.bycategory

import com.google.gson.annotations.SerializedName

data class CRPVendorsByCatDataResDTO(
    @SerializedName("attributes") val attributes: CRPVendorsByCatAttributesResDTO?,
    @SerializedName("id") val id: String?,
    @SerializedName("type") val type: String?
)

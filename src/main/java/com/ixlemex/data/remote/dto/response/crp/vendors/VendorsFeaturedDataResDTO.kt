/*
 * Wraps one featured vendor entry: id and type strings plus nested attributes that Gson parses in
 * the same pass.
 */
package com.ixlemex.data.remote.dto.response.crp.vendors

import com.google.gson.annotations.SerializedName

data class VendorsFeaturedDataResDTO(
    @field:SerializedName("attributes") val attributes: VendorsFeaturedAttributesResDTO?,
    @field:SerializedName("id") val id: String?,
    @field:SerializedName("type") val type: String?,
)

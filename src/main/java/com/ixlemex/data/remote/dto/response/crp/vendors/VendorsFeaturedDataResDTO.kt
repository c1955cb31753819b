package com.ixlemex.data.remote.dto.response.crp.vendors

import com.microsoft.clarity.ud.b

/**
 * Here id is a String, unlike the Long vendorId inside attributes.
 */
data class VendorsFeaturedDataResDTO(
    @field:b("attributes") val attributes: VendorsFeaturedAttributesResDTO?,
    @field:b("id") val id: String?,
    @field:b("type") val type: String?,
)

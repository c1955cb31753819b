package com.ixlemex.data.remote.dto.response.crp.bycategory

import com.microsoft.clarity.ud.b

/**
 * id is a String while attributes.vendorId is a Long; both nullable.
 */
data class CRPVendorsByCatDataResDTO(
    @b("attributes") val attributes: CRPVendorsByCatAttributesResDTO?,
    @b("id") val id: String?,
    @b("type") val type: String?
)

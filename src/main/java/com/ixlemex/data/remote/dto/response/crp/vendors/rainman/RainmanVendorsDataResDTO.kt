package com.ixlemex.data.remote.dto.response.crp.vendors.rainman

import com.microsoft.clarity.ud.b

/**
 * This id is a String, separate from the Int id inside attributes.
 */
data class RainmanVendorsDataResDTO(

    @b("attributes")
    val attributes: RainmanVendorsAttributesResDTO?,

    @b("id")
    val id: String?
)

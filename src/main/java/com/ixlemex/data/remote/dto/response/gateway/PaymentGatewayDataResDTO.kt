package com.ixlemex.data.remote.dto.response.gateway

import com.microsoft.clarity.ud.b

/**
 * Same shape as the deposit data wrapper: String id and type around nullable attributes.
 */
data class PaymentGatewayDataResDTO(
    @b("attributes") val attributes: PaymentGatewayAttributesResDTO?,
    @b("id") val id: String?,
    @b("type") val type: String?,
)

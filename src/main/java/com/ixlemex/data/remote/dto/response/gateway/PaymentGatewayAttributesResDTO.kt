package com.ixlemex.data.remote.dto.response.gateway

import com.microsoft.clarity.ud.b

/**
 * All four fields are nullable, so readers must handle any missing value.
 */
data class PaymentGatewayAttributesResDTO(
    @b("en_name") val enName: String?,
    @b("icon") val icon: String?,
    @b("name") val name: String?,
    @b("payment_type") val paymentType: String?,
)

package com.ixlemex.data.remote.dto.response.fintech.paymethods

import com.microsoft.clarity.ud.b

/**
 * There are no defaults, so attributes, id and type must all be passed, even as null.
 */
data class PaymentMethodDataResDTO(
    @b("attributes")
    val attributes: PaymentMethodAttributesResDTO?,
    @b("id")
    val id: String?,
    @b("type")
    val type: String?
)

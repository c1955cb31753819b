package com.ixlemex.data.remote.dto.response.fintech.paymethods

import com.microsoft.clarity.ud.b

/**
 * Both the wrapper and attributes may be null. Callers must check before reading nested values.
 */
data class PaymentMethodItemsDataResDTO(
    @b("attributes")
    val attributes: PaymentMethodItemsAttributesResDTO?,
    @b("id")
    val id: String?,
    @b("type")
    val type: String?
)

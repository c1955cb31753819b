package com.ixlemex.data.remote.dto.response.fintech.paymethods

import com.microsoft.clarity.ud.b

/**
 * The list itself and each element in it may be null. Filter both before mapping.
 */
data class PaymentMethodMethodItemsResDTO(
    @b("data")
    val dataItems: List<PaymentMethodItemsDataResDTO?>?
)

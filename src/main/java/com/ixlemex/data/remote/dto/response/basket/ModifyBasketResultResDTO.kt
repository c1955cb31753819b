package com.ixlemex.data.remote.dto.response.basket

import com.microsoft.clarity.ud.b

/**
 * Only paymentList lacks a default, and its entries may be null.
 */
data class ModifyBasketResultResDTO(
    @b("cart_info") val cartInfo: BasketCartInfoResDTO? = null,
    @b("message") val message: String? = null,
    @b("payment_list") val paymentList: List<BasketPaymentResDTO?>?
)

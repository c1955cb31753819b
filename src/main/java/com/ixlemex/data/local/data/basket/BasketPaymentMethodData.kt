package com.ixlemex.data.local.data.basket

/**
 * A basket payment method option identified by code. Its title may be null.
 */
data class BasketPaymentMethodData(
    val code: String,
    val title: String?,
    val isSelected: Boolean
)

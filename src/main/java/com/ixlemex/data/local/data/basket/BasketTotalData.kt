package com.ixlemex.data.local.data.basket

/**
 * Amount is kept as nullable text, so parse it before any arithmetic.
 */
data class BasketTotalData(
    val id: Long = 0,
    val title: String? = null,
    val amount: String? = null
)

package com.ixlemex.data.remote.dto.response.basket

import com.microsoft.clarity.ud.b

/**
 * amount is a nullable String, so callers must parse it before any arithmetic.
 */
data class BasketTotalResDTO(
    @b("amount")
    val amount: String?,
    @b("title")
    val title: String?
)

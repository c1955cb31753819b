package com.ixlemex.data.remote.dto.response.basket

import com.microsoft.clarity.ud.b

/**
 * Both fields are nullable, so callers must check result before reading cart data.
 */
data class GetBasketResDTO(
    @b("id") val id: String?,
    @b("result") val result: BasketCartInfoResDTO?
)

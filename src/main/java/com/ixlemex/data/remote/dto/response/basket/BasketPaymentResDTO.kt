package com.ixlemex.data.remote.dto.response.basket

import com.microsoft.clarity.ud.b

/**
 * Every field defaults to null, so a null selected is distinct from false.
 */
data class BasketPaymentResDTO(
    @b("code") val code: String? = null,
    @b("title") val title: String? = null,
    @b("selected") val selected: Boolean? = null
)

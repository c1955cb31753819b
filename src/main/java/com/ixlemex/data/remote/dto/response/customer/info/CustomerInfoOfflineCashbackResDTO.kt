package com.ixlemex.data.remote.dto.response.customer.info

import com.microsoft.clarity.ud.b

/**
 * Both amounts are strings, unlike the Int credit fields elsewhere, so parse them before doing
 * arithmetic.
 */
data class CustomerInfoOfflineCashbackResDTO(

    @b("credit")
    val credit: String? = null,

    @b("paid_total")
    val paidTotal: String? = null
)

package com.ixlemex.data.remote.dto.response.home.offers.addcard

import com.microsoft.clarity.ud.b

/**
 * status has no default; callers must pass it, even if null.
 */
data class AddCardsMetaResDTO(
    @b("status")
    val status: Int?
)

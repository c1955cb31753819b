package com.ixlemex.data.remote.dto.response.fintech.chainstore

import com.microsoft.clarity.ud.b

/**
 * One city entry; both the name and cityId may be null.
 */
data class FintechChainStoresCityResDTO(
    @b("city") val city: String? = null,
    @b("city_id") val cityId: Int? = null
)

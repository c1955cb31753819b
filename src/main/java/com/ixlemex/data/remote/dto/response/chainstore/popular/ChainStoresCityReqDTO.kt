package com.ixlemex.data.remote.dto.response.chainstore.popular

import com.microsoft.clarity.ud.b

/**
 * City name and id are each nullable, independently of one another.
 */
data class ChainStoresCityReqDTO(
    @b("city")
    val city: String?,
    @b("city_id")
    val cityId: Int?
)

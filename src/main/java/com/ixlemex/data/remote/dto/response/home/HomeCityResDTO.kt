package com.ixlemex.data.remote.dto.response.home

import com.microsoft.clarity.ud.b

/**
 * All defaults are null, giving a no-argument constructor; cityId may be null.
 */
data class HomeCityResDTO(
    @field:b("city")
    val city: String? = null,
    @field:b("city_id")
    val cityId: Int? = null
)

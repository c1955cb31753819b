package com.ixlemex.data.remote.dto.response.general.navbar

import com.microsoft.clarity.ud.b

/**
 * Every property defaults to null, so callers must handle missing values, including index.
 */
data class BottomNavbarDataResDTO(
    @field:b("icon")
    val icon: String? = null,
    @field:b("label")
    val label: String? = null,
    @field:b("navigation_id")
    val navigationId: String? = null,
    @field:b("index")
    val index: Int? = null
)

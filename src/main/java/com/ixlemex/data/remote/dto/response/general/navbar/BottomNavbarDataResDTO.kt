/*
 * Holds one bottom navigation bar entry parsed by Gson from JSON. Each field stays null when its
 * key is absent.
 */
package com.ixlemex.data.remote.dto.response.general.navbar

import com.google.gson.annotations.SerializedName

data class BottomNavbarDataResDTO(
    @field:SerializedName("icon")
    val icon: String? = null,
    @field:SerializedName("label")
    val label: String? = null,
    @field:SerializedName("navigation_id")
    val navigationId: String? = null,
    @field:SerializedName("index")
    val index: Int? = null
)

/*
 * Gson-mapped navbar entry that pairs a label with its position, and either may be null.
 */
package com.ixlemex.data.remote.dto.response.configs

import com.google.gson.annotations.SerializedName

data class NavbarItemResDTO(
    @SerializedName("label")
    val label: String?,
    @SerializedName("position")
    val position: Int?
)

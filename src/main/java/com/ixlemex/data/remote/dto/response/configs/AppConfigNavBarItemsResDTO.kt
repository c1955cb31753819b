/*
 * Describes one navigation item in the config section's data list, with its name, icon, navigation
 * id, position and whether sign-in is required.
 */
package com.ixlemex.data.remote.dto.response.configs

import com.google.gson.annotations.SerializedName

data class  AppConfigNavBarItemsResDTO(
    @SerializedName("authentication_required") val authenticationRequired : Boolean?,
    @SerializedName("icon") val icon : String?,
    @SerializedName("name") val name : String?,
    @SerializedName("navigation_id") val navigationId : String?,
    @SerializedName("position") val position : Int?,
)

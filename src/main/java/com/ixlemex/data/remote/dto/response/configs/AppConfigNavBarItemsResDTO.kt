package com.ixlemex.data.remote.dto.response.configs

import com.microsoft.clarity.ud.b

/**
 * All fields are nullable; a missing authenticationRequired is null, not false.
 */
data class  AppConfigNavBarItemsResDTO(
    @b("authentication_required") val authenticationRequired : Boolean?,
    @b("icon") val icon : String?,
    @b("name") val name : String?,
    @b("navigation_id") val navigationId : String?,
    @b("position") val position : Int?,
)

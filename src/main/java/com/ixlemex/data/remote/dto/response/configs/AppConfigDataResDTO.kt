/*
 * Models one config section decoded by Gson from snake_case keys: a titled list of navigation
 * items plus styling and link fields left untyped.
 */
package com.ixlemex.data.remote.dto.response.configs

import com.google.gson.annotations.SerializedName

/**
 * Gson fills each Any? field with a generic value, so a JSON number arrives as Double and a JSON
 * object as a map.
 */
data class AppConfigDataResDTO (
    @SerializedName("background_color") val backgroundColor : Any?,
    @SerializedName("background_image") val backgroundImage : Any?,
    @SerializedName("data") val dataList : List<AppConfigNavBarItemsResDTO>?,
    @SerializedName("position") val position : Any?,
    @SerializedName("row_background_color") val rowBackgroundColor : Any?,
    @SerializedName("show_more_link") val showMoreLink : Any?,
    @SerializedName("show_more_url") val showMoreUrl : Any?,
    @SerializedName("title") val title : String?,
    @SerializedName("type") val type : Any?,
)

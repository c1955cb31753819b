package com.ixlemex.data.remote.dto.response.configs

import com.microsoft.clarity.ud.b

/**
 * Every field is nullable, and the Any? fields accept a value of any shape, so callers must check
 * both.
 */
data class AppConfigDataResDTO (
    @b("background_color") val backgroundColor : Any?,
    @b("background_image") val backgroundImage : Any?,
    @b("data") val dataList : List<AppConfigNavBarItemsResDTO>?,
    @b("position") val position : Any?,
    @b("row_background_color") val rowBackgroundColor : Any?,
    @b("show_more_link") val showMoreLink : Any?,
    @b("show_more_url") val showMoreUrl : Any?,
    @b("title") val title : String?,
    @b("type") val type : Any?,
)

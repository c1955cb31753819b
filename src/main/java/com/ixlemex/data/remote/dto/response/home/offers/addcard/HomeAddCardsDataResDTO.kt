package com.ixlemex.data.remote.dto.response.home.offers.addcard

import com.microsoft.clarity.ud.b

/**
 * Fields have no defaults and may be null, show included.
 */
data class HomeAddCardsDataResDTO(
    @b("body_text")
    val bodyText: String?,
    @b("description")
    val description: String?,
    @b("show")
    val show: Boolean?,
    @b("title")
    val title: String?
)

package com.ixlemex.ixlemex.data.model.entity

import com.microsoft.clarity.ud.b
import java.io.Serializable

/**
 * All fields default to null, so the banner can be built with no arguments.
 */
data class SuperAppTopBanner(
    @field:b("search_text") val searchText: String?=null,
    @field:b("side_icon") val sideIcon: String?=null,
    @field:b("target_link") val targetLink: String?=null
) : Serializable

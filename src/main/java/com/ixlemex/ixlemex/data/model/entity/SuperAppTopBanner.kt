package com.ixlemex.ixlemex.data.model.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Immutable Serializable banner data mapped from snake_case JSON keys; every field defaults to
 * null.
 */
data class SuperAppTopBanner(
    @field:SerializedName("search_text") val searchText: String?=null,
    @field:SerializedName("side_icon") val sideIcon: String?=null,
    @field:SerializedName("target_link") val targetLink: String?=null
) : Serializable

/*
 * Gson model of card data: three texts and a nullable show flag.
 */
package com.ixlemex.data.remote.dto.response.home.offers.addcard

import com.google.gson.annotations.SerializedName

/**
 * No field has a default, so any key absent from the JSON stays null.
 */
data class HomeAddCardsDataResDTO(
    @SerializedName("body_text")
    val bodyText: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("show")
    val show: Boolean?,
    @SerializedName("title")
    val title: String?
)

/*
 * Gson model of a meta block holding a nullable numeric status.
 */
package com.ixlemex.data.remote.dto.response.home.offers.addcard

import com.google.gson.annotations.SerializedName

data class AddCardsMetaResDTO(
    @SerializedName("status")
    val status: Int?
)

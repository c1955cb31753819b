/*
 * Gson model of one basket total line, a title with its amount kept as text.
 */
package com.ixlemex.data.remote.dto.response.basket

import com.google.gson.annotations.SerializedName

data class BasketTotalResDTO(
    @SerializedName("amount")
    val amount: String?,
    @SerializedName("title")
    val title: String?
)

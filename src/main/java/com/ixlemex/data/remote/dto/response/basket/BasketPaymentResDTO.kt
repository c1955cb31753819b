/*
 * Gson model of one basket payment option, with each field null when its key is absent.
 */
package com.ixlemex.data.remote.dto.response.basket

import com.google.gson.annotations.SerializedName

data class BasketPaymentResDTO(
    @SerializedName("code") val code: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("selected") val selected: Boolean? = null
)

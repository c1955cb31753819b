/*
 * Wraps a basket fetch reply: an id plus the cart info read from "result".
 */
package com.ixlemex.data.remote.dto.response.basket

import com.google.gson.annotations.SerializedName

data class GetBasketResDTO(
    @SerializedName("id") val id: String?,
    @SerializedName("result") val result: BasketCartInfoResDTO?
)

/*
 * Wraps a basket change reply, pairing an id with its result object.
 */
package com.ixlemex.data.remote.dto.response.basket

import com.google.gson.annotations.SerializedName

data class ModifyBasketResDTO(
    @SerializedName("id") val id: String?,
    @SerializedName("result") val result: ModifyBasketResultResDTO?,
)

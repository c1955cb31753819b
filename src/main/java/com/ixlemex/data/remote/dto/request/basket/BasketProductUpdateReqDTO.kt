/*
 * Request body naming a product by its Long id, with a nullable quantity sent under "qty".
 */
package com.ixlemex.data.remote.dto.request.basket

import com.google.gson.annotations.SerializedName

data class BasketProductUpdateReqDTO(
    @field:SerializedName("product_id") val productId : Long,
    @field:SerializedName("qty") val quantity : Int?
)

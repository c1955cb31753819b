package com.ixlemex.data.remote.dto.request.basket

import com.microsoft.clarity.ud.b

/**
 * productId is required but quantity is nullable, so an instance may carry no quantity at all.
 */
data class BasketProductUpdateReqDTO(
    @field:b("product_id") val productId : Long,
    @field:b("qty") val quantity : Int?
)

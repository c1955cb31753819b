package com.ixlemex.data.remote.dto.response.mytakhfifan

import com.google.gson.annotations.SerializedName

/**
 * One coupon of a bought item (MyIxlemexCouponData, MyIxlemexCouponEntity). qrcode arrives as
 * Base64 text.
 */
data class ItemsCouponResDTO(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("qrcode") val qrcode: String? = null,
    @SerializedName("code") val code: String? = null,
    @SerializedName("first_name") val firstName: String? = null,
    @SerializedName("last_name") val lastName: String? = null,
    @SerializedName("product_id") val productId: Long? = null,
    @SerializedName("order_item_id") val orderItemId: Int? = null
)

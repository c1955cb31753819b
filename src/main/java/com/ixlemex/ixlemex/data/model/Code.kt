package com.ixlemex.ixlemex.data.model

import com.google.gson.annotations.SerializedName

/** One coupon code of a bought item (Item.coupons); equal codes are one coupon. */
data class Code(
    @SerializedName("code") val code: String? = null,
)

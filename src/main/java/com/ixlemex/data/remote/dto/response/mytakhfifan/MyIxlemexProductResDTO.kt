package com.ixlemex.data.remote.dto.response.mytakhfifan

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * One bought product of an order (MyIxlemexProductData, MyIxlemexProductEntity).
 */
data class MyIxlemexProductResDTO(
    @SerializedName("id") val id: Long? = null,
    @SerializedName("order_item_id") val orderItemId: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("order_item_total") val orderItemTotal: Double? = null,
    @SerializedName("total_coupons_count") val totalCouponsCount: Int? = null,
    @SerializedName("unused_coupons_count") val unusedCouponsCount: Int? = null,
    @SerializedName("vendor_district") val vendorDistrict: String? = null,
    @SerializedName("vendor_name") val vendorName: String? = null,
    @SerializedName("vendor_id") val vendorId: Long? = null,
    @SerializedName("purchase_date") val purchaseDate: Date? = null,
    @SerializedName("coupon_end_date") val couponEndDate: Date? = null,
    @SerializedName("image") val image: String? = null
)

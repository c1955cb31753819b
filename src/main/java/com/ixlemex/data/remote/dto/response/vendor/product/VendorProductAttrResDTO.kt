/*
 * Gson fills this class from a vendor product's JSON attributes object, with each @SerializedName
 * key mapping a snake_case field onto a camelCase property; it is nested as the attributes of
 * VendorProductResDTO.
 */
package com.ixlemex.data.remote.dto.response.vendor.product

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON or sent as null leaves that property
 * null, and callers must check it before use.
 */
data class VendorProductAttrResDTO(
    @SerializedName("can_use_now")
    val canUseNow: Boolean?,
    @SerializedName("deal_date_from")
    val dealDateFrom: String?,
    @SerializedName("deal_date_to")
    val dealDateTo: String?,
    @SerializedName("deal_discount")
    val dealDiscount: Int?,
    @SerializedName("deal_fine_print")
    val dealFinePrint: String?,
    @SerializedName("deal_qty_sold")
    val dealQtySold: Int?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("parent_ids")
    val parentIds: List<Int>?,
    @SerializedName("price_deal")
    val priceDeal: Int?,
    @SerializedName("price_regular")
    val priceRegular: Int?,
    @SerializedName("product_id")
    val productId: Long?,
    @SerializedName("short_title")
    val shortTitle: String?,
    @SerializedName("url_key")
    val urlKey: String?
)

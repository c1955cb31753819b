/*
 * Describes one basket item as Gson reads it from a JSON response: deal dates and terms, prices,
 * quantities, media, links and vendor data, with the vendors nested as a BasketVendorsResDTO.
 * Every property is nullable, so any key missing from the payload arrives as null and each reader
 * must handle that case.
 */
package com.ixlemex.data.remote.dto.response.basket

import com.google.gson.annotations.SerializedName

/**
 * Gson matches each property by its SerializedName key. For dealFinePrint, externalMediaContent,
 * externalMediaLabel and maxQty it also accepts the listed alternate spelling, so either key fills
 * the same property. If a payload holds both spellings, the one Gson reads last wins.
 */
data class BasketItemResDTO(
    @SerializedName("canUseNow")
    val canUseNow: String?,
    @SerializedName("categoryIds")
    val categoryIds: String?,
    @SerializedName("dealDateFrom")
    val dealDateFrom: String?,
    @SerializedName("dealDateTo")
    val dealDateTo: String?,
    @SerializedName("dealDiscount")
    val dealDiscount: String?,
    @SerializedName(value = "dealFineprint", alternate = ["dealFinePrint"])
    val dealFinePrint: String?,
    @SerializedName("dealHighlights")
    val dealHighlights: String?,
    @SerializedName("dealQtyMax")
    val dealQtyMax: Int?,
    @SerializedName("dealQtyMin")
    val dealQtyMin: Int?,
    @SerializedName("dealQtySold")
    val dealQtySold: Int?,
    @SerializedName("dealSavings")
    val dealSavings: Int?,
    @SerializedName(value = "externalMediaContent", alternate = ["external_media_content"])
    val externalMediaContent: String?,
    @SerializedName(value = "externalMediaLabel", alternate = ["external_media_label"])
    val externalMediaLabel: String?,
    @SerializedName("extraProductDesc")
    val extraProductDesc: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("imageIds")
    val imageIds: List<String>?,
    @SerializedName(value = "maxQty", alternate = ["max_qty"])
    val maxQty: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("priceDeal")
    val priceDeal: Int?,
    @SerializedName("priceRegular")
    val priceRegular: Int?,
    @SerializedName("productId")
    val productId: String?,
    @SerializedName("quantity")
    val quantity: Int?,
    @SerializedName("shortTitle")
    val shortTitle: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("vendors")
    val vendors: BasketVendorsResDTO?
)

package com.ixlemex.data.remote.dto.response.basket

import com.microsoft.clarity.ud.b

/**
 * Every property is nullable and has no default, so building one directly means passing all of
 * them, and readers must handle null on each. dealDiscount is a String while priceDeal and
 * priceRegular are Int?, so arithmetic across them needs a conversion by the caller.
 */
data class BasketItemResDTO(
    @b("canUseNow")
    val canUseNow: String?,
    @b("categoryIds")
    val categoryIds: String?,
    @b("dealDateFrom")
    val dealDateFrom: String?,
    @b("dealDateTo")
    val dealDateTo: String?,
    @b("dealDiscount")
    val dealDiscount: String?,
    @b(value = "dealFineprint", alternate = ["dealFinePrint"])
    val dealFinePrint: String?,
    @b("dealHighlights")
    val dealHighlights: String?,
    @b("dealQtyMax")
    val dealQtyMax: Int?,
    @b("dealQtyMin")
    val dealQtyMin: Int?,
    @b("dealQtySold")
    val dealQtySold: Int?,
    @b("dealSavings")
    val dealSavings: Int?,
    @b(value = "externalMediaContent", alternate = ["external_media_content"])
    val externalMediaContent: String?,
    @b(value = "externalMediaLabel", alternate = ["external_media_label"])
    val externalMediaLabel: String?,
    @b("extraProductDesc")
    val extraProductDesc: String?,
    @b("image")
    val image: String?,
    @b("imageIds")
    val imageIds: List<String>?,
    @b(value = "maxQty", alternate = ["max_qty"])
    val maxQty: Int?,
    @b("name")
    val name: String?,
    @b("priceDeal")
    val priceDeal: Int?,
    @b("priceRegular")
    val priceRegular: Int?,
    @b("productId")
    val productId: String?,
    @b("quantity")
    val quantity: Int?,
    @b("shortTitle")
    val shortTitle: String?,
    @b("type")
    val type: String?,
    @b("url")
    val url: String?,
    @b("vendors")
    val vendors: BasketVendorsResDTO?
)

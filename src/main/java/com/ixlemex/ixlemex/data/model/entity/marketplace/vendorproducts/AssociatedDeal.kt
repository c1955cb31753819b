/*
 * Holds one deal attached to a vendor product as Gson parses it, covering dates, pricing,
 * quantities, like counts, images and links. Every field is nullable and stays null when its key
 * is absent, so display code must supply defaults. Dates stay as raw strings for callers to parse.
 */
package com.ixlemex.ixlemex.data.model.entity.marketplace.vendorproducts

import com.google.gson.annotations.SerializedName

class AssociatedDeal {
    @field:SerializedName("code")
var code: String? = null

    @field:SerializedName("created_at")
var createdAt: String? = null

    /**
     * Both deal dates are kept as unparsed strings, with no format enforced here.
     */
    @field:SerializedName("deal_date_from")
var dealDateFrom: String? = null

    @field:SerializedName("deal_date_to")
var dealDateTo: String? = null

    /**
     * This field is a Float while prices and savings are Int. A fractional discount therefore
     * parses, but a fractional price makes Gson throw.
     */
    @field:SerializedName("deal_discount")
var dealDiscount: Float? = null

    @field:SerializedName("deal_highlights")
var dealHighlights: String? = null

    @field:SerializedName("deal_qty_max")
var dealQtyMax: Int? = null

    @field:SerializedName("deal_qty_sold")
var dealQtySold: Int? = null

    @field:SerializedName("deal_savings")
var dealSavings: Int? = null

    @field:SerializedName("deal_type")
var dealType: String? = null

    @field:SerializedName("discount_coupon_badge_content")
var discountCouponBadgeContent: Any? = null

    @field:SerializedName("extra_product_desc")
var extraProductDesc: String? = null

    @field:SerializedName("image")
var image: String? = null

    /**
     * A missing key or a JSON null leaves the list itself null, not empty.
     */
    @field:SerializedName("images")
var images: List<String>? = null

    /**
     * This Boolean has three states, so null (absent) is distinct from false.
     */
    @field:SerializedName("is_multiple")
var isMultiple: Boolean? = null

    @field:SerializedName("name")
var name: String? = null

    @field:SerializedName("partner_url")
var partnerUrl: String? = null

    @field:SerializedName("price_deal")
var priceDeal: Int? = null

    @field:SerializedName("price_regular")
var priceRegular: Int? = null

    @field:SerializedName("product_dislikes")
var productDislikes: Int? = null

    @field:SerializedName("product_id")
var productId: Int? = null

    @field:SerializedName("product_likes")
var productLikes: Int? = null

    @field:SerializedName("type")
var type: String? = null

    @field:SerializedName("url")
var url: String? = null
}

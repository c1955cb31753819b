package com.ixlemex.ixlemex.data.model.entity.marketplace.vendorproducts

import com.microsoft.clarity.ud.b

class AssociatedDeal {
    @field:b("code")
var code: String? = null

    @field:b("created_at")
var createdAt: String? = null

    @field:b("deal_date_from")
var dealDateFrom: String? = null

    @field:b("deal_date_to")
var dealDateTo: String? = null

    /**
     * The discount is a Float while the prices are Int, so combining them needs an explicit
     * conversion.
     */
    @field:b("deal_discount")
var dealDiscount: Float? = null

    @field:b("deal_highlights")
var dealHighlights: String? = null

    /**
     * Both counts are nullable, so a null must be handled before comparing sold against the
     * maximum.
     */
    @field:b("deal_qty_max")
var dealQtyMax: Int? = null

    @field:b("deal_qty_sold")
var dealQtySold: Int? = null

    @field:b("deal_savings")
var dealSavings: Int? = null

    @field:b("deal_type")
var dealType: String? = null

    @field:b("discount_coupon_badge_content")
var discountCouponBadgeContent: Any? = null

    @field:b("extra_product_desc")
var extraProductDesc: String? = null

    @field:b("image")
var image: String? = null

    /**
     * A null list and an empty list are different states here.
     */
    @field:b("images")
var images: List<String>? = null

    @field:b("is_multiple")
var isMultiple: Boolean? = null

    @field:b("name")
var name: String? = null

    @field:b("partner_url")
var partnerUrl: String? = null

    @field:b("price_deal")
var priceDeal: Int? = null

    @field:b("price_regular")
var priceRegular: Int? = null

    @field:b("product_dislikes")
var productDislikes: Int? = null

    @field:b("product_id")
var productId: Int? = null

    @field:b("product_likes")
var productLikes: Int? = null

    @field:b("type")
var type: String? = null

    @field:b("url")
var url: String? = null
}

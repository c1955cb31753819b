/*
 * Gson-mapped record of a deal attached to a product, read as the elements of
 * VendorProducts.associatedDeals, with each JSON key given by @SerializedName and every field
 * marked @Expose. Text, list and Any fields are lateinit while numeric and boolean ones are
 * nullable, so a key missing from the payload leaves a lateinit field unset, and reading it throws
 * UninitializedPropertyAccessException, while a nullable field simply stays null.
 */
package com.ixlemex.ixlemex.data.db.entity.marketplace.vendorproducts

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AssociatedDeal {
    @Expose
    @SerializedName("code")
    lateinit var code: String

    @Expose
    @SerializedName("created_at")
    lateinit var createdAt: String

    @Expose
    @SerializedName("deal_date_from")
    lateinit var dealDateFrom: String

    @Expose
    @SerializedName("deal_date_to")
    lateinit var dealDateTo: String

    @Expose
    @SerializedName("deal_discount")
    var dealDiscount: Float? = null

    @Expose
    @SerializedName("deal_highlights")
    lateinit var dealHighlights: String

    @Expose
    @SerializedName("deal_qty_max")
    var dealQtyMax: Int? = null

    @Expose
    @SerializedName("deal_qty_sold")
    var dealQtySold: Int? = null

    @Expose
    @SerializedName("deal_savings")
    var dealSavings: Int? = null

    @Expose
    @SerializedName("deal_type")
    lateinit var dealType: String

    /**
     * Typed Any, so Gson fills it with whatever JSON shape arrives, such as a String, a Double, a
     * list or a map, and callers must check the type before using it.
     */
    @Expose
    @SerializedName("discount_coupon_badge_content")
    lateinit var discountCouponBadgeContent: Any

    @Expose
    @SerializedName("extra_product_desc")
    lateinit var extraProductDesc: String

    @Expose
    @SerializedName("image")
    lateinit var image: String

    @Expose
    @SerializedName("images")
    lateinit var images: List<String>

    /**
     * Without this JvmName pair, Java would see the property as isMultiple() and setMultiple();
     * these keep the accessors named getIsMultiple and setIsMultiple.
     */
    @Expose
    @SerializedName("is_multiple")
    @get:JvmName("getIsMultiple")
    @set:JvmName("setIsMultiple")
    var isMultiple: Boolean? = null

    @Expose
    @SerializedName("name")
    lateinit var name: String

    @Expose
    @SerializedName("partner_url")
    lateinit var partnerUrl: String

    @Expose
    @SerializedName("price_deal")
    var priceDeal: Int? = null

    @Expose
    @SerializedName("price_regular")
    var priceRegular: Int? = null

    @Expose
    @SerializedName("product_dislikes")
    var productDislikes: Int? = null

    @Expose
    @SerializedName("product_id")
    var productId: Int? = null

    @Expose
    @SerializedName("product_likes")
    var productLikes: Int? = null

    @Expose
    @SerializedName("type")
    lateinit var type: String

    @Expose
    @SerializedName("url")
    lateinit var url: String
}

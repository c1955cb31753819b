/*
 * A Gson-mapped vendor product or deal whose derived properties read the raw fields. Quantity
 * fields produce a clamped remaining count. The deal dates, read through DateUtil.d, decide
 * whether the deal has started, has expired or is buyable. The dealType string picks a drawable
 * and a priority number.
 */
package com.ixlemex.ixlemex.data.model.entity.marketplace.vendorproducts

import com.google.gson.annotations.SerializedName
import com.microsoft.clarity.uv.DateUtil
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.entity.Category
import com.ixlemex.ixlemex.data.model.entity.LeafCategory
import com.ixlemex.ixlemex.data.model.entity.marketplace.Vendors
import java.text.ParseException
import java.util.Date

class VendorProducts {

    @SerializedName("accessible_on")
    var accessibleOn: Int? = null

    @SerializedName("associated_deals")
    var associatedDeals: List<AssociatedDeal>? = null

    @SerializedName("categories")
    var categories: List<Category>? = null

    @SerializedName("category_ids")
    var categoryIds: List<Int>? = null

    @SerializedName("city_ids")
    var cityIds: List<Any>? = null

    @SerializedName("code")
    var code: String? = null

    @SerializedName("deal_date_from")
    var dealDateFrom: String? = null

    @SerializedName("deal_date_to")
    var dealDateTo: String? = null

    @SerializedName("deal_discount")
    var dealDiscount: Double? = null

    @SerializedName("deal_fine_print")
    var dealFinePrint: String? = null

    @SerializedName("deal_highlights")
    var dealHighlights: String? = null

    /**
     * Gson uses the no-argument constructor this class gets from its all-initialized properties,
     * so this stays 100 and dealQtySold stays 0 when the JSON omits the key.
     */
    @SerializedName("deal_qty_max")
    var dealQtyMax: Long = 100

    @SerializedName("deal_qty_sold")
    var dealQtySold: Long = 0

    @SerializedName("deal_saving")
    var dealSaving: Int? = null

    @SerializedName("deal_type")
    var dealType: String? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("discount_coupon_badge_content")
    var discountCouponBadgeContent: Any? = null

    @SerializedName("discount_percentage_override")
    var discountPercentageOverride: Int? = null

    @SerializedName("distance")
    var distance: Int? = null

    @SerializedName("external_media_content")
    var externalMediaContent: Any? = null

    @SerializedName("external_media_label")
    var externalMediaLabel: Any? = null

    @SerializedName("extra_attributes")
    var extraAttributes: List<Any>? = null

    @SerializedName("extra_product_desc")
    var extraProductDesc: String? = null

    @SerializedName("image")
    var image: String? = null

    @SerializedName("images")
    var images: List<String>? = null

    @SerializedName("leaf_category")
    var leafCategory: LeafCategory? = null

    /**
     * The JSON key is product_like, not the property name.
     */
    @SerializedName("product_like")
    var likes: Long? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("needs_print")
    var needsPrint: Int? = null

    @SerializedName("partner_url")
    var partnerUrl: String? = null

    @SerializedName("price_deal")
    var priceDeal: Int? = null

    @SerializedName("price_regular")
    var priceRegular: Int? = null

    @SerializedName("product_dislike")
    var productDislike: Int? = null

    @SerializedName("product_id")
    var productId: Int? = null

    @SerializedName("product_view")
    var productView: Int? = null

    @SerializedName("short_title")
    var shortTitle: String? = null

    @SerializedName("type")
    var type: String? = null

    @SerializedName("url")
    var url: String? = null

    @SerializedName("vendor_rate")
    var vendorRate: Float? = null

    @SerializedName("vendors")
    var vendors: Vendors? = null

    @SerializedName("voucher_date_from")
    var voucherDateFrom: String? = null

    @SerializedName("voucher_date_to")
    var voucherDateTo: String? = null

    /**
     * Any other or null dealType falls back to the same red drawable as EXCLUSIVE.
     */
    fun getIcon(): Int {
        return when (dealType) {
            EXCLUSIVE -> R.drawable.bg_round_20_red_background_color
            USER_DEFINED -> R.drawable.bg_round_20_secondary_color
            GENERAL -> R.drawable.bg_general_deal_type
            else -> R.drawable.bg_round_20_red_background_color
        }
    }

    /**
     * An unrecognized or null dealType gets 0, the same number as EXCLUSIVE.
     */
    fun getPriority(): Int {
        return when (dealType) {
            EXCLUSIVE -> 0
            GENERAL -> 1
            USER_DEFINED -> 2
            else -> 0
        }
    }

    /**
     * Overselling is clamped to zero. With max 100 and 120 sold, -20 becomes 0. With max 100 and
     * 30 sold, the result is 70.
     */
    val dealQtyRemaining: Long
        get() {
            val remaining = dealQtyMax - dealQtySold
            return if (remaining < 0) 0 else remaining
        }

    /**
     * All three conditions must hold. An unparseable start date counts as started and an
     * unparseable end date as not expired, so unreadable dates only block purchase when the stock
     * is used up.
     */
    val isBuyable: Boolean
        get() = isStarted && !isExpired && dealQtyRemaining > 0

    /**
     * true if the deal end date has already passed.
     * false otherwise, including when the end date cannot be parsed.
     */
    val isExpired: Boolean
        get() {

            return try {
                DateUtil.d(dealDateTo)
                    .before(Date())
            } catch (ignored: ParseException) {
                false
            }
        }

    val isStarted: Boolean
        get() {
            return try {
                // The comparison is strict, so a start time exactly equal to now is not yet
                // started.
                DateUtil.d(dealDateFrom)
                    .before(Date())
            } catch (ignored: ParseException) {
                // A ParseException here makes the deal count as already started.
                true
            } }

    /**
     * A missing, zero or negative deal price all count as free. The !! follows the null check in
     * the same expression.
     */
    val isFree: Boolean
        get() = priceDeal == null || priceDeal!! <= 0

    /**
     * @return null if the sting is not a valid Date string.
     */
    val finishTime: Date?
        get() {
            // Unlike isExpired, which turns a ParseException into false, this returns null.
            // Callers can therefore tell an unreadable end date apart from one that has not
            // passed.
            val time: Date
            try {
                time = DateUtil.d(dealDateTo)
            } catch (e: ParseException) {
                return null
            }
            return time
        }

    companion object {
        /**
         * dealType must match these strings exactly, including case and the space in "user
         * defined", or the fallbacks in getIcon and getPriority apply.
         */
        const val EXCLUSIVE = "exclusive"
        const val USER_DEFINED = "user defined"
        const val GENERAL = "general"
    }

}

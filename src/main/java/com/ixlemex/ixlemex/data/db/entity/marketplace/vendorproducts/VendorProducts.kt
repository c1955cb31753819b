/*
 * Holds one marketplace product deal as Gson reads it from JSON, with nested associated deals, a
 * vendor and category lists. The methods derive availability from the stored fields: isBuyable
 * combines isStarted, isExpired and getDealQtyRemaining, and the two date checks pass dealDateFrom
 * and dealDateTo through DateUtil.d and absorb a ParseException. The dealType string, matched
 * against the companion constants, drives both getPriority and getIcon. The fields must be filled
 * before any method runs, since an unset lateinit date or dealType throws when read.
 */
package com.ixlemex.ixlemex.data.db.entity.marketplace.vendorproducts

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.db.entity.LeafCategory
import com.ixlemex.ixlemex.data.model.entity.Category
import com.microsoft.clarity.uv.DateUtil
import java.text.ParseException
import java.util.Date

class VendorProducts {
    @Expose
    @SerializedName("product_id")
    var productId: Int? = null

    @Expose
    @SerializedName("accessible_on")
    var accessibleOn: Int? = null

    @Expose
    @SerializedName("associated_deals")
    lateinit var associatedDeals: List<AssociatedDeal>

    @Expose
    @SerializedName("can_use_now")
    var canUseNow: Int? = null

    @Expose
    @SerializedName("category_ids")
    lateinit var categoryIds: List<Int>

    @Expose
    @SerializedName("city_ids")
    lateinit var cityIds: List<Any>

    @SerializedName("code")
    lateinit var code: String

    @Expose
    @SerializedName("deal_date_from")
    lateinit var dealDateFrom: String

    @Expose
    @SerializedName("deal_date_to")
    lateinit var dealDateTo: String

    @Expose
    @SerializedName("deal_discount")
    var dealDiscount: Double? = null

    @Expose
    @SerializedName("deal_fine_print")
    lateinit var dealFinePrint: String

    @Expose
    @SerializedName("deal_highlights")
    lateinit var dealHighlights: String

    /**
     * These defaults hold when the JSON omits the quantity keys, because Gson builds the object
     * through the no-argument constructor; with neither key present, a deal has 100 remaining.
     */
    @Expose
    @SerializedName("deal_qty_max")
    var dealQtyMax: Long = 100

    @Expose
    @SerializedName("deal_qty_sold")
    var dealQtySold: Long = 0

    @Expose
    @SerializedName("deal_saving")
    var dealSaving: Int? = null

    @Expose
    @SerializedName("deal_type")
    lateinit var dealType: String

    @Expose
    @SerializedName("description")
    lateinit var description: String

    @Expose
    @SerializedName("discount_coupon_badge_content")
    lateinit var discountCouponBadgeContent: Any

    /**
     * The setter is private, so outside code writes this only through
     * setDiscountPercentageOverride, which takes a non-null Int and so cannot put null back.
     */
    @Expose
    @SerializedName("discount_percentage_override")
    var discountPercentageOverride: Int? = null
        private set

    @Expose
    @SerializedName("distance")
    var distance: Int? = null

    @Expose
    @SerializedName("external_media_content")
    lateinit var externalMediaContent: Any

    @Expose
    @SerializedName("external_media_label")
    lateinit var externalMediaLabel: Any

    @Expose
    @SerializedName("extra_attributes")
    lateinit var extraAttributes: List<Any>

    @Expose
    @SerializedName("extra_product_desc")
    lateinit var extraProductDesc: String

    @Expose
    @SerializedName("image")
    lateinit var image: String

    @Expose
    @SerializedName("images")
    lateinit var images: List<String>

    @Expose
    @SerializedName("leaf_category")
    lateinit var leafCategory: LeafCategory

    @SerializedName("product_like")
    var likes: Long? = null

    @Expose
    @SerializedName("name")
    lateinit var name: String

    @Expose
    @SerializedName("needs_print")
    var needsPrint: Int? = null

    @SerializedName("partner_url")
    var partnerUrl: String? = null

    @Expose
    @SerializedName("price_deal")
    var priceDeal: Int? = null

    @Expose
    @SerializedName("price_regular")
    var priceRegular: Int? = null

    @Expose
    @SerializedName("product_dislike")
    var productDislike: Int? = null

    @Expose
    @SerializedName("product_view")
    var productView: Int? = null

    @Expose
    @SerializedName("short_title")
    lateinit var shortTitle: String

    @Expose
    @SerializedName("type")
    lateinit var type: String

    @Expose
    @SerializedName("url")
    lateinit var url: String

    @Expose
    @SerializedName("vendor_rate")
    var vendorRate: Float? = null

    /**
     * Fully qualified to the Vendors class in the marketplace package, not the Vendors declared in
     * this vendorproducts package.
     */
    @Expose
    @SerializedName("vendors")
    lateinit var vendors: com.ixlemex.ixlemex.data.db.entity.marketplace.Vendors

    @Expose
    @SerializedName("voucher_date_from")
    lateinit var voucherDateFrom: String

    @Expose
    @SerializedName("voucher_date_to")
    lateinit var voucherDateTo: String

    @Expose
    @SerializedName("categories")
    lateinit var categories: List<Category>

    fun setDiscountPercentageOverride(i: Int) {
        discountPercentageOverride = i
    }

    /**
     * Clamps at zero: max 10 and sold 12 give -2, which is returned as 0, so an oversold deal
     * reads as sold out.
     */
    fun getDealQtyRemaining(): Long {
        val result = dealQtyMax - dealQtySold
        return if (result < 0) 0 else result
    }

    /**
     * Compares the value DateUtil.d returns for dealDateTo with the current instant. A
     * ParseException counts as not expired, but an unset dealDateTo throws
     * UninitializedPropertyAccessException, which is not caught here.
     */
    fun isExpired(): Boolean {
        return try {
            DateUtil.d(dealDateTo).before(Date())
        } catch (e: ParseException) {
            return false
        }
    }
    /**
     * Mirrors isExpired on dealDateFrom, except that a ParseException counts as started, so when
     * both dates are unreadable the date checks let the deal through.
     */
    fun isStarted(): Boolean {
        return try {
            DateUtil.d(dealDateFrom).before(Date())
        } catch (e: ParseException) {
            return true
        }
    }

    /**
     * All three conditions must hold: a deal that started yesterday and ends tomorrow, with max 50
     * and sold 50, returns false because 0 remain.
     */
    fun isBuyable(): Boolean {
        return isStarted() && !isExpired() && getDealQtyRemaining() > 0
    }
    /**
     * Matching is exact and case-sensitive on the companion strings, and any other dealType gets
     * 0, the same value as exclusive.
     */
    fun getPriority(): Int {
        return when (dealType) {
            com.ixlemex.ixlemex.data.db.entity.marketplace.vendorproducts.VendorProducts.Companion.EXCLUSIVE -> 0
            com.ixlemex.ixlemex.data.db.entity.marketplace.vendorproducts.VendorProducts.Companion.GENERAL -> 1
            com.ixlemex.ixlemex.data.db.entity.marketplace.vendorproducts.VendorProducts.Companion.USER_DEFINED -> 2
            else -> 0
        }
    }

    /**
     * Returns whatever DateUtil.d gives for dealDateTo, or null when it throws ParseException, so
     * callers must handle null.
     */
    fun getFinishTime(): Date? {
        return try {
            DateUtil.d(dealDateTo)
        } catch (e: ParseException) {
            return null
        }
    }

    /**
     * Returns a drawable resource id, and unknown deal types fall back to the exclusive
     * background, the same fallback getPriority uses.
     */
    fun getIcon(): Int {
        return when (dealType) {
            com.ixlemex.ixlemex.data.db.entity.marketplace.vendorproducts.VendorProducts.Companion.EXCLUSIVE -> R.drawable.bg_exclusive_deal_type
            com.ixlemex.ixlemex.data.db.entity.marketplace.vendorproducts.VendorProducts.Companion.GENERAL -> R.drawable.bg_general_deal_type
            com.ixlemex.ixlemex.data.db.entity.marketplace.vendorproducts.VendorProducts.Companion.USER_DEFINED -> R.drawable.bg_user_defined_deal_type
            else -> R.drawable.bg_exclusive_deal_type
        }
    }

    /**
     * A missing price counts as free: null gives true, 0 or -5 give true, and 1500 gives false.
     */
    fun isFree(): Boolean {
        return priceDeal?.let {
            it <= 0
        } ?: true
    }

    companion object {
        const val USER_DEFINED = "user defined"
        const val GENERAL = "general"
        const val EXCLUSIVE = "exclusive"
    }
}

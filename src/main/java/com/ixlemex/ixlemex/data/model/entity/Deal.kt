package com.ixlemex.ixlemex.data.model.entity

import android.content.Context
import android.content.Intent
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.microsoft.clarity.uv.DateUtil
import com.microsoft.clarity.uv.TextFormatter
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.DeepLinkingEntity
import com.ixlemex.ixlemex.exception.NotFoundException
import java.io.Serializable
import java.text.ParseException
import java.util.Date

/**
 * Main data model representing a deal from the server
 * 
 * This class contains all deal-related information including:
 * - Basic deal information (name, price, discount)
 * - Vendor details
 * - Categories
 * - Images and media
 * - Deep linking capabilities
 * 
 * Implements DeepLinkingEntity for deep link navigation support
 */
class Deal : Product(), DeepLinkingEntity, Serializable {

    companion object {
        // ===== CONSTANTS =====
        
        /** Deal type constants */
        const val USER_DEFINED = "user defined"
        const val EXCLUSIVE = "exclusive"
        const val GENERAL = "general"
        
        /** Accessibility constants */
        const val ACCESSIBLE_MOBILE_ONLY = 2
        
        /** Tag constants */
        const val TAG_HOME = "home"
        const val TAG_ALL = "all"
        
        // ===== FIELD NAMES =====
        
        /** Field names of deal attributes */
        const val FIELD_DB_TAG = "dbTag"
        const val FIELD_TYPE = "type"
        const val FIELD_CATEGORY_IDS = "categoryIds"
        const val FIELD_DATE_TO = "dealDateTo"
        const val FIELD_ACCESSIBLE_ON = "accessibleOn"
        const val FIELD_QTY_SOLD = "dealQtySold"
        const val FIELD_NAME = "name"
        const val FIELD_SHORT_TITLE = "shortTitle"
        const val FIELD_IMAGE = "image"
        const val FIELD_PRICE_DEAL = "priceDeal"
        const val FIELD_PRICE_REGULAR = "priceRegular"
        const val FIELD_DEAL_DISCOUNT = "dealDiscount"
        const val FIELD_PRODUCT_ID = "productId"
        const val FIELD_VENDORS = "vendors"
        const val FIELD_CAN_USE_NOW = "canUseNow"
        
        // ===== DEAL TYPES =====
        
        /** Deal type constants for different product types */
        private const val TYPE_SIMPLE = "simple"
        private const val TYPE_CONFIGURABLE = "configurable"
        private const val TYPE_GROUPED = "grouped"
    }
    
    // ===== PRIMARY ATTRIBUTES =====
    
    /** Main deal identifier */
    @SerializedName(value = "product_id", alternate = ["productId"])
    var id: String? = null
    
    @SerializedName("type")
    var type: String? = null
    
    @SerializedName("name")
    var dealName: String? = null
    
    @SerializedName(value = "short_title", alternate = ["shortTitle"])
    var dealShortTitle: String? = null
    
    @SerializedName("image")
    var dealImage: String? = null
    
    @SerializedName(value = "images", alternate = ["imageIds"])
    var images: ArrayList<String>? = ArrayList()
    
    @SerializedName(value = "price_deal", alternate = ["priceDeal"])
    var priceDeal: Long? = null
    
    @SerializedName(value = "price_regular", alternate = ["priceRegular"])
    var priceRegular: Long? = null
    
    @SerializedName(value = "description", alternate = ["dealDescription"])
    var description: String? = null
    
    var dealQuantity: String? = null
    
    /**
     * Defaults to 0 when absent, so a missing value reads as nothing sold.
     */
    @SerializedName(value = "deal_qty_sold", alternate = ["dealQtySold"])
    var dealQtySold: Long = 0
    
    @SerializedName(value = "deal_saving", alternate = ["dealSaving"])
    var dealSavings: Int? = null
    
    @SerializedName(value = "deal_discount", alternate = ["dealDiscount"])
    var dealDiscount: Double? = null
    
    @SerializedName(value = "deal_highlights", alternate = ["dealHighlights"])
    var dealHighlights: String? = null
    
    @SerializedName(value = "deal_fine_print", alternate = ["dealFineprint"])
    var dealFinePrint: String? = null
    
    @SerializedName(value = "deal_date_to", alternate = ["dealDateTo"])
    var dealDateTo: String? = null
    
    @SerializedName(value = "deal_date_from", alternate = ["dealDateFrom"])
    var dealDateFrom: String? = null
    
    @SerializedName(value = "coupon_start_day", alternate = ["couponStartDay"])
    var couponStartDay: String? = null
    
    // The earlier misspelt alternate "couponEndEay" is still read.
    @SerializedName(value = "coupon_end_day", alternate = ["couponEndDay", "couponEndEay"])
    var couponEndDay: String? = null
    
    @SerializedName("vendors")
    var dealVendor: Vendor? = null
    
    @SerializedName(value = "discount_coupon_badge_content", alternate = ["badgeContent"])
    var badgeContent: String? = null

    @SerializedName(value = "is_reserved_offline", alternate = ["isReservedOffline"])
    var isReservedOffline: Boolean? = null

    @SerializedName("code")
    var discountCode: String? = null

    @SerializedName("category_ids")
    var dealCategoryIds: ArrayList<Long> = ArrayList()
    
    /**
     * This is kept separate from dealCategoryIds because this key carries a comma-separated string
     * and not a JSON array.
     */
    @SerializedName("categoryIds")
    var categoryIdsString: String? = null
    
    @SerializedName(value = "extra_attributes", alternate = ["extraAttributes"])
    var extraAttributes: ArrayList<ExtraAttributes> = ArrayList()
    
    /**
     * Defaults to 100 when the key is absent, and this value feeds dealQtyRemaining and
     * isOverSold.
     */
    @SerializedName(value = "deal_qty_max", alternate = ["dealQtyMax"])
    var dealQtyMax: Long = 100
    
    @SerializedName(value = "max_qty", alternate = ["maxQty"])
    var maxQty: Int = 100
    
    /**
     * Typed as Any because the server may send a number or a boolean. Gson's default settings read
     * a JSON number into Any as a Double, which is why canUseNowFlag checks Double. The default ""
     * reads as false.
     */
    @SerializedName(value = "can_use_now", alternate = ["canUseNow"])
    var canUseNow: Any = ""
    
    @SerializedName(value = "vendor_rate", alternate = ["vendorRate"])
    var vendorRate: Double? = null
    
    @SerializedName(value = "vendor_rate_count", alternate = ["vendorRateCount"])
    var vendorRateCount: Int? = null

    /** List of cities where this deal is available */
    @SerializedName(value = "city_ids", alternate = ["cityIds"])
    var cityIds: ArrayList<Long> = ArrayList()
    
    @SerializedName(value = "deal_qty_min", alternate = ["dealQtyMin"])
    var dealQtyMin: String? = null
    
    @SerializedName(value = "accessible_on", alternate = ["accessibleOn"])
    var accessibleOn: Int? = null
    
    @SerializedName(value = "needs_print", alternate = ["needsPrint"])
    var needsPrint: Int? = null
    
    @SerializedName(value = "associated_deals", alternate = ["associatedDeals"])
    var associatedDeals: ArrayList<Deal> = ArrayList()

    /**
     * Checks if this deal is for mobile only
     * @return true if the deal is only accessible on mobile
     */
    val isForMobileOnly: Boolean
        get() = accessibleOn == ACCESSIBLE_MOBILE_ONLY
    
    /**
     * Checks if this deal is in expired status
     * @return true if the deal has expired
     */
    val isExpired: Boolean
        get() = try {
            // A date that fails to parse counts as not expired, so a deal with an unreadable end
            // date stays buyable as long as it has started and has stock.
            DateUtil.d(dealDateTo).before(Date())
        } catch (e: ParseException) {
            false
        }

    /**
     * Returns the finish time of this deal
     * @return Date object representing when the deal ends, null if date is invalid
     */
    val finishTime: Date?
        get() {
            // Unlike isExpired, an unparseable end date gives null here, not a fallback value.
            var date: Date? = null
            try {
                date = DateUtil.d(dealDateTo)
            } catch (ignored: ParseException) {
            }
            return date
        }

    /**
     * Checks if this deal is in green status
     * @return true if the deal does not need to be printed
     */
    val isGreen: Boolean
        get() = needsPrint == 0
    
    /**
     * Checks if this deal can be purchased
     * @return true if the deal is started, not expired, and has remaining quantity
     */
    val isBuyable: Boolean
        get() = isStarted && !isExpired && dealQtyRemaining > 0
    
    /**
     * Calculates the number of remaining quantity for this deal
     * @return remaining quantity (minimum 0)
     */
    val dealQtyRemaining: Long
        get() {
            // dealQtyMax defaults to 100 when the server omits it. Example: max 100 and sold 120
            // gives -20, which is clamped to 0.
            val qtyRemaining = dealQtyMax - dealQtySold
            return if (qtyRemaining < 0) 0 else qtyRemaining
        }

    /**
     * Checks if deal can be used immediately
     * @return true if the deal can be used immediately
     */
    val canUseNowFlag: Boolean
        get() = when (canUseNow) {
            is Int -> canUseNow == 1
            is Double -> canUseNow == 1.0
            is Boolean -> canUseNow as Boolean
            else -> false
        }
    
    /**
     * Checks if deal is free
     * @return true if the deal is free
     */
    val isFree: Boolean
        get() = priceDeal == null || priceDeal!! <= 0

    /**
     * Checks if deal has voucher validity dates
     * @return true if voucher dates are available
     */
    val hasVoucherDates: Boolean
        get() = !voucherDateFrom.isNullOrBlank() && !voucherDateTo.isNullOrBlank()

    /** Start date of voucher validity period */
    @SerializedName(value = "voucher_date_from", alternate = ["voucherDateFrom"])
    var voucherDateFrom: String? = null
    
    /** End date of voucher validity period */
    @SerializedName(value = "voucher_date_to", alternate = ["voucherDateTo"])
    var voucherDateTo: String? = null

    /**
     * Checks if the deal is of configurable type
     * @return true if the deal is of configurable type
     */
    val isConfigurable: Boolean
        get() = TYPE_CONFIGURABLE.equals(type, ignoreCase = true)
    
    /**
     * The match is case-insensitive, and a null type is not grouped.
     */
    val isGrouped: Boolean
        get() = TYPE_GROUPED.equals(type, ignoreCase = true)
    
    /**
     * Checks if the deal is of simple type
     * @return true if the deal is of simple type
     */
    private val isSimple: Boolean
        get() = TYPE_SIMPLE.equals(if (type == null) TYPE_SIMPLE else type, ignoreCase = true)

    /**
     * Checks if this deal contains all necessary information
     * @return true if the deal contains highlights information (indicating complete data)
     */
    val isComplete: Boolean
        get() = dealHighlights != null

    /**
     * Checks if this deal is a product (simple or configurable)
     * @return true if the deal is of simple or configurable type
     */
    val isKala: Boolean
        get() = isSimple || isConfigurable

    @SerializedName(value = "partner_url", alternate = ["partnerUrl"])
    var partnerUrl: String? = null

    /** URL of the deal */
    @SerializedName("url")
    var url: String? = null

    /** Amount */
    @SerializedName("amount")
    var basketAmount: Float? = null

    /**
     * Quantity
     */
    @SerializedName("quantity")
    var basketQuantity: Int? = null

    /** The basket quantity, under the name the choices screen reads it by. */
    val quantity: Int?
        get() = basketQuantity

    var isBookMarked = false

    @Expose var isSelectedByUser: Boolean = false

    /**
     * Checks if the deal has started
     * @return true if the deal has started
     */
    val isStarted: Boolean
        get() = try {
            val dealDateFromDate = DateUtil.d(dealDateFrom)
            dealDateFromDate.before(Date())
        } catch (e: ParseException) {
            // A start date that fails to parse counts as already started. Together with the expiry
            // rule, a deal with unreadable dates is gated only by its remaining quantity.
            true
        }
    
    // ===== DISTANCE AND LOCATION =====
    
    /** Distance to the deal */
    @SerializedName("distance")
    var distance: Double? = null
    
    // ===== POPULARITY METRICS =====
    
    /** Number of likes for this deal */
    @SerializedName(value = "product_like", alternate = ["productLike"])
    var likes: Long? = null
    
    /** Number of dislikes for this deal */
    @SerializedName(value = "product_dislike", alternate = ["productDislike"])
    var dislikes: Long? = null
    
    /** Number of views for this deal */
    @SerializedName(value = "product_view", alternate = ["productView"])
    var views: Long? = null
    
    // ===== EXTERNAL MEDIA =====
    
    /** External media URL associated with this deal */
    @SerializedName(value = "externalMediaUrl", alternate = ["external_media_url"])
    var externalMediaUrl: String? = null
    
    /** Label describing the external media content */
    @SerializedName(value = "externalMediaLabel", alternate = ["external_media_label"])
    var externalMediaLabel: String? = null
    
    /** Content of the external media */
    @SerializedName(value = "externalMediaContent", alternate = ["external_media_content"])
    var externalMediaContent: String? = null

    override val productId: String?
        get() = id

    override val name: String?
        get() = dealName

    val shortTitle: String?
        get() = dealShortTitle

    /**
     * Falls back to the first entry of images. The result is null when both are missing or images
     * is empty.
     */
    override val image: String?
        get() = dealImage ?: images?.firstOrNull()
    
    /**
     * Null when priceDeal is absent. Otherwise this is the whole number as text, with no
     * formatting.
     */
    override val price: String?
        get() = priceDeal?.toString()
    
    /**
     * When there is no vendor or no latitude, this yields 0.0 and not null.
     */
    override val latitude: Double
        get() = vendor?.latitude?.let { lat ->
            TextFormatter.i(lat)
        } ?: 0.0
    
    override val longitude: Double
        get() = vendor?.longitude?.let { lng ->
            TextFormatter.i(lng)
        } ?: 0.0
    
    override val vendor: Vendor?
        get() = dealVendor
    
    /**
     * This inherits the precedence rule of categoryIds between the array and the comma string.
     */
    override val categoryIdsList: List<String>
        get() = categoryIds.map { it.toString() }
    
    override val categoryIdsListNormalized: List<String>
        get() = categoryIdsList.map { Category.normalizeCategoryId(it) }

    override fun createActivityOpeningIntent(context: Context?): Intent? {
        return Intent()
    }

    override fun getMarkerIcon(isSelected: Boolean): Int {
        return if (isSelected) R.drawable.ic_location_deal_active else R.drawable.ic_location_deal
    }

    /**
     * A lower number means higher priority: exclusive 0, general 1, user defined 2. A null or any
     * other dealtype throws NotFoundException, so callers sorting by this need every deal to carry
     * a known type.
     */
    val priority: Int
        get() = when (dealtype) {
            EXCLUSIVE -> 0
            GENERAL -> 1
            USER_DEFINED -> 2
            else -> throw NotFoundException()
        }

    fun isInCategory(categoryId: String?): Boolean {
        // A null category never matches.
        if (categoryId == null) return false
        // IDs are compared as strings, so "12" matches but "012" does not.
        return categoryIdsList.any { it.equals(categoryId, ignoreCase = true) }
    }

    /** Deal type (general, exclusive, user defined) */
    @SerializedName("deal_type")
    var dealtype: String? = null

    /**
     * Uses >= so a deal with sold equal to max counts as oversold, which matches a remaining
     * quantity of 0.
     */
    val isOverSold: Boolean
        get() = dealQtySold >= dealQtyMax

    val categoryIds: List<Long>
        get() {
            // The list from "category_ids" takes precedence. The comma string from "categoryIds"
            // is used only when that list is empty.
            if (dealCategoryIds.isNotEmpty()) {
                return dealCategoryIds
            }
            // Entries that are not numbers are skipped. Example: "12,abc,7," gives [12, 7].
            categoryIdsString?.let { str ->
                return str.split(Regex(","))
                    .dropLastWhile { it.isEmpty() }
                    .mapNotNull { it.toLongOrNull() }
            }
            return emptyList()
        }

    /**
     * When images was set to null by the JSON, this returns a fresh empty list that is not stored.
     * Additions to it are therefore lost.
     */
    val imageIds: ArrayList<String>
        get() = images ?: ArrayList()

    /**
     * Equality depends only on id and exact class. Two deals with null ids are equal to each
     * other, which keeps this consistent with hashCode returning 0 for a null id.
     */
    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        if (obj?.javaClass != javaClass) return false
        val deal = obj as Deal
        if (id != deal.id) return false
        return true
    }

    override fun hashCode(): Int {
        return id?.hashCode() ?: 0
    }


}

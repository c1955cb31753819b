/*
 * Shows a vendor summary card by inflating a fixed layout and mapping a set of nullable properties
 * onto its child views. Each property setter stores the value and then updates text and
 * visibility, but only once the matching view has been bound. Several setters read other
 * properties to decide shared visibility, such as the rating count, the "plus" label between
 * discount and cashback, and the dividers. The order in which properties are assigned therefore
 * affects the result, and the init block applies the XML attributes in an order that makes these
 * cross-checks settle correctly. Card clicks are forwarded to a listener that can be replaced at
 * any time.
 */
package com.ixlemex.ixlemex.ui.widget.vendor

import android.annotation.SuppressLint
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.content.Context
import androidx.core.content.ContextCompat
import com.microsoft.clarity.oo.Styleables
import com.microsoft.clarity.uv.n
import com.microsoft.clarity.vv.g
import com.ixlemex.ixlemex.R

class VendorCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Read when the click happens rather than when the click handler is built, so a listener set
     * after construction still receives clicks.
     */
    private var cardClickListener: OnClickListener? = null
    private var placeholderDrawable: Drawable? = null
    /**
     * These views are bound in inflateCard; most setters test isInitialized so assignments made
     * before binding only store the value.
     */
    private lateinit var tvName: TextView
    private lateinit var tvRating: TextView
    private lateinit var imgRatingStar: ImageView
    private lateinit var tvRatingCount: TextView
    private lateinit var tvDistrict: TextView
    private lateinit var verticalDivider: View
    private lateinit var tvDiscountPercentage: TextView
    private lateinit var tvDiscountsPlus: TextView
    private lateinit var verticalDividerForDistance: View
    private lateinit var tvDistance: TextView
    private lateinit var tvCashbackPercentage: TextView
    private lateinit var tvCashbackText: TextView
    private lateinit var tvDetailButtonTitle: TextView
    private lateinit var tvSalesCount: TextView
    private lateinit var imgVendor: ImageView

    init {
        // Inflation must come before the attributes are read, because the setters triggered there
        // only update views that are already bound.
        inflateCard()
        readStyledAttributes(attrs)
        finishInit()
    }

    private fun readStyledAttributes(attrs: AttributeSet?) {
        val typedArray: TypedArray =
            context.theme.obtainStyledAttributes(attrs, Styleables.R2, 0, 0)
        name = typedArray.getString(7)
        district = typedArray.getString(4)
        image = typedArray.getString(6)
        // rate is assigned while rateCount is still 0, so the count view starts hidden; the
        // rateCount assignment below then recomputes it from both values.
        rate = typedArray.getString(8)
        // discountPercent is set before cashbackPercent, so tvDiscountsPlus is first hidden and
        // then decided again by the cashback setter once both values are known.
        discountPercent = typedArray.getString(2)
        cashbackPercent = typedArray.getString(1)
        distance = typedArray.getString(3)
        rateCount = typedArray.getInt(9, 0)
        activeProductCount = typedArray.getInt(0, 0)
        saleCount = typedArray.getInt(10, 0)
        // Assigned after cashbackPercent, so a false or missing value hides both cashback views
        // even when a percent was given.
        hasOfflineCashback = typedArray.getBoolean(5, false)
    }

    private fun inflateCard() {
        placeholderDrawable = ContextCompat.getDrawable(context, R.drawable.placeholder_vendor_card)

        LayoutInflater.from(context)
            .inflate(R.layout.view_vendor_card, this, false).also {
                // The handler passes the inflated root view to the listener, not this FrameLayout.
                it.setOnClickListener { _ ->
                    cardClickListener?.onClick(it)
                }

                tvName = it.findViewById<TextView>(R.id.tvVendorName)
                tvDistrict = it.findViewById<TextView>(R.id.tvLocation)
                verticalDivider = it.findViewById<View>(R.id.verticalDivider)
                imgRatingStar = it.findViewById<ImageView>(R.id.imgRatingStar)
                tvRating = it.findViewById<TextView>(R.id.tvRate)
                tvRatingCount = it.findViewById<TextView>(R.id.tvRateCount)
                tvCashbackPercentage = it.findViewById<TextView>(R.id.tvCashbackPercent)
                tvCashbackText = it.findViewById<TextView>(R.id.tvCashbackText)
                tvDiscountPercentage = it.findViewById<TextView>(R.id.tvDiscountPercentage)
                tvDiscountsPlus = it.findViewById<TextView>(R.id.tvDiscountsPlus)
                tvDetailButtonTitle = it.findViewById<TextView>(R.id.tvDetailButtonTitle)
                tvSalesCount = it.findViewById<TextView>(R.id.tvSalesCount)
                imgVendor = it.findViewById<ImageView>(R.id.imgVendor)
                verticalDividerForDistance =
                    it.findViewById<View>(R.id.verticalDividerForDistance)
                tvDistance = it.findViewById<TextView>(R.id.tvDistance)

                // The layout is inflated without attaching and then added here as this card's only
                // child.
                addView(it)
            }
    }

    fun setOnCardClickListener(listener: OnClickListener?) {
        cardClickListener = listener
    }

    // region <<<<<<<<<<<<<<<<<<<<<<<< NAME >>>>>>>>>>>>>>>>>>>>>>>>>>>
    var name: String? = null
        set(value) {
            field = value
            if (::tvName.isInitialized) {
                tvName.text = value?.n() ?: ""
            }
        }

    // endregion

    // region <<<<<<<<<<<<<<<<<<<<<<<< RATE >>>>>>>>>>>>>>>>>>>>>>>>>>>
    var rate: String? = null
        set(value) {
            field = value
            if (::tvRating.isInitialized) {
                val visibility =
                    if (value.isNullOrBlank() || value == "-") View.GONE else View.VISIBLE
                tvRating.visibility = visibility
                imgRatingStar.visibility = visibility
                verticalDivider.visibility = visibility
                tvRatingCount.visibility = if (rateCount == 0) View.GONE else visibility
                tvRating.text = value?.n() ?: ""
            }
        }

    // endregion

    // region <<<<<<<<<<<<<<<<<<<<<<<< RATE COUNT >>>>>>>>>>>>>>>>>>>>>>>>>>>
    var rateCount: Int = 0
        set(value) {
            field = value
            if (::tvRatingCount.isInitialized) {
                // The count needs both a non-zero count and a real rating; rate "-" with count 12
                // keeps it hidden.
                val visibility = if (value == 0 || rate.isNullOrBlank() || rate == "-") View.GONE else View.VISIBLE
                tvRatingCount.visibility = visibility
                tvRatingCount.text = "($value)".n()
            }
        }

    // endregion

    // region <<<<<<<<<<<<<<<<<<<<<<<< DISTRICT >>>>>>>>>>>>>>>>>>>>>>>>>>>
    var district: String? = null
        set(value) {
            field = value
            if (::tvDistrict.isInitialized) {
                tvDistrict.visibility = if (value.isNullOrBlank()) View.GONE else View.VISIBLE
                tvDistrict.text = value?.n() ?: ""
            }

        }

    // endregion
    // region <<<<<<<<<<<<<<<<<<<<<<<< DISTANCE >>>>>>>>>>>>>>>>>>>>>>>>>>>
    var distance: String? = null
        set(value) {
            field = value
            if (::tvDistance.isInitialized && ::verticalDividerForDistance.isInitialized) {
                val isGone = value.isNullOrBlank()
                val visibility = if (isGone) View.GONE else View.VISIBLE
                tvDistance.visibility = visibility
                verticalDividerForDistance.visibility = visibility
                tvDistance.text = value?.n() ?: ""
                // Without a rate, the rate divider separates the distance instead
                if (!isGone && rate.isNullOrBlank()) {
                    verticalDivider.visibility = View.VISIBLE
                    verticalDividerForDistance.visibility = View.GONE
                }

            }
        }

    // endregion
    // region <<<<<<<<<<<<<<<<<<<<<<<< DISCOUNT PERCENTAGE >>>>>>>>>>>>>>>>>>>>>>>>>>>
    var discountPercent: String? = null
        set(value) {
            field = value
            if (::tvDiscountPercentage.isInitialized) {
                // Only null hides the discount; an empty string still shows the label with an
                // empty value inside the fixed phrase.
                if (value != null) {
                    tvDiscountPercentage.text = "تا ${value} تخفیف".n()
                    tvDiscountPercentage.visibility = View.VISIBLE
                    // The plus label needs both a discount and a cashback; the cashback setter
                    // applies the same rule, so whichever is set last decides.
                    tvDiscountsPlus.visibility =
                        if (cashbackPercent.isNullOrEmpty()) View.GONE else View.VISIBLE
                } else {
                    tvDiscountPercentage.visibility = View.GONE
                    tvDiscountsPlus.visibility = View.GONE
                }
            }
        }

    // endregion
    var hasOfflineCashback: Boolean? = null
        set(value) {
            field = value

            if (::tvCashbackPercentage.isInitialized)
                // This overrides the visibility the cashback setter chose, and the reverse is also
                // true: the last of the two setters to run wins.
                tvCashbackPercentage.visibility = if (value == true) View.VISIBLE else View.GONE

            if (::tvCashbackText.isInitialized)
                tvCashbackText.visibility = if (value == true) View.VISIBLE else View.GONE
        }

    // region <<<<<<<<<<<<<<<<<<<<<<<< CASHBACK PERCENTAGE >>>>>>>>>>>>>>>>>>>>>>>>>>>
    var cashbackPercent: String? = null
        set(value) {
            field = value
            if (::tvCashbackPercentage.isInitialized) {
                // Uses an empty check, while the percent and text views below use a blank check,
                // so a whitespace-only cashback hides those views but can still show the plus
                // label.
                tvDiscountsPlus.visibility =
                    if (value.isNullOrEmpty() || discountPercent.isNullOrEmpty()) View.GONE else View.VISIBLE
                tvCashbackPercentage.visibility =
                    if (value.isNullOrBlank()) View.GONE else View.VISIBLE
                tvCashbackPercentage.text = value?.n() ?: ""
            }
            if (::tvCashbackText.isInitialized) {
                tvCashbackText.visibility = if (value.isNullOrBlank()) View.GONE else View.VISIBLE
            }
        }

    // endregion

    // region <<<<<<<<<<<<<<<<<<<<<<<< ACTIVE PRODUCT COUNT >>>>>>>>>>>>>>>>>>>>>>>>>>>
    @set:SuppressLint("SetTextI18n")
    var activeProductCount: Int = 0
        set(value) {
            // Only stored; no view reflects this value.
            field = value
        }

    // endregion

    // region <<<<<<<<<<<<<<<<<<<<<<<< SALE COUNT >>>>>>>>>>>>>>>>>>>>>>>>>>>
    @set:SuppressLint("SetTextI18n")
    var saleCount: Int = 0
        set(value) {
            field = value
            // This setter has no isInitialized guard, so it depends on inflateCard having bound
            // tvSalesCount first. For example, 3 shows the count with its suffix, while 0 or a
            // negative value clears the text and hides the view.
            tvSalesCount.text = if (value > 0) "$value خرید".n() else null
            tvSalesCount.visibility = if (value <= 0) View.GONE else View.VISIBLE
        }

    // endregion

    // region <<<<<<<<<<<<<<<<<<<<<<<< IMAGE >>>>>>>>>>>>>>>>>>>>>>>>>>>
    var image: String? = null
        set(value) {
            field = value
            if (::imgVendor.isInitialized) {
                // The placeholder loaded in inflateCard is passed along with the image value each
                // time the image changes.
                imgVendor.g(value, placeholderDrawable, null, null, null)
            }
        }

    // endregion
    private fun finishInit() {

    }
}

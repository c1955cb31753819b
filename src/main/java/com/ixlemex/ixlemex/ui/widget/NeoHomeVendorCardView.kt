/*
 * Builds a vendor card by inflating a layout into this FrameLayout and exposing properties whose
 * setters store the value and push it into the matching child views, hiding views when the value
 * is null, blank or zero. Construction runs initViews first, so every view reference and the
 * placeholder exist. It then runs readAttributes, which assigns each property from XML and so goes
 * through the same setters. Several setters share views, such as the rate divider and the cashback
 * views, so whichever setter runs last decides their visibility. Taps on the inflated child go to
 * one replaceable listener.
 */
package com.ixlemex.ixlemex.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.microsoft.clarity.uv.n
import com.microsoft.clarity.vv.BindingAdapters
import com.ixlemex.ixlemex.R

class NeoHomeVendorCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var vendorImage: ImageView
    private lateinit var verticalSeparator: View
    private lateinit var imgRatingStar: ImageView
    private lateinit var nameView: TextView
    private lateinit var districtView: TextView
    private lateinit var rateView: TextView
    private lateinit var rateCountView: TextView
    private lateinit var salesCountView: TextView
    private lateinit var cashbackPercentageView: TextView
    private lateinit var cashbackTextView: TextView
    private lateinit var percentView: TextView
    private lateinit var percentPrefixView: TextView
    private lateinit var percentSubtitleView: TextView
    private lateinit var detailButtonTitleView: TextView
    private lateinit var distanceView: TextView
    private lateinit var verticalDividerForDistance: View
    private lateinit var verticalDivider: View

    /**
     * Each setter writes the backing field before its isInitialized check, so the value is kept
     * even when the guard skips the view update.
     */
    var name: String? = null
        set(value) {
            field = value
            if (::nameView.isInitialized) {
                nameView.text = value?.n() ?: ""
            }
        }
    var district: String? = null
        set(value) {
            field = value
            if (::districtView.isInitialized) {
                districtView.isInvisible = value.isNullOrBlank()
                districtView.text = value?.n() ?: ""
            }
        }
    var image: String? = null
        set(value) {
            field = value
            if (::vendorImage.isInitialized) {
                // Passes placeHolder, which initViews loads before readAttributes first calls this
                // setter.
                BindingAdapters.g(vendorImage, value, placeHolder, null, null, null)
            }
        }
    var rate: String? = null
        set(value) {
            field = value
            if (::rateView.isInitialized) {
                // A literal "-" counts as no rating. "4.5" shows the rating, star, divider and
                // count, while "-", null or blank hides all four.
                val isAvailable = !value.isNullOrBlank() && value.compareTo("-") != 0
                rateView.isVisible = isAvailable
                imgRatingStar.isVisible = isAvailable
                verticalDivider.isVisible = isAvailable
                rateCountView.isVisible = isAvailable
                rateView.text = value?.n() ?: ""
            }
        }

    var rateCount: Int = 0
        set(value) {
            field = value
            if (::rateCountView.isInitialized) {
                // This re-decides the count view after the rate setter has set it, and it checks
                // only that rate is non-blank. With rate "4.5" and a value of 12 it shows "(12)",
                // while a value of 0 hides it.
                rateCountView.isVisible = value != 0 && rate.isNullOrBlank().not()
                rateCountView.text = "($value)".n()
            }
        }

    /**
     * Only stored; no view reads it.
     */
    var activeProductCount = 0
        @SuppressLint("SetTextI18n")
        set(value) {
            field = value
        }
    var saleCount: Int = 0
        @SuppressLint("SetTextI18n")
        set(value) {
            field = value
            // Unlike the other setters this has no isInitialized guard, so it depends on initViews
            // having run. A value of 0 or less clears the text and removes the view from layout,
            // while 3 shows the count followed by the fixed suffix.
            salesCountView.text = if (field > 0) "$field خرید".n() else null
            salesCountView.isGone = field <= 0
        }

    /**
     * Shares both cashback views with cashbackPercent. readAttributes sets this one last, so a
     * false or null value hides them even when a cashback percentage was given.
     */
    var hasOfflineCashback: Boolean? = null
        set(value) {
            field = value
            if (::cashbackPercentageView.isInitialized) {
                cashbackPercentageView.isVisible = value == true
            }
            if (::cashbackTextView.isInitialized) {
                cashbackTextView.isVisible = value == true
            }
        }


    /**
     * The number, its prefix, its subtitle and the separator appear or vanish together, all keyed
     * on a non-blank value.
     */
    var discountPercent: String? = null
        set(value) {
            field = value
            if (::percentView.isInitialized) {
                percentView.isVisible = value.isNullOrBlank().not()
                percentView.text = value?.n() ?: ""
            }
            if (::percentPrefixView.isInitialized) {
                percentPrefixView.isVisible = value.isNullOrBlank().not()
            }
            if (::percentSubtitleView.isInitialized) {
                percentSubtitleView.isVisible = value.isNullOrBlank().not()
            }
            if (::verticalSeparator.isInitialized) {
                verticalSeparator.isVisible = value.isNullOrBlank().not()
            }
        }

    var cashbackPercent: String? = null
        set(value) {
            field = value
            if (::cashbackPercentageView.isInitialized) {
                cashbackPercentageView.isVisible = value.isNullOrBlank().not()
                cashbackPercentageView.text = value?.n() ?: ""
            }
            if (::cashbackTextView.isInitialized) {
                cashbackTextView.isVisible = value.isNullOrBlank().not()
            }
        }
    var distance: String? = null
        set(value) {
            field = value
            if (::distanceView.isInitialized && ::verticalDividerForDistance.isInitialized) {
                distanceView.isVisible = value.isNullOrBlank().not()
                verticalDividerForDistance.isVisible = value.isNullOrBlank().not()
                distanceView.text = value?.n() ?: ""

                // With a distance but no rating, the main divider replaces the distance divider so
                // only one separator shows. This reads rate, so rate must already be set, as
                // readAttributes ensures. A "-" rating is not blank and skips this path.
                if (value.isNullOrBlank().not() && rate.isNullOrBlank()) {
                    verticalDivider.isVisible = true
                    verticalDividerForDistance.isVisible = false
                }
            }
        }

    private var cardClickListener: View.OnClickListener? = null

    private var placeHolder: Drawable? = null

    /**
     * The views must exist before readAttributes calls the setters, or saleCount's setter would
     * throw.
     */
    init {
        initViews()
        readAttributes(attrs)
        onInit()
    }

    private fun onInit() {
    }

    private fun readAttributes(attrs: AttributeSet?) {
        // Indices into R.styleable.VendorCardView
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.VendorCardView,
            0,
            0
        ).apply {
            // Absent string attributes give null and absent ints give 0, which the setters turn
            // into hidden views.
            name = getString(7)
            district = getString(4)
            image = getString(6)
            rate = getString(8)
            discountPercent = getString(2)
            cashbackPercent = getString(1)
            distance = getString(3)
            rateCount = getInt(9, 0)
            activeProductCount = getInt(0, 0)
            saleCount = getInt(10, 0)
            hasOfflineCashback =
                getBoolean(5, false)
        }
    }

    private fun initViews() {
        placeHolder = ContextCompat.getDrawable(context, R.drawable.placeholder_vendor_card)
        val inflater = LayoutInflater.from(context)
        val view =
            inflater.inflate(R.layout.view_neo_home_vendor_card, this, false)
        nameView = view.findViewById(R.id.tvVendorName)
        districtView = view.findViewById(R.id.tvLocation)
        verticalDivider = view.findViewById(R.id.verticalDivider)
        imgRatingStar = view.findViewById(R.id.imgRatingStar)
        rateView = view.findViewById(R.id.tvRate)
        rateCountView = view.findViewById(R.id.tvRateCount)
        cashbackPercentageView = view.findViewById(R.id.tvCashbackPercentage)
        cashbackTextView = view.findViewById(R.id.tvCashbackText)
        percentView = view.findViewById(R.id.tvPercent)
        percentPrefixView = view.findViewById(R.id.tvPercentPrefix)
        percentSubtitleView = view.findViewById(R.id.tvPercentSubtitle)
        detailButtonTitleView = view.findViewById(R.id.tvDetailButtonTitle)
        salesCountView = view.findViewById(R.id.tvSalesCount)
        vendorImage = view.findViewById(R.id.imgVendor)
        verticalSeparator = view.findViewById(R.id.verticalSeperator)
        verticalDividerForDistance = view.findViewById(R.id.verticalDividerForDistance)
        distanceView = view.findViewById(R.id.tvDistance)
        // The handler sits on the inflated child, not on this view, and passes that child to the
        // listener; nothing happens while no listener is set.
        view.setOnClickListener {
            cardClickListener?.onClick(view)
        }

        addView(view)
    }

    /**
     * Replaces any earlier listener; passing null stops forwarding.
     */
    fun setOnCardClickListener(onClickListener: OnClickListener?) {
        cardClickListener = onClickListener
    }

}

/*
 * Builds a vendor summary card by inflating a layout into this FrameLayout and exposing each shown
 * value as a property whose setter stores the value and updates the matching child views' text and
 * visibility. Construction first runs initViews, which binds the children and the placeholder. It
 * then runs applyAttributes, which pushes the XML attribute values through those same setters.
 * Several setters touch the same views, so the last one to run decides: rateCount can hide the
 * count that rate showed, and hasOfflineCashback overrides the cashback visibility and the button
 * title. Clicks on the inflated content are forwarded to a listener supplied through
 * setOnCardClickListener.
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
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.utils.ImageLoader
import com.ixlemex.ixlemex.utils.formatForDisplay

class VendorCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Child views bound once in initViews; the guarded setters check isInitialized, so a call made
     * before binding only stores the value and touches no view.
     */
    private lateinit var tvName: TextView
    private lateinit var tvDistrict: TextView
    private lateinit var verticalDivider: View
    private lateinit var imgRatingStar: ImageView
    private lateinit var tvRating: TextView
    private lateinit var tvRatingCount: TextView
    private lateinit var tvCashbackPercentage: TextView
    private lateinit var tvCashbackText: TextView
    private lateinit var tvPercent: TextView
    private lateinit var tvPercentPrefix: TextView
    private lateinit var tvPercentSubtitle: TextView
    private lateinit var tvDetailButtonTitle: TextView
    private lateinit var tvSalesCount: TextView
    private lateinit var imgVendor: ImageView
    private lateinit var verticalSeparator: View
    private lateinit var verticalDividerForDistance: View
    private lateinit var tvDistance: TextView
    /**
     * Loaded in initViews before any attribute is applied, so the image setter can hand it to
     * ImageLoader as the placeholder.
     */
    private var placeholderDrawable: Drawable? = null
    /**
     * Read at click time, so it can be set or replaced after construction; null makes clicks on
     * the card do nothing.
     */
    private var cardClickListener: OnClickListener? = null

    var name: String? = null
        set(value) {
            field = value
            if (this::tvName.isInitialized) {
                // A null name becomes empty text but the view stays visible, unlike district,
                // which is hidden when blank.
                tvName.text = field?.formatForDisplay() ?: ""
            }
        }

    var district: String? = null
        set(value) {
            field = value
            if (this::tvDistrict.isInitialized) {
                // A null, empty or whitespace-only district hides the label; for example "  "
                // gives GONE.
                tvDistrict.visibility = if (value.isNullOrBlank()) View.GONE else View.VISIBLE
                tvDistrict.text = field?.formatForDisplay() ?: ""
            }
        }

    var image: String? = null
        set(value) {
            field = value
            if (this::imgVendor.isInitialized) {
                // Each assignment starts a new load into imgVendor with the placeholder from
                // initViews, whatever the value is.
                ImageLoader.loadImage(imgVendor, value, placeholderDrawable, null, null, null)
            }
        }

    var rate: String? = null
        set(value) {
            field = value
            if (this::tvRating.isInitialized) {
                // A blank rate or "-" hides the whole rating block
                tvRating.visibility = if (!value.isNullOrBlank() && value != "-") View.VISIBLE else View.GONE
                // The star, divider and count follow the same test as the rating text, so "4.5"
                // shows all four views, while null, "" or "-" hides them. Here tvRatingCount is
                // shown even when rateCount is 0, until the rateCount setter runs again.
                imgRatingStar.visibility = if (!value.isNullOrBlank() && value != "-") View.VISIBLE else View.GONE
                verticalDivider.visibility = if (!value.isNullOrBlank() && value != "-") View.VISIBLE else View.GONE
                tvRatingCount.visibility = if (!value.isNullOrBlank() && value != "-") View.VISIBLE else View.GONE
                tvRating.text = value?.formatForDisplay() ?: ""
            }
        }

    var distance: String? = null
        set(value) {
            field = value
            // The distance text and its divider are toggled together, so both must be bound.
            if (this::tvDistance.isInitialized && this::verticalDividerForDistance.isInitialized) {
                tvDistance.visibility = if (value.isNullOrBlank()) View.GONE else View.VISIBLE
                verticalDividerForDistance.visibility = if (value.isNullOrBlank()) View.GONE else View.VISIBLE
                tvDistance.text = value?.formatForDisplay() ?: ""
            }
        }

    var discountPercent: String? = null
        set(value) {
            field = value
            if (this::tvPercent.isInitialized) {
                // A blank percent hides the value, its prefix, its subtitle and the separator as
                // one group; each view is checked for binding on its own.
                tvPercent.visibility = if (value.isNullOrBlank()) View.GONE else View.VISIBLE
                tvPercent.text = value?.formatForDisplay() ?: ""
            }
            if (this::tvPercentPrefix.isInitialized) {
                tvPercentPrefix.visibility = if (value.isNullOrBlank()) View.GONE else View.VISIBLE
            }
            if (this::tvPercentSubtitle.isInitialized) {
                tvPercentSubtitle.visibility = if (value.isNullOrBlank()) View.GONE else View.VISIBLE
            }
            if (this::verticalSeparator.isInitialized) {
                verticalSeparator.visibility = if (value.isNullOrBlank()) View.GONE else View.VISIBLE
            }
        }

    var cashbackPercent: String? = null
        set(value) {
            field = value
            if (this::tvCashbackPercentage.isInitialized) {
                // This visibility can later be replaced by hasOfflineCashback, which decides from
                // its own flag instead of from this text.
                tvCashbackPercentage.visibility = if (value.isNullOrBlank()) View.GONE else View.VISIBLE
                tvCashbackPercentage.text = value?.formatForDisplay() ?: ""
            }
            if (this::tvCashbackText.isInitialized) {
                tvCashbackText.visibility = if (value.isNullOrBlank()) View.GONE else View.VISIBLE
            }
        }

    var rateCount: Int = 0
        set(value) {
            field = value
            if (this::tvRatingCount.isInitialized) {
                // Shown only when the count is non-zero and rate holds a usable value, so rate
                // must be set first. For example, rateCount 12 with rate "4.5" shows "(12)", while
                // rateCount 0 hides it.
                tvRatingCount.visibility = if (value != 0 && !rate.isNullOrBlank() && rate != "-") View.VISIBLE else View.GONE
                tvRatingCount.text = "($value)".formatForDisplay()
            }
        }

    var activeProductCount: Int = 0
        @SuppressLint("SetTextI18n")
        set(value) {
            field = value
            // For zero or negative counts the title is left as it was; a later hasOfflineCashback
            // assignment replaces this text.
            if (this::tvDetailButtonTitle.isInitialized && value > 0) {
                tvDetailButtonTitle.setText(("مشاهده " + value + " پیشنهاد").formatForDisplay())
            }
        }

    var saleCount: Int = 0
        @SuppressLint("SetTextI18n")
        set(value) {
            field = value
            // A count of 3 shows the count followed by its label; 0 or less clears the text and
            // hides the view.
            tvSalesCount.text = if (value > 0) "$value خرید موفق".formatForDisplay() else null
            tvSalesCount.visibility = if (value <= 0) View.GONE else View.VISIBLE
        }

    var hasOfflineCashback: Boolean? = null
        set(value) {
            field = value
            if (this::tvCashbackPercentage.isInitialized) {
                // Only true shows the cashback views; false or null hides them regardless of
                // cashbackPercent, and the title is one of two fixed labels, not passed through
                // formatForDisplay.
                tvCashbackPercentage.visibility = if (value == true) View.VISIBLE else View.GONE
            }
            if (this::tvCashbackText.isInitialized) {
                tvCashbackText.visibility = if (value == true) View.VISIBLE else View.GONE
            }
            if (this::tvDetailButtonTitle.isInitialized) {
                tvDetailButtonTitle.text = if (value == true) "خرید حضوری" else "مشاهده پیشنهادها"
            }
        }

    init {
        // The views must be bound before applyAttributes runs, so that its setter calls reach them
        // instead of only storing values.
        initViews()
        applyAttributes(attrs)
        afterInit()
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.VendorCardView,
            0, 0
        )

        // Indices into R.styleable.VendorCardView
        name = typedArray.getString(7)
        district = typedArray.getString(4)
        image = typedArray.getString(6)
        rate = typedArray.getString(8)
        discountPercent = typedArray.getString(2)
        cashbackPercent = typedArray.getString(1)
        distance = typedArray.getString(3)
        // rate is assigned before rateCount, so the count's visibility test sees the final rate;
        // missing integers default to 0.
        rateCount = typedArray.getInt(9, 0)
        activeProductCount = typedArray.getInt(0, 0)
        saleCount = typedArray.getInt(10, 0)
        // Applied last, so its visibility and title win over cashbackPercent and
        // activeProductCount; a missing attribute gives false, which hides the cashback views.
        hasOfflineCashback = typedArray.getBoolean(5, false)
    }

    private fun initViews() {
        placeholderDrawable = ContextCompat.getDrawable(context, R.drawable.placeholder_vendor_card)
        // Inflated with attachToRoot false and then added with addView, so the card holds the
        // layout as its single child.
        val view = LayoutInflater.from(context).inflate(R.layout.view_vendor_card, this, false)
        // The handler sits on the inflated child, not on this view, and passes that child to
        // onClick.
        view.setOnClickListener {
            cardClickListener?.onClick(view)
        }
        this.tvName = view.findViewById(R.id.tvVendorName)
        this.tvDistrict = view.findViewById(R.id.tvLocation)
        this.verticalDivider = view.findViewById(R.id.verticalDivider)
        this.imgRatingStar = view.findViewById(R.id.imgRatingStar)
        this.tvRating = view.findViewById(R.id.tvRate)
        this.tvRatingCount = view.findViewById(R.id.tvRateCount)
        this.tvCashbackPercentage = view.findViewById(R.id.tvCashbackPercentage)
        this.tvCashbackText = view.findViewById(R.id.tvCashbackText)
        this.tvPercent = view.findViewById(R.id.tvPercent)
        this.tvPercentPrefix = view.findViewById(R.id.tvPercentPrefix)
        this.tvPercentSubtitle = view.findViewById(R.id.tvPercentSubtitle)
        this.tvDetailButtonTitle = view.findViewById(R.id.tvDetailButtonTitle)

        this.tvSalesCount = view.findViewById(R.id.tvSalesCount)
        this.imgVendor = view.findViewById(R.id.imgVendor)
        this.verticalSeparator = view.findViewById(R.id.verticalSeperator)
        this.verticalDividerForDistance =
            view.findViewById(R.id.verticalDividerForDistance)
        this.tvDistance = view.findViewById(R.id.tvDistance)
        addView(view)
    }

    private fun afterInit() {
    }

    fun setOnCardClickListener(listener: OnClickListener?) {
        // Replaces any earlier listener; it takes effect on the next click because the handler
        // reads the field each time.
        this.cardClickListener = listener
    }
}

/*
 * Shows one offline-cashback vendor's page: it reads a vendor id from a deep link or an extra,
 * asks the view model to load that vendor on every resume, and redraws all sections each time the
 * vendor response LiveData emits. onResume sets the login flag first, then wires the observer, app
 * bar listener and buttons, then starts the load; the observer stores the vendor, its extra data
 * and the filtered POS payment types in fields that bindAll and the click handlers read later.
 * Login state decides which sections and buttons are shown and whether the cover image is blurred.
 * The activity also forwards lifecycle calls to the osmdroid map and adds the review fragment
 * once.
 */
package com.ixlemex.ixlemex.ui.activity.offcb.vendor

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.balysv.materialmenu.MaterialMenuView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.appbar.AppBarLayout
import com.makeramen.roundedimageview.RoundedImageView
import com.squareup.picasso.Picasso
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.entity.ImageGalleryItem
import com.ixlemex.ixlemex.data.model.entity.OfflineCashbackVendorExtra
import com.ixlemex.ixlemex.data.model.entity.PaymentTypesItem
import com.ixlemex.ixlemex.data.model.entity.Vendor
import com.ixlemex.ixlemex.data.model.entity.VideoGalleryItem
import com.ixlemex.ixlemex.databinding.ActivityOfflineCashbackVendorPageBinding
import com.ixlemex.ixlemex.exception.NotFoundException
import com.ixlemex.ixlemex.ui.activity.bankcards.addbankcard.AddBankCardActivity
import com.ixlemex.ixlemex.ui.activity.dealpage.review.RateAndReviewFragment
import com.ixlemex.ixlemex.ui.activity.home.HomeActivity
import com.ixlemex.ixlemex.ui.activity.offcb.vendor.gallery.GalleryActivity
import com.ixlemex.ixlemex.ui.activity.offcb.vendor.views.adapters.GalleryAdapter
import com.microsoft.clarity.ss.BankPosAdapter as PosListAdapter
import com.ixlemex.ixlemex.ui.activity.offcb.vendor.views.adapters.listeners.GalleryItemListener
import com.ixlemex.ixlemex.ui.activity.offcbprofitcalculator.CashbackProfitCalcActivity
import com.ixlemex.ixlemex.ui.base.NBaseFragment
import com.ixlemex.ixlemex.utils.AddressFormatter
import com.microsoft.clarity.uv.AppConfig
import com.microsoft.clarity.uv.ResourceUtils as ContextResourceHelper
import com.microsoft.clarity.uv.Logger
import com.microsoft.clarity.uv.TextFormatter as StringUtils
import com.microsoft.clarity.uv.ViewVisibility
import java.math.BigDecimal
import java.util.Locale
import kotlin.math.roundToInt
import org.osmdroid.tileprovider.tilesource.XYTileSource
import org.osmdroid.views.CustomZoomButtonsController
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.OverlayItem

class OfflineCashbackVendorPageActivity : BaseVendorActivity(), LoadingView {

    /**
     * Public and lateinit; it is assigned in onCreate before any other method touches it.
     */
    lateinit var binding: ActivityOfflineCashbackVendorPageBinding

    private val viewModel by viewModels<OfflineCashbackVendorPageViewModel>()

    /**
     * Assigned only inside the response observer, so every method that reads it (binding, share,
     * map, POS dialog) must run after the first vendor response.
     */
    private lateinit var vendor: Vendor
    /**
     * Stays null until a response carries extra data; bindCashbackInfo falls into its
     * hide-everything branch while it is null.
     */
    private var extra: OfflineCashbackVendorExtra? = null

    /**
     * One reusable share intent: onCreate sets its action and MIME type, and setupShareText
     * overwrites the subject and text extras each time a vendor is bound.
     */
    private val shareIntent = Intent()

    /**
     * Holds only the POS and POS-discount payment types; it is read by both setupPosList and the
     * POS dialog.
     */
    private var paymentTypes: List<PaymentTypesItem> = emptyList()

    lateinit var mBankPosListAdapter: PosListAdapter
    private var vendorId: String? = null
    private var isLoggedIn = false
    /**
     * Kept so that showReviewFor can tell a first launch from a recreation.
     */
    private var savedState: Bundle? = null
    /**
     * True while the app bar is fully collapsed; it lets the expand branch run once per transition
     * instead of on every scroll offset.
     */
    private var collapsed = false
    private var posDialog: PosDialog? = null
    /**
     * The marker currently on the map, kept so that a rebind replaces it instead of stacking a
     * second one.
     */
    private var vendorMarker: Marker? = null
    /**
     * Guards against adding another offset listener on each onResume, because setupClickListeners
     * runs on every resume.
     */
    private var appBarListenerAdded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.trace()
        super.onCreate(savedInstanceState)

        // Data binding inflates the layout and exposes the view model to it; with the lifecycle
        // owner set, LiveData bound in the layout updates while the activity is active.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_offline_cashback_vendor_page)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this

        savedState = savedInstanceState

        // The id must be read here, because onResume passes it to loadVendorInfo.
        readVendorIntent()
        setupShareIntent()
    }

    override fun onResume() {
        super.onResume()
        // osmdroid's MapView needs onResume and onPause forwarded so it can resume and pause its
        // tile loading.
        findViewById<MapView>(R.id.map_view).onResume()
        // Must run before setupClickListeners, because the visibility choices made there read
        // isLoggedIn.
        updateLoginState()
        setupClickListeners()
        // The vendor is fetched again on every resume, so the page is refreshed after a return
        // from login, add card or other screens.
        viewModel.loadVendorInfo(vendorId!!)
    }

    override fun onPause() {
        // The map is paused before super.onPause so that it stops while the activity is still in a
        // valid state.
        findViewById<MapView>(R.id.map_view).onPause()
        super.onPause()
    }

    private fun readVendorIntent() {
        // For a deep link, the first path segment is the id (a path of /123/x gives "123");
        // otherwise it is the "vendor_id" extra that start() puts in.
        vendorId = if (Intent.ACTION_VIEW == intent.action) {
            val appLinkData: Uri? = intent.data
            appLinkData?.pathSegments?.get(0)
        } else {
            intent.getStringExtra("vendor_id")
        }
    }

    private fun updateLoginState() {
        isLoggedIn = viewModel.isAvailable
    }

    private fun setupClickListeners() {
        // The view model gets this activity as its LoadingView; the showLoading, hideLoading and
        // showError overrides below are its callbacks.
        viewModel.attach(this)

        observeVendor()
        setupAppBarListener()
        updateCashbackSection()
        updateFavoriteButton()

        findViewById<AppCompatImageView>(R.id.btn_share).setOnClickListener { shareVendor() }
        findViewById<MaterialMenuView>(R.id.btn_back).setOnClickListener { onBackPressed() }
        findViewById<RelativeLayout>(R.id.main_cashback_button).setOnClickListener { openAddBankCard() }
        findViewById<RelativeLayout>(R.id.cashback_calculator_button).setOnClickListener { openProfitCalculator() }
        findViewById<RelativeLayout>(R.id.map_guide_button).setOnClickListener { openMap() }
        findViewById<RelativeLayout>(R.id.cashback_pos_button).setOnClickListener { showPosDialog() }
        findViewById<RelativeLayout>(R.id.cashback_add_card_button).setOnClickListener { openAddBankCard() }
    }

    private fun observeVendor() {
        // Old observers are removed first, because this runs on every resume and would otherwise
        // add another observer each time and bind the vendor more than once per emission.
        viewModel.responseData.removeObservers(this)
        viewModel.responseData.observe(this) { response ->
            response.data?.let {
                // Only a response with data updates the page; a response without data keeps the
                // old vendor and views.
                vendor = it
                response.extra?.let { ex ->
                    extra = ex

                    // The percents from the extra overwrite the vendor's own fields, so later
                    // screens that receive the vendor, such as the profit calculator, see the same
                    // values.
                    vendor.max_cashback_percent = ex.maxCashbackPercent
                    vendor.offline_max_discount_percent = ex.offline_max_discount_percent

                    // Only POS based payment types are listed on this page
                    paymentTypes = ex.paymentTypes?.filter {
                        // The match ignores case, so "POS" and "Pos_Discount" both pass; a null
                        // list gives an empty list. When the response has no extra, the previous
                        // paymentTypes remain.
                        it.type.lowercase(Locale.getDefault()) == "pos" ||
                                it.type.lowercase(Locale.getDefault()) == "pos_discount"
                    } ?: emptyList()
                }

                // bindAll reads the vendor, extra and paymentTypes fields that were just set, so
                // it has to run after them.
                bindAll()
                showReviewFor(it)
            }

            // Runs for every emission, even without data; Kotlin's toString on a null id gives the
            // text "null".
            viewModel.trackEvent(
                response.data?.vendor_id.toString(),
                response.data?.name
            )
        }
    }

    private fun updateCashbackSection() {
        // A logged-in user sees the cashback details; a guest sees the button that leads to adding
        // a bank card instead.
        if (isLoggedIn) {
            ViewVisibility.show(findViewById<ConstraintLayout>(R.id.main_cashback_layout))
            ViewVisibility.hide(findViewById<RelativeLayout>(R.id.main_cashback_button))
        } else {
            ViewVisibility.hide(findViewById<ConstraintLayout>(R.id.main_cashback_layout))
            ViewVisibility.show(findViewById<RelativeLayout>(R.id.main_cashback_button))
        }
    }

    private fun updateFavoriteButton() {
        if (isLoggedIn) {
            ViewVisibility.show(findViewById<ConstraintLayout>(R.id.favorite_layout))
        } else {
            ViewVisibility.hide(findViewById<ConstraintLayout>(R.id.favorite_layout))
        }
    }

    /**
     * The listener is added at most once, because this is called on every resume and the
     * appBarListenerAdded flag blocks repeats.
     */
    private fun setupAppBarListener() {
        val appBarLayout = findViewById<AppBarLayout>(R.id.appbar)
        if (appBarLayout != null && !appBarListenerAdded) {
            appBarListenerAdded = true
            appBarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
                private var scrollRange = -1
                override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                    // The total scroll range is cached on the first callback and reused after
                    // that.
                    if (scrollRange == -1) {
                        scrollRange = appBarLayout.totalScrollRange
                    }
                    when {
                        // The bar is fully collapsed when the offset equals minus the range: with
                        // a range of 300, an offset of -300 gives 0. The compact logo, name and
                        // percent then appear over a white toolbar with black icons.
                        scrollRange + verticalOffset == 0 -> {
                            collapsed = true
                            ViewVisibility.show(findViewById<RoundedImageView>(R.id.action_bar_vendor_logo))
                            ViewVisibility.show(findViewById<AppCompatTextView>(R.id.action_bar_vendor_name))
                            ViewVisibility.show(findViewById<AppCompatTextView>(R.id.action_bar_cashback_percent))
                            applyTheme(R.color.black)
                            findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(Color.parseColor("#ffffff"))
                        }

                        // This branch runs only on the first offset after a collapse: the toolbar
                        // background turns transparent, the icons turn white and the compact
                        // header is hidden again. Further offsets while expanded match neither
                        // branch.
                        collapsed -> {
                            collapsed = false
                            val back: Drawable = findViewById<Toolbar>(R.id.toolbar).background
                            back.alpha = 0
                            applyTheme(R.color.white)
                            ViewVisibility.hide(findViewById<RoundedImageView>(R.id.action_bar_vendor_logo))
                            ViewVisibility.hide(findViewById<AppCompatTextView>(R.id.action_bar_vendor_name))
                            ViewVisibility.hide(findViewById<AppCompatTextView>(R.id.action_bar_cashback_percent))
                        }
                    }
                }
            })
        }
    }

    private fun setupShareIntent() {
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.type = "text/plain"
    }

    /**
     * Called from bindAll once the vendor is known; the text includes the vendor name with its
     * digits localized and the vendor URL.
     */
    private fun setupShareText() {
        shareIntent.putExtra(
            Intent.EXTRA_SUBJECT,
            getString(R.string.cashback_share_intent_subject, vendor.name)
        )

        shareIntent.putExtra(
            Intent.EXTRA_TEXT,
            getString(
                R.string.cashback_share_intent_text,
                StringUtils.localizeDigits(vendor.name),
                vendor.url
            )
        )
    }

    /**
     * textColor is a color resource id, not a color value; each view resolves it through
     * ContextCompat.getColor.
     */
    fun applyTheme(textColor: Int) {
        findViewById<MaterialMenuView>(R.id.btn_back).color =
            androidx.core.content.ContextCompat.getColor(this, textColor)
        findViewById<AppCompatImageView>(R.id.btn_share).setColorFilter(
            androidx.core.content.ContextCompat.getColor(
                this,
                textColor
            ), PorterDuff.Mode.SRC_IN
        )
        findViewById<AppCompatTextView>(R.id.action_bar_vendor_name).setTextColor(androidx.core.content.ContextCompat.getColor(this, textColor))
    }

    /**
     * Called on each vendor emission; every step overwrites its views, so running it again redraws
     * the page. setupMap adds the vendor marker, so the vendor must already be set.
     */
    private fun bindAll() {
        setupShareText()
        bindVendorName()
        bindRate()
        loadLogo()
        bindCashbackInfo()
        bindLocation()
        loadVendorImage()
        bindDescription()
        bindAddress()
        hideUnusedViews()
        setupPosList()
        setupMap()
        updateLoginViews()
        setupGallery()
    }

    /**
     * Logged-in users get the POS list button; guests get the add card button in its place.
     */
    private fun updateLoginViews() {
        if (isLoggedIn) {
            ViewVisibility.show(findViewById<RelativeLayout>(R.id.cashback_pos_button))
            ViewVisibility.hide(findViewById<RelativeLayout>(R.id.cashback_add_card_button))
        } else {
            ViewVisibility.hide(findViewById<RelativeLayout>(R.id.cashback_pos_button))
            ViewVisibility.show(findViewById<RelativeLayout>(R.id.cashback_add_card_button))
        }
    }

    private fun setupPosList() {
        // The list is copied into an ArrayList before it is handed to the adapter.
        val posItemList = ArrayList(paymentTypes)

        mBankPosListAdapter = PosListAdapter(this, posItemList)

        val recyclerView = findViewById<RecyclerView>(R.id.rcv_poses_list)
        recyclerView.adapter = mBankPosListAdapter
    }

    private fun setupGallery() {
        val imageGallery = vendor.imageGallery
        val videoGallery = vendor.videoGallery

        // The gallery section and its top border are hidden only when both lists are null or
        // empty; one non-empty list is enough to show it.
        if (imageGallery.isNullOrEmpty() && videoGallery.isNullOrEmpty()) {
            ViewVisibility.hide(findViewById<ConstraintLayout>(R.id.galleryContainer))
            ViewVisibility.hide(findViewById<View>(R.id.galleryTopBorder))
            return
        }

        ViewVisibility.show(findViewById<ConstraintLayout>(R.id.galleryContainer))
        ViewVisibility.show(findViewById<View>(R.id.galleryTopBorder))

        // Items are sorted by their sort field, with items that have none placed last, so sort
        // values 3, none and 1 are ordered 1, 3, none. The same ordered lists go to the adapter
        // and to GalleryActivity, so both show the same order.
        val orderedVideos = ArrayList(vendor.videoGallery.sortedBy { it.sort ?: Int.MAX_VALUE })
        val orderedImages = ArrayList(vendor.imageGallery.sortedBy { it.sort ?: Int.MAX_VALUE })

        val adapter = GalleryAdapter(
            orderedVideos,
            orderedImages,
            object : GalleryItemListener {
                override fun onItemClick(url: String) {
                    openGallery(orderedVideos, orderedImages, url)
                }
            }
        )

        val recyclerView = findViewById<RecyclerView>(R.id.galleryList)
        recyclerView.adapter = adapter
    }

    private fun setupMap() {
        val mapView = findViewById<MapView>(R.id.map_view)
        val config = AppConfig

        // The map starts at the configured default center; addMapMarker then animates it to the
        // vendor.
        mapView.controller.setCenter(org.osmdroid.util.GeoPoint(config.defaultLatitude(), config.defaultLongitude()))
        mapView.setMinZoomLevel(config.minZoomLevel())
        mapView.setMaxZoomLevel(config.maxZoomLevel())

        mapView.zoomController.setVisibility(CustomZoomButtonsController.Visibility.NEVER)

        // The tile source uses 256-pixel PNG tiles from the configured URLs, and its zoom range
        // matches the min and max zoom set on the map view.
        val tileSource = XYTileSource(
            "HOT",
            config.minZoomLevel().toInt(),
            config.maxZoomLevel().toInt(),
            256,
            ".png",
            config.tileSourceUrls()
        )

        mapView.setTileSource(tileSource)

        addMapMarker()
    }

    private fun addMapMarker() {
        val mapView = findViewById<MapView>(R.id.map_view) ?: return

        val latitude = vendor.latitudeDouble
        val longitude = vendor.longitudeDouble

        // The pin is a new osmdroid Marker at the vendor's coordinates, drawn with the
        // ic_map_marker drawable.
        val markerPosi = Marker(mapView)
        markerPosi.position = org.osmdroid.util.GeoPoint(latitude, longitude)
        val mapPin: Drawable = resources.getDrawable(R.drawable.ic_map_marker)

        if (latitude != 0.0 && longitude != 0.0) {
            try {
                val marker =
                    OverlayItem(StringUtils.localizeDigits(vendor.name), "", org.osmdroid.util.GeoPoint(latitude, longitude))
                marker.setMarker(ContextResourceHelper.getDrawable(this, R.drawable.ic_location_deal))
            } catch (e: NotFoundException) {
                // ignore
            }
        }

        markerPosi.setIcon(mapPin)

        // The camera animates to the vendor at zoom 15 over 1000 ms.
        findViewById<MapView>(R.id.map_view).controller.animateTo(
            org.osmdroid.util.GeoPoint(latitude, longitude),
            15.0,
            1000L
        )

        // Any marker from an earlier bind is removed before the new one is added, so after each
        // rebind the map holds one vendor marker.
        vendorMarker?.let { findViewById<MapView>(R.id.map_view).overlays.remove(it) }
        findViewById<MapView>(R.id.map_view).overlays.add(markerPosi)
        vendorMarker = markerPosi
    }

    private fun bindAddress() {
        val addressView = findViewById<AppCompatTextView>(R.id.lbl_vendor_address)
        // A null or whitespace-only address (for example "   ") falls back to the district;
        // otherwise the address is passed through AddressFormatter.
        if (vendor.address == null || vendor.address!!.trim().isEmpty()) {
            addressView.text = vendor.district
        } else {
            addressView.text = AddressFormatter.format(vendor.address)
        }
    }

    private fun hideUnusedViews() {
        ViewVisibility.hide(findViewById<AppCompatTextView>(R.id.lbl_working_hours))
        ViewVisibility.hide(findViewById<AppCompatTextView>(R.id.lbl_working_hours_status))
        ViewVisibility.hide(findViewById<AppCompatImageView>(R.id.img_working_hours_arrow))
    }

    /**
     * Any exception from trimming, formatting or HTML parsing is logged instead of being thrown,
     * so the rest of bindAll still runs.
     */
    private fun bindDescription() {
        try {
            val description = vendor.description?.trim()

            val textView = findViewById<AppCompatTextView>(R.id.lbl_vendor_dsc)
            bindLegacy(description, textView)
        } catch (e: Exception) {
            Logger.error(e)
        }
    }

    private fun bindLegacy(description: String?, textView: TextView) {
        // The description is wrapped in a full HTML document that links a stylesheet from the app
        // assets; Html.fromHtml turns that markup into styled text for a TextView.
        val htmlstyle: String =
            "<!DOCTYPE html>" +
                    "\n" +
                    "                            <html><head>" +
                    "\n" +
                    "                            <meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\">" +
                    "\n" +
                    "                            <link rel=\"stylesheet\" href=\"file:///android_asset/general.css\">" +
                    "\n" +
                    "                            </head><body><div id=\"main_container\">" +
                    StringUtils.localizeDigits(description) +
                    "\n" +
                    "                            </div></body></html>" +
                    "\n" +
                    "                            "
        // From API 24 the spanned result with compact spacing is kept; the older branch converts
        // it to a plain String, which drops link and style spans.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textView.text = Html.fromHtml(
                htmlstyle,
                Html.FROM_HTML_MODE_COMPACT
            ).trim()
        } else {
            textView.text = Html.fromHtml(htmlstyle).toString().trim()
        }
        // LinkMovementMethod makes link spans in the description clickable.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun bindVendorName() {
        // With a null or empty name, none of these labels are set and they keep their earlier
        // text.
        if (!vendor.name.isNullOrEmpty()) {
            findViewById<AppCompatTextView>(R.id.action_bar_vendor_name).text =
                StringUtils.localizeDigits(vendor.name)
            findViewById<AppCompatTextView>(R.id.lbl_vendor_name).text =
                StringUtils.localizeDigits(vendor.name)
            findViewById<AppCompatTextView>(R.id.lbl_poses_title).text = getString(
                R.string.usable_poses,
                StringUtils.localizeDigits(vendor.name)
            )
            findViewById<AppCompatTextView>(R.id.lbl_vendor_info_title).text = getString(
                R.string.information,
                StringUtils.localizeDigits(vendor.name)
            )
            findViewById<AppCompatTextView>(R.id.cashback_guide_btn).text = getString(
                R.string.cashback_guide_button_title,
                StringUtils.localizeDigits(vendor.name)
            )
        }
    }

    private fun bindRate() {
        val rate = vendor.vendorRate

        val rateView = findViewById<AppCompatTextView>(R.id.lbl_vendor_rate)
        // The rating row appears only for a rate of at least 1.0; its text is the Double's
        // toString with localized digits, such as "4.5".
        if (rate >= 1.0) {
            rateView.text = StringUtils.localizeDigits(rate.toString())
            ViewVisibility.show(findViewById<LinearLayoutCompat>(R.id.rate_layout))
        } else {
            ViewVisibility.hide(findViewById<LinearLayoutCompat>(R.id.rate_layout))
        }
    }

    private fun bindLocation() {
        // An empty district falls back to the id string held by the view model.
        if (vendor.district.isNullOrEmpty()) {
            findViewById<AppCompatTextView>(R.id.lbl_vendor_district).text = viewModel.vendorId
        } else {
            findViewById<AppCompatTextView>(R.id.lbl_vendor_district).text = vendor.district
        }

        when {
            // A distance of exactly 0 hides the label.
            vendor.distance == 0f -> {
                ViewVisibility.hide(findViewById<AppCompatTextView>(R.id.lbl_vendor_distance))
            }

            // From 1 km up the value is rounded by StringUtils.round to one decimal.
            // stripTrailingZeros drops a ".0" ending, and toPlainString prevents scientific
            // notation: a rounded 10.0 becomes "10", not "1E+1", and 2.5 stays "2.5".
            vendor.distance >= 1f -> {
                val distance = StringUtils.round(vendor.distance, 1)
                val distance2 = BigDecimal(distance.toString()).stripTrailingZeros().toPlainString()
                findViewById<AppCompatTextView>(R.id.lbl_vendor_distance).text =
                    getString(R.string.kilometer_distance, StringUtils.localizeDigits(distance2))
            }

            else -> {
                // Below 1 km the distance is shown in meters, so 0.347 km becomes 347.
                findViewById<AppCompatTextView>(R.id.lbl_vendor_distance).text = getString(
                    R.string.meter_distance,
                    StringUtils.localizeDigits((vendor.distance * 1000).roundToInt().toString())
                )
            }
        }
    }

    private fun bindCashbackInfo() {
        when {
            // Refund cashback takes precedence: when the max cashback percent is set and not zero,
            // the refund layout is shown and the discount layout is hidden, even if a discount
            // percent is also set.
            extra?.maxCashbackPercent != null && extra?.maxCashbackPercent != 0f -> {
                extra!!.maxCashbackPercent?.let {
                    // Float's toString always adds a decimal part, so a value of 5 appears as
                    // "5.0" and as "5.0" with a percent-sign prefix in the header and guide.
                    val value = it.toFloat()

                    ViewVisibility.hide(findViewById<LinearLayoutCompat>(R.id.cashback_discount_layout))
                    ViewVisibility.show(findViewById<LinearLayoutCompat>(R.id.cashback_refund_layout))

                    findViewById<TextView>(R.id.lbl_max_cashback_percent).text =
                        StringUtils.localizeDigits(value.toString())
                    findViewById<TextView>(R.id.action_bar_cashback_percent).text =
                        StringUtils.localizeDigits("٪$value")
                    findViewById<TextView>(R.id.lbl_guide_chashback_amount).text =
                        StringUtils.localizeDigits("٪$value")

                    findViewById<TextView>(R.id.lbl_percent).text =
                        resources.getString(R.string.refund)
                }
            }

            // This branch is reached only when there is no usable cashback percent; it shows the
            // instant discount layout and uses a fixed literal for the percent label.
            extra?.offline_max_discount_percent != null && extra?.offline_max_discount_percent != 0f -> {
                extra!!.offline_max_discount_percent?.let {
                    val value = it.toFloat()

                    ViewVisibility.show(findViewById<LinearLayoutCompat>(R.id.cashback_discount_layout))
                    ViewVisibility.hide(findViewById<LinearLayoutCompat>(R.id.cashback_refund_layout))

                    findViewById<TextView>(R.id.lbl_offline_max_discount_percent).text =
                        StringUtils.localizeDigits(value.toString())
                    findViewById<TextView>(R.id.action_bar_cashback_percent).text =
                        StringUtils.localizeDigits("٪$value")
                    findViewById<TextView>(R.id.lbl_guide_chashback_amount).text =
                        StringUtils.localizeDigits("٪$value")
                    findViewById<TextView>(R.id.lbl_percent).text =
                        "تخفیف در لحظه"
                }
            }

            else -> {
                // When neither percent is set, or the extra is null, both layouts and both percent
                // labels are hidden.
                ViewVisibility.hide(findViewById<LinearLayoutCompat>(R.id.cashback_discount_layout))
                ViewVisibility.hide(findViewById<LinearLayoutCompat>(R.id.cashback_refund_layout))
                ViewVisibility.hide(findViewById<AppCompatTextView>(R.id.action_bar_cashback_percent))
                ViewVisibility.hide(findViewById<AppCompatTextView>(R.id.lbl_percent))
            }
        }
    }

    private fun loadVendorImage() {
        // An empty image path becomes null, because Picasso rejects an empty path string, while a
        // null path leaves the placeholder in the view.
        val imagePath = if (vendor.image.isNullOrEmpty()) null else vendor.image

        // Guests see the cover container, with the image made grayscale and blurred; logged-in
        // users get the plain image and the container is hidden.
        if (!isLoggedIn) {
            ViewVisibility.show(findViewById<RelativeLayout>(R.id.img_vendor_cover_container))

            val transformations = mutableListOf(jp.wasabeef.picasso.transformations.GrayscaleTransformation(), jp.wasabeef.picasso.transformations.BlurTransformation(this))
            Picasso.with(this).load(imagePath).transform(transformations).placeholder(R.drawable.img_vendor_page)
                .error(R.drawable.img_vendor_page).fit().centerCrop()
                .into(findViewById<AppCompatImageView>(R.id.img_vendor_cover))
        } else {
            Picasso.with(this).load(imagePath).placeholder(R.drawable.img_vendor_page)
                .error(R.drawable.img_vendor_page).fit().centerCrop()
                .into(findViewById<AppCompatImageView>(R.id.img_vendor_cover))
            ViewVisibility.hide(findViewById<RelativeLayout>(R.id.img_vendor_cover_container))
        }
    }

    private fun loadLogo() {
        // With no logo URL both logo views use the no-logo drawable directly; otherwise both load
        // the same URL and fall back to that drawable while loading or on error.
        if (vendor.logo.isNullOrEmpty()) {
            findViewById<RoundedImageView>(R.id.img_vendor_logo).setImageResource(R.drawable.ic_no_logo)
            findViewById<RoundedImageView>(R.id.action_bar_vendor_logo).setImageResource(R.drawable.ic_no_logo)
        } else {
            Picasso.with(this).load(vendor.logo).placeholder(R.drawable.ic_no_logo)
                .error(R.drawable.ic_no_logo).fit().centerCrop()
                .into(findViewById<RoundedImageView>(R.id.img_vendor_logo))

            Picasso.with(this).load(vendor.logo).placeholder(R.drawable.ic_no_logo)
                .error(R.drawable.ic_no_logo).fit().centerCrop()
                .into(findViewById<RoundedImageView>(R.id.action_bar_vendor_logo))
        }
    }

    private fun showPosDialog() {
        Logger.trace()
        // A new dialog is created on each click; it gets the vendor and only the POS payment
        // types, and the listener overrides nothing.
        posDialog = PosDialog(this)
        (posDialog as PosDialog).show(vendor, paymentTypes, PosSelectionListener())
    }

    private fun openMap() {
        Logger.trace()
        val vendorName = StringUtils.localizeDigits(vendor.name)
        // Locale.ENGLISH keeps ASCII digits and a dot as decimal separator in the coordinates; for
        // example 35.7 and 51.4 give "geo:35.700000,51.400000?q=35.700000,51.400000@" followed by
        // the encoded vendor name.
        val uri = String.format(
            Locale.ENGLISH,
            "geo:%f,%f?q=%f,%f@%s",
            vendor.latitudeDouble,
            vendor.longitudeDouble,
            vendor.latitudeDouble,
            vendor.longitudeDouble,
            Uri.encode(vendorName),
            "UTF-8"
        )
        try {
            // If no app can handle the geo URI, a retry message is shown; the click event is
            // tracked either way.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
        } catch (e: ActivityNotFoundException) {
            showMessage(R.string.retry, null)
        }
        getEventTracker().trackEvent("offcb_vendor", "click_map")
    }

    private fun openProfitCalculator() {
        Logger.trace()
        CashbackProfitCalcActivity.start(this, vendor)
    }

    private fun shareVendor() {
        try {
            // The share is tracked before the chooser opens, so a failed launch is still recorded.
            getEventTracker().trackShare("offcb_vendor:${vendor.vendor_id}", "vendor")
            startActivity(Intent.createChooser(shareIntent, getString(R.string.share_whit)))
        } catch (e: ActivityNotFoundException) {
            showMessage(R.string.retry, null)
        }
    }

    private fun showReviewFor(vendor: Vendor) {
        val fragment: NBaseFragment =
            RateAndReviewFragment.newInstance(vendorId, null, StringUtils.localizeDigits(vendor.name), true)
        // The review fragment is added only on a fresh launch and only while the container is
        // empty. After recreation the fragment manager restores it, and later emissions from the
        // observer do not add a second one.
        if (savedState == null && supportFragmentManager.findFragmentById(R.id.frame_comment_container) == null) {
            supportFragmentManager
                .beginTransaction()
                .add(R.id.frame_comment_container, fragment)
                .commit()
        }
    }

    /**
     * During loading the nested scroll view with the shimmer is shown and the error container,
     * content, bottom bar and both headers are hidden.
     */
    override fun showLoading(load_more: Boolean?) {
        findViewById<ShimmerFrameLayout>(R.id.shimmer_layout)?.startShimmer()

        ViewVisibility.show(findViewById<NestedScrollView>(R.id.nested_scroll_view))
        ViewVisibility.hide(findViewById<RelativeLayout>(R.id.error_container))
        ViewVisibility.hide(findViewById<LinearLayout>(R.id.content_layout))
        ViewVisibility.hide(findViewById<RelativeLayout>(R.id.bottom_bar))
        ViewVisibility.hide(findViewById<CoordinatorLayout>(R.id.header_layout))
        ViewVisibility.hide(findViewById<RelativeLayout>(R.id.small_header))
    }

    /**
     * When loading ends the shimmer stops and only the content layout is shown out of these views.
     */
    override fun hideLoading() {
        findViewById<ShimmerFrameLayout>(R.id.shimmer_layout)?.stopShimmer()

        ViewVisibility.hide(findViewById<NestedScrollView>(R.id.nested_scroll_view))
        ViewVisibility.hide(findViewById<RelativeLayout>(R.id.error_container))
        ViewVisibility.show(findViewById<LinearLayout>(R.id.content_layout))
        ViewVisibility.hide(findViewById<RelativeLayout>(R.id.bottom_bar))
        ViewVisibility.hide(findViewById<CoordinatorLayout>(R.id.header_layout))
        ViewVisibility.hide(findViewById<RelativeLayout>(R.id.small_header))
    }

    /**
     * On error the shimmer stops, and only the two header views are made visible; the error
     * container stays hidden.
     */
    override fun showError() {
        findViewById<ShimmerFrameLayout>(R.id.shimmer_layout)?.stopShimmer()

        ViewVisibility.hide(findViewById<NestedScrollView>(R.id.nested_scroll_view))
        ViewVisibility.hide(findViewById<RelativeLayout>(R.id.error_container))
        ViewVisibility.hide(findViewById<LinearLayout>(R.id.content_layout))
        ViewVisibility.hide(findViewById<RelativeLayout>(R.id.bottom_bar))
        ViewVisibility.show(findViewById<CoordinatorLayout>(R.id.header_layout))
        ViewVisibility.show(findViewById<RelativeLayout>(R.id.small_header))
    }

    override fun onClose() {
        Logger.trace()
        finish()
    }

    override fun onBackPressed() {
        // When this page is the only activity in its task, as after a deep link, back opens
        // HomeActivity in place of leaving the app.
        if (isTaskRoot) {
            startActivity(Intent(this, HomeActivity::class.java))
            finish()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Passed to PosDialog; it overrides nothing, so any default behavior of PosDialog.Listener
     * applies.
     */
    private class PosSelectionListener : PosDialog.Listener

    private fun openGallery(
        videos: ArrayList<VideoGalleryItem>,
        images: ArrayList<ImageGalleryItem>,
        selectedUrl: String
    ) {
        // GalleryActivity receives the sorted lists and the clicked URL through these three
        // extras.
        val intent = Intent(this, GalleryActivity::class.java)
        intent.putExtra("extra_video", videos)
        intent.putExtra("extra_images", images)
        intent.putExtra("extra_selected_url", selectedUrl)
        startActivity(intent)
    }

    private fun openAddBankCard() {
        Logger.trace()
        AddBankCardActivity.start(this)
    }

    companion object {
        /**
         * Puts the id under the same "vendor_id" key that readVendorIntent reads for non-deep-link
         * launches.
         */
        fun start(context: Context, vendorId: String) {
            Logger.trace()
            val intent = Intent(context, OfflineCashbackVendorPageActivity::class.java)
            intent.putExtra("vendor_id", vendorId)
            context.startActivity(intent)
        }
    }

    /**
     * A fixed name that identifies this page.
     */
    override fun getScreenName(): String = "offline_cashback_vendor_page"
}

/*
 * Displays one offline-cashback vendor's page: name, rating, logo, images, cashback or discount
 * percent, distance, description, address, map marker, usable POS payment types and a comments
 * fragment. The vendor id comes from a deep link or an intent extra in onCreate. Each onResume
 * re-attaches the view model, rebinds listeners and asks the view model to load the vendor. The
 * observed response fills the vendor, extra and paymentTypes fields, and bindVendorData then fills
 * every section from them. isOnlineMode, read from the view model on each resume, chooses between
 * header, button and bottom-section variants and between a plain and a grayscale-blurred image.
 */
package com.ixlemex.ixlemex.ui.activity.offiline_cashback_vendor_page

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
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.appbar.AppBarLayout
import com.squareup.picasso.Picasso
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.entity.OfflineCashbackVendorExtra
import com.ixlemex.ixlemex.data.model.entity.PaymentTypesItem
import com.ixlemex.ixlemex.data.model.entity.Vendor
import com.ixlemex.ixlemex.exception.NotFoundException
import com.ixlemex.ixlemex.core.base.BaseActivity
import com.ixlemex.ixlemex.presentation.fragments.comments.list.CommentsFragment
import com.ixlemex.ixlemex.di.ViewModelFactory
import com.ixlemex.ixlemex.ui.activity.bank_cards.add_card.AddBankCardActivity
import com.ixlemex.ixlemex.ui.activity.cashback_profit_calc.CashbackProfitCalcActivity
import com.ixlemex.ixlemex.ui.activity.home.HomeActivity
import com.ixlemex.ixlemex.utils.AddressUtils
import util.MapConfig as AppState
import com.microsoft.clarity.uv.ResourceUtils as DrawableUtils
import com.microsoft.clarity.uv.Logger
import com.ixlemex.ixlemex.utils.escapeDigits
import com.microsoft.clarity.uv.a as gone
import com.ixlemex.ixlemex.utils.roundTo
import com.microsoft.clarity.uv.c as visible

import java.math.BigDecimal
import java.util.Locale

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_offline_cashback_vendor_page.*

import org.osmdroid.tileprovider.tilesource.XYTileSource

import kotlin.math.roundToInt

class OfflineCashbackVendorPageActivity : BaseActivity<OfflineCashbackVendorPageViewModel>(),
        OfflineCashbackVendorPageView {

    companion object ActivityLauncher {

        /**
         * Puts the id in the "vendor_id" extra, the same key readVendorId reads when the intent is
         * not an ACTION_VIEW deep link.
         */
        fun start(context: Context, vendorId: String) {
            Logger.trace()
            Intent(context, OfflineCashbackVendorPageActivity::class.java).apply {
                putExtra("vendor_id", vendorId)
                context.startActivity(this)
            }
        }
    }

    /**
     * Field-injected; createViewModel needs it to be set before it builds the view model.
     */
    @Inject
    protected lateinit var mViewModelFactory: ViewModelFactory

    /**
     * Assigned in createViewModel, and every other method reaches the view model through this
     * field. If it is read before that assignment, Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mOfflineCashbackVendorPageViewModel: OfflineCashbackVendorPageViewModel
    private var posDialog: PosSelectionDialog? = null

    /**
     * Assigned only when a vendor response carries data. The bind methods and click handlers that
     * read it depend on such a response having arrived first.
     */
    private lateinit var vendor: Vendor
    /**
     * Holds the last non-null extra, and showCashbackPercent reads its percents. It stays
     * unchanged when a later response has no extra.
     */
    private var extra: OfflineCashbackVendorExtra? = null

    /**
     * Tracks whether the app bar is fully collapsed, so the expanded styling is applied once per
     * transition back from collapsed rather than on every scroll step.
     */
    private var collapsed: Boolean = false
    private var vendorId: String? = null
    private var isOnlineMode: Boolean = false

    lateinit var mBankPosListAdapter: PosListAdapter

    private var savedState: Bundle? = null
    private var vendorMarker: org.osmdroid.views.overlay.Marker? = null
    /**
     * Guards setupCollapsingBar, which runs on every onResume, so that only one offset listener is
     * ever added to the app bar.
     */
    private var appBarListenerAdded = false

    /**
     * Built once with ACTION_SEND and text/plain. fillShareIntent overwrites its subject and text
     * extras on each bind, and shareVendor wraps it in a chooser.
     */
    private val shareIntent = Intent()

    /**
     * Holds only the POS-type entries from the response. Both the list adapter and the POS
     * selection dialog receive this list.
     */
    private var paymentTypes: List<PaymentTypesItem> = listOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.trace()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_offline_cashback_vendor_page)
        // Kept so showComments can skip adding the comments fragment when the activity is
        // recreated from saved state.
        savedState = savedInstanceState
        readVendorId()
        initShareIntent()
    }

    override fun onResume() {
        super.onResume()
        // osmdroid's MapView needs the activity's onResume and onPause forwarded to it; onPause
        // below makes the matching call.
        map_view.onResume()
        // Must run before bindListeners, because toggleBottomSections and toggleHeader read
        // isOnlineMode.
        readOnlineMode()
        bindListeners()
        // Runs on every resume, after the observer is attached, so returning to the page reloads
        // the vendor and rebinds all sections.
        mOfflineCashbackVendorPageViewModel.loadVendor(vendorId!!)
    }

    override fun onPause() {
        map_view.onPause()
        super.onPause()
    }

    private fun initShareIntent() {
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.type = "text/plain"
    }

    override fun createViewModel(): OfflineCashbackVendorPageViewModel {
        mOfflineCashbackVendorPageViewModel = ViewModelProviders.of(this, mViewModelFactory).get(OfflineCashbackVendorPageViewModel::class.java)
        return mOfflineCashbackVendorPageViewModel
    }

    override fun getScreenName(): String = "offline_cashback_vendor_page"

    private fun bindListeners() {
        mOfflineCashbackVendorPageViewModel.attachView(this)
        observeVendor()
        setupCollapsingBar()
        toggleBottomSections()
        toggleHeader()

        sharePageImageView.setOnClickListener { shareVendor() }
        backImageMaterialMenuView.setOnClickListener { onBackPressed() }

        addBankCardLayout.setOnClickListener { openAddBankCard() }
        openProfitCalcScreenImageView.setOnClickListener { openProfitCalcScreen() }
        openMapAppRelativeLayout.setOnClickListener { openMapApp() }
        openPosDialogScreenButton.setOnClickListener { openPosDialogScreen() }
        openAddBankCardButton.setOnClickListener { openAddBankCard() }
    }

    private fun readVendorId() {
        val intent = intent
        // For an ACTION_VIEW deep link the id is the URI's first path segment, so a path of
        // /1234/x gives "1234". A link with no data leaves the id null.
        vendorId = if (Intent.ACTION_VIEW == intent.action) {
            intent.data?.pathSegments?.get(0)
        } else {
            intent.getStringExtra("vendor_id")
        }
    }

    private fun readOnlineMode() {
        isOnlineMode = mOfflineCashbackVendorPageViewModel.isOnlineMode()
    }

    private fun observeVendor() {
        // bindListeners runs on every onResume, so earlier observers are removed first. Without
        // this, each response would be bound once per past resume.
        mOfflineCashbackVendorPageViewModel.vendorResponse().removeObservers(this)
        mOfflineCashbackVendorPageViewModel.vendorResponse().observe(this, Observer { vendorResponse ->
            vendorResponse.data?.let {
                vendor = it
                // The extra overrides the vendor's own percent fields, so the vendor passed to the
                // profit calculator and the POS dialog carries the response's percents.
                vendorResponse.extra?.let { responseExtra ->
                    extra = responseExtra
                    vendor.max_cashback_percent = responseExtra.maxCashbackPercent
                    vendor.offline_max_discount_percent = responseExtra.offline_max_discount_percent
                    // Keeps payment types whose lower-cased type is "pos" or "pos_discount", so
                    // "POS" and "Pos_Discount" also match. A null list becomes empty.
                    paymentTypes = responseExtra.paymentTypes?.filter {
                        it.type.toLowerCase() == "pos" || it.type.toLowerCase() == "pos_discount"
                    } ?: listOf()
                }
                bindVendorData()
                showComments(it)
            }
            // Runs for every emission, including ones without data, after any binding above.
            mOfflineCashbackVendorPageViewModel.onVendorLoaded(vendorResponse.data?.vendor_id.toString(), vendorResponse.data?.name)
        })
    }

    private fun bindVendorData() {
        // Runs first so that the share button sends the current vendor's name and url.
        fillShareIntent()

        showVendorName()
        showVendorRate()
        loadLogo()
        showCashbackPercent()
        showDistrict()
        loadImages()
        showDescription()
        showAddress()
        hideReviewViews()
        setupPosList()
        setupMap()
        toggleMainSections()
    }

    private fun setupPosList() {
        // ArrayList copies paymentTypes into a new adapter on every bind, replacing the previous
        // adapter.
        mBankPosListAdapter = PosListAdapter(this, ArrayList(paymentTypes))
        rcv_poses_list.adapter = mBankPosListAdapter
    }

    private fun fillShareIntent() {
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.cashback_share_intent_subject, vendor.name))
        shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.cashback_share_intent_text, vendor.name.escapeDigits(), vendor.url))
    }

    private fun hideReviewViews() {
        reviewLabelAppCompatTextView.gone()
        vendorRatesNumberAppCompatTextView.gone()
        threeStarImageView.gone()
    }

    private fun showAddress() {
        vendor.address?.let {
            // A blank address such as "   " falls back to the district, just as a null address
            // does.
            if (it.trim().isNotEmpty()) {
                lbl_vendor_address.text = AddressUtils.formatAddress(it)
            } else {
                lbl_vendor_address.text = vendor.district
            }
        } ?: run {
            lbl_vendor_address.text = vendor.district
        }
    }

    private fun showDescription() {
        try {
            // A null or empty description calls gone() on both the row and the holder. Any
            // exception while rendering the HTML is logged rather than thrown, so bindVendorData
            // continues with the remaining sections.
            if (vendor.description.isNullOrEmpty()) {
                descriptionRow.gone()
                descriptionHolder.gone()
            } else {
                descriptionHolder.visible()
                setDescriptionHtml(vendor.description?.trim(), lbl_vendor_dsc)
            }
        } catch (ex: Exception) {
            Logger.e(ex)
        }
    }

    private fun showDistrict() {
        lbl_vendor_district.text = vendor.district ?: mOfflineCashbackVendorPageViewModel.defaultDistrict()
        // Distance is in kilometres. A value of 0 calls gone() on the label, and 1 or more is
        // shown in kilometres to one decimal. Smaller values are shown as whole metres, so 0.4567
        // becomes 457.
        if (vendor.distance == 0f) {
            lbl_vendor_distance.gone()
        } else if (vendor.distance >= 1f) {
            val roundedDistance = roundTo(vendor.distance, 1).toString()
            // stripTrailingZeros drops a zero decimal, so a rounded 3.0 shows as "3" while 2.5
            // stays "2.5". toPlainString avoids exponent output: 30.0 would otherwise become
            // "3E+1" and is shown as "30".
            val plainText = BigDecimal(roundedDistance).stripTrailingZeros().toPlainString()
            lbl_vendor_distance.text = getString(R.string.kilometer_distance, plainText.escapeDigits())
        } else {
            lbl_vendor_distance.text = getString(R.string.meter_distance, (vendor.distance * 1000).roundToInt().toString().escapeDigits())
        }
    }

    private fun setupMap() {
        // Centres on the configured default point first; setupMapMarker then animates from there
        // to the vendor's coordinates.
        map_view.controller.setCenter(org.osmdroid.util.GeoPoint(AppState.defaultLatitude, AppState.defaultLongitude))
        map_view.setMinZoomLevel(AppState.minZoom)
        map_view.setMaxZoomLevel(AppState.maxZoom)
        map_view.zoomController.setVisibility(org.osmdroid.views.CustomZoomButtonsController.Visibility.NEVER)
        // Tiles come from AppState.tileServers as 256-pixel PNG tiles, within the same zoom range
        // set on the map above.
        val tileSource = XYTileSource("HOT", AppState.minZoom.toInt(), AppState.maxZoom.toInt(), 256, ".png", AppState.tileServers)
        map_view.setTileSource(tileSource)
        setupMapMarker()
    }

    private fun loadImages() {
        // An empty image string is turned into null, because Picasso rejects an empty path string.
        val newImage = if (vendor.image != null && vendor.image!!.isNotEmpty()) vendor.image else null
        // Outside online mode the image is grayscaled and blurred, and visible() is called on the
        // offline badge. Online mode loads the image unchanged and calls gone() on the badge.
        if (!isOnlineMode) {
            offlineImageBadgeRelativeLayout.visible()
            val transformations = mutableListOf(jp.wasabeef.picasso.transformations.GrayscaleTransformation(), jp.wasabeef.picasso.transformations.BlurTransformation(this))
            Picasso.with(this)
                    .load(newImage)
                    .transform(transformations)
                    .placeholder(R.drawable.img_vendor_page)
                    .error(R.drawable.img_vendor_page)
                    .fit()
                    .centerCrop()
                    .into(vendorImageView)
        } else {
            Picasso.with(this)
                    .load(newImage)
                    .placeholder(R.drawable.img_vendor_page)
                    .error(R.drawable.img_vendor_page)
                    .fit()
                    .centerCrop()
                    .into(vendorImageView)
            offlineImageBadgeRelativeLayout.gone()
        }
    }

    private fun loadLogo() {
        // Without a logo, both the page logo and the collapsed-toolbar logo get ic_no_logo.
        // Otherwise the same URL is loaded into both, with ic_no_logo as placeholder and error
        // image.
        if (vendor.logo == null || vendor.logo!!.isEmpty()) {
            logoImageView.setImageResource(R.drawable.ic_no_logo)
            collapsedToolbarVendorImage.setImageResource(R.drawable.ic_no_logo)
        } else {
            Picasso.with(this)
                    .load(vendor.logo)
                    .placeholder(R.drawable.ic_no_logo)
                    .error(R.drawable.ic_no_logo)
                    .fit()
                    .centerCrop()
                    .into(logoImageView)

            Picasso.with(this)
                    .load(vendor.logo)
                    .placeholder(R.drawable.ic_no_logo)
                    .error(R.drawable.ic_no_logo)
                    .fit()
                    .centerCrop()
                    .into(collapsedToolbarVendorImage)

        }
    }

    private fun showVendorName() {
        // With a null or empty name, these labels keep whatever text they already had.
        if (!vendor.name.isNullOrEmpty()) {
            action_bar_vendor_name.text = vendor.name.escapeDigits()
            lbl_vendor_name.text = vendor.name.escapeDigits()
            lbl_poses_title.text = getString(R.string.usable_poses, vendor.name.escapeDigits())
            lbl_vendor_info_title.text = getString(R.string.information, vendor.name.escapeDigits())
            cashback_guide_btn.text = getString(R.string.cashback_guide_button_title, vendor.name.escapeDigits())
        }
    }

    private fun showVendorRate() {
        // Only rates of 1 or more are shown, so a vendor with rate 0 gets gone() on the rating
        // row.
        if (vendor.vendorRate >= 1) {
            lbl_vendor_rate.text = vendor.vendorRate.toString().escapeDigits()
            rateLinearLayoutCompat.visible()
        } else {
            rateLinearLayoutCompat.gone()
        }
    }

    private fun showCashbackPercent() {
        // Cashback takes precedence over discount. A non-zero maxCashbackPercent selects the
        // online block; otherwise a non-zero offline discount selects the offline block. A null
        // extra, or both values null or 0, lands in the last branch. For example, cashback 0 with
        // discount 5 shows 5 in the offline block.
        if (extra?.maxCashbackPercent != null && extra?.maxCashbackPercent != 0f) {
            extra!!.maxCashbackPercent?.let { percent ->
                onlineConstraint.visible()
                offlineConstraint.gone()
                lbl_max_cashback_percent.text = percent.toString().escapeDigits()
                action_bar_cashback_percent.text = "\u066a$percent".escapeDigits()
                lbl_guide_chashback_amount.text = "\u066a$percent".escapeDigits()
                lbl_percent.text = resources.getString(R.string.refund)
            }
        } else if (extra?.offline_max_discount_percent != null && extra?.offline_max_discount_percent != 0f) {
            extra!!.offline_max_discount_percent?.let { percent ->
                onlineConstraint.gone()
                offlineConstraint.visible()
                lbl_offline_max_discount_percent.text = percent.toString().escapeDigits()
                action_bar_cashback_percent.text = "\u066a$percent".escapeDigits()
                lbl_guide_chashback_amount.text = "\u066a$percent".escapeDigits()
                lbl_percent.text = "تخفیف در لحظه"
            }
        } else {
            onlineConstraint.gone()
            offlineConstraint.gone()
            action_bar_cashback_percent.gone()
            lbl_percent.gone()
        }
    }

    // Shows the vendor header in the toolbar once the app bar is fully collapsed
    private fun setupCollapsingBar() {
        if (appBarListenerAdded) return
        appBarListenerAdded = true
        appBarLayout?.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            // scrollRange is captured on the first callback. verticalOffset runs from 0 when
            // expanded to minus the total scroll range when collapsed, so with a range of 400, an
            // offset of -400 makes the sum 0.
            var scrollRange = -1


            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.totalScrollRange
                }

                if (scrollRange + verticalOffset == 0) {
                    collapsed = true
                    collapsedToolbarVendorImage.visible()
                    action_bar_vendor_name.visible()
                    action_bar_cashback_percent.visible()
                    applyTint(R.color.black)
                    toolbar.setBackgroundColor(Color.parseColor("#ffffff"))
                } else if (collapsed) {
                    collapsed = false
                    // Zeroing the alpha of the background set by setBackgroundColor makes the
                    // toolbar background transparent while expanded.
                    toolbar.background.alpha = 0
                    applyTint(R.color.white)
                    collapsedToolbarVendorImage.gone()
                    action_bar_vendor_name.gone()
                    action_bar_cashback_percent.gone()
                }
            }
        })
    }

    /**
     * Applies one colour to the back icon, the share icon and the toolbar title. SRC_IN keeps the
     * share icon's shape but replaces its colour. Black is used when collapsed and white when
     * expanded.
     */
    fun applyTint(colorResId: Int) {
        backImageMaterialMenuView.setColor(androidx.core.content.ContextCompat.getColor(this, colorResId))
        sharePageImageView.setColorFilter(androidx.core.content.ContextCompat.getColor(this, colorResId), PorterDuff.Mode.SRC_IN)
        action_bar_vendor_name.setTextColor(androidx.core.content.ContextCompat.getColor(this, colorResId))
    }

    private fun setupMapMarker() {
        // Returns early if the synthetic view lookup yields no map.
        map_view ?: return
        val lat = vendor.latitudeDouble
        val lon = vendor.longitudeDouble

        val myMarker = org.osmdroid.views.overlay.Marker(map_view)
        myMarker.setPosition(org.osmdroid.util.GeoPoint(lat, lon))
        val resDrawable: Drawable = resources.getDrawable(R.drawable.ic_map_marker)

        if (lat != 0.0 && lon != 0.0) {
            try {
                org.osmdroid.views.overlay.OverlayItem(vendor.name.escapeDigits(), "", org.osmdroid.util.GeoPoint(lat, lon))
                        .setMarker(DrawableUtils.getDrawable(this, R.drawable.ic_location_deal))
            } catch (notFountEx: NotFoundException) {
                // no drawable found
            }

        }

        myMarker.setIcon(resDrawable)
        // Animates to zoom level 15 over 1000 ms, even when the coordinates are 0,0.
        map_view.controller.animateTo(org.osmdroid.util.GeoPoint(lat, lon), 15.0, 1000L)
        // Each resume reloads and rebinds the vendor, so the previous marker is removed here.
        // Without this, markers would pile up on the map.
        vendorMarker?.let { map_view.overlays.remove(it) }
        map_view.overlays.add(myMarker)
        vendorMarker = myMarker
    }

    /**
     * The three state methods each call visible() on only one of contentScrollView, errorLayout or
     * the two loading views, and gone() on the others. buttonsPart and the bank-card error message
     * get gone() in every state.
     */
    override fun showLoading() {
        vendorShimmerFrameLayout?.stopShimmer()
        contentScrollView.gone()
        buttonsPart.gone()
        errorLayout.gone()
        addBankCardErrorMessageRelativeLayout.gone()
        loadingLayout.visible()
        loadingFrameLayout.visible()
    }

    override fun showContent(loaded: Boolean?) {
        vendorShimmerFrameLayout?.startShimmer()
        contentScrollView.visible()
        buttonsPart.gone()
        errorLayout.gone()
        addBankCardErrorMessageRelativeLayout.gone()
        loadingLayout.gone()
        loadingFrameLayout.gone()
    }

    override fun showError() {
        vendorShimmerFrameLayout?.stopShimmer()
        contentScrollView.gone()
        buttonsPart.gone()
        errorLayout.visible()
        addBankCardErrorMessageRelativeLayout.gone()
        loadingLayout.gone()
        loadingFrameLayout.gone()
    }

    override fun closePage() {
        Logger.trace()
        finish()
    }

    private fun shareVendor() {
        try {
            // The analytics event is tracked before the chooser is started. If no activity can be
            // started, the retry string is shown as a message.
            getAnalytics().track("offcb_vendor:${vendor.vendor_id}", "vendor")
            startActivity(Intent.createChooser(shareIntent, getString(R.string.share_whit)))
        } catch (e: ActivityNotFoundException) {
            showMessage(R.string.retry, null)
        }
    }

    private fun showComments(venue: Vendor) {
        val fragment = CommentsFragment.newInstance(vendorId, null, venue.name.escapeDigits(), true)

        // When restoring from saved state, the fragment manager already holds the comments
        // fragment. The container check then stops later reloads on resume from adding a
        // duplicate.
        savedState?.let { return }
        if (supportFragmentManager.findFragmentById(R.id.frame_comment_container) != null) return

        supportFragmentManager.beginTransaction()
                .run {
                    fragment.let {
                        add(R.id.frame_comment_container, it)
                        commit()
                    }
                }
    }

    private fun toggleHeader() {
        if (isOnlineMode) {
            categoryPart.visible()
        } else {
            categoryPart.gone()
        }
    }

    private fun setDescriptionHtml(htmlText: String?, textView: TextView) {
        // Wraps the description in an HTML document that references a stylesheet asset. The
        // description passes through escapeDigits first.
        val text = "<!DOCTYPE html>\n" +
                "                            <html><head>\n" +
                "                            <meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\">\n" +
                "                            <link rel=\"stylesheet\" href=\"file:///android_asset/general.css\">\n" +
                "                            </head><body><div id=\"main_container\">" + htmlText.escapeDigits() + "\n" +
                "                            </div></body></html>\n" +
                "                            "
        // From Android N the compact-mode overload is used and the Spanned result is kept, so
        // LinkMovementMethod can make links clickable. Older versions use the single-argument form
        // and toString(), which keeps only plain text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val html = Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)
                    .trim()
            textView.text = html
        } else {
            textView.text = Html.fromHtml(text).toString().trim()
        }
        textView.movementMethod = LinkMovementMethod.getInstance()

    }

    override fun onBackPressed() {
        // When this page is the task's root, for example when opened from a deep link with nothing
        // beneath it, back starts HomeActivity and finishes instead of leaving the app.
        if (isTaskRoot) {
            startActivity(Intent(this, HomeActivity::class.java))
            finish()
        } else {
            super.onBackPressed()
        }
    }

    private fun toggleMainSections() {
        if (isOnlineMode) {
            openPosDialogScreenButton.visible()
            openAddBankCardButton.gone()
        } else {
            openPosDialogScreenButton.gone()
            openAddBankCardButton.visible()
        }
    }

    /**
     * Unlike toggleMainSections, which runs on each vendor bind, this runs from bindListeners on
     * every resume, so it follows isOnlineMode before any vendor has loaded.
     */
    private fun toggleBottomSections() {
        if (isOnlineMode) {
            addCardErrorMessageRelativeLayout.visible()
            addBankCardLayout.gone()
        } else {
            addCardErrorMessageRelativeLayout.gone()
            addBankCardLayout.visible()
        }
    }

    private fun openAddBankCard() {
        Logger.trace()
        AddBankCardActivity.start(this)
    }

    private fun openProfitCalcScreen() {
        Logger.trace()
        CashbackProfitCalcActivity.start(this, vendor)
    }

    private fun openPosDialogScreen() {
        Logger.trace()

        // A new dialog is created on each tap, and it receives the vendor and the same filtered
        // paymentTypes shown in the list.
        posDialog = PosSelectionDialog(this)
        posDialog?.show(vendor, paymentTypes, PosSelectionCallback())
    }

    private fun openMapApp() {
        Logger.trace()
        // The geo URI repeats the coordinates as both the centre and the query, with the
        // URI-encoded name after @. Locale.ENGLISH keeps a decimal point, so 35.7 is written as
        // 35.700000 rather than with a comma.
        val fmt = String.format(Locale.ENGLISH, "geo:%f,%f?q=%f,%f@%s",
                vendor.latitudeDouble,
                vendor.longitudeDouble,
                vendor.latitudeDouble,
                vendor.longitudeDouble,
                Uri.encode(vendor.name.escapeDigits()), "UTF-8")
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(fmt)))
        } catch (e: ActivityNotFoundException) {
            showMessage(R.string.retry, null)
        }
        // Logged after the attempt, whether or not a map app was opened.
        getAnalytics().logEvent("offcb_vendor", "click_map")
    }

    class PosSelectionCallback : PosSelectionDialog.PosSelectionListener

}

/*
 * Shows the detail screen for one deal. It reads a product id, and optionally a vendor id, from
 * the launching intent or from a view link. On every resume it asks DealDetailsViewModel to load
 * the deal, and it rebinds every view whenever the observed Deal changes. Many user actions read
 * the deal field, so they assume the first load has finished: bookmarking, adding to cart, calling
 * the vendor, opening maps and expanding text sections. The ViewModel calls back through the
 * DealDetailsView methods for loading, errors, add-to-cart progress and completion. Reminder and
 * abandon alarms go through AlarmManager, using PendingIntents whose request code comes from the
 * product id.
 */
package com.ixlemex.ixlemex.ui.activity.deal_details_n.deal_details

import android.app.AlarmManager
import android.app.Dialog
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.joanzapata.iconify.Iconify
import com.joanzapata.iconify.fonts.FontAwesomeModule
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.CartAbandonAlarmScheduler
import com.ixlemex.ixlemex.data.model.ProductUpdate
import com.ixlemex.ixlemex.data.model.Result
import com.ixlemex.ixlemex.data.model.entity.Deal
import com.ixlemex.ixlemex.exceptions.MarkerIconException
import com.ixlemex.ixlemex.core.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import adapters.ImagePagerAdapter as DealImagePagerAdapter
import com.ixlemex.ixlemex.presentation.screens.deal.associated.AssociatedDealsBottomSheet
import com.ixlemex.ixlemex.ui.activity.dealpage.productquestion.QuestionAnswerFragment as QuestionsFragment
import com.ixlemex.ixlemex.ui.activity.dealpage.review.RateAndReviewFragment as RatingsFragment
import com.ixlemex.ixlemex.receiver.BookmarkExpireAlarmBroadcastReceiver
import com.ixlemex.ixlemex.receiver.ProductAbandonAlarmBroadcastReceiver
import com.ixlemex.ixlemex.ui.activity.basket.cart.CartActivity
import com.ixlemex.ixlemex.ui.activity.deal_detail.DealListActivity
import com.ixlemex.ixlemex.ui.activity.login.sign_in_sign_up_activity.SignInAndSignUpActivity
import com.ixlemex.ixlemex.ui.activity.map.MapActivity
import com.microsoft.clarity.uv.AppConfig
import com.microsoft.clarity.uv.DateUtil as DateUtils
import com.microsoft.clarity.uv.Logger
import com.microsoft.clarity.uv.ResourceUtils
import com.microsoft.clarity.uv.RepeatingTimer as ScrollTimer
import com.ixlemex.ixlemex.utils.TextUtil
import com.microsoft.clarity.uv.MessageUtils as UiUtils
import com.microsoft.clarity.uv.TextFormatter.r as formatPrice
import com.microsoft.clarity.uv.a as gone
import util.toDisplayText as toPersianDigits
import com.ixlemex.ixlemex.utils.toPersianNumber
import com.microsoft.clarity.uv.c as visible
import com.ixlemex.ixlemex.di.ViewModelFactory
import java.text.ParseException
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_deal_new.*
import org.joda.time.DateTime
import org.osmdroid.tileprovider.tilesource.XYTileSource
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.CustomZoomButtonsController
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.OverlayItem

/**
 * The activity implements DealDetailsView so the ViewModel, attached in setupListeners, can call
 * back into it. Screen state lives in the fields below and is refreshed from the Deal on each
 * observed change.
 */
@AndroidEntryPoint(BaseActivity::class)
class DealActivityNew : Hilt_DealActivityNew(), DealDetailsView {
    companion object Launcher {
        private val TAG = DealActivityNew::class.java.simpleName

        /**
         * 7200 seconds, so the product-abandon alarm targets two hours after the moment the
         * onStart timer fires.
         */
        val ABANDON_TIME_SECONDS = 7200

        /**
         * Multiplied by 1000 in onStart, giving 1,200,000 ms (20 minutes) before the abandon alarm
         * is set.
         */
        private const val AUTO_SHOW_DELAY_SECONDS = 1200L

        /**
         * The extra keys "productId" and "vendor_id" must match what readProductIdFromIntent and
         * readVendorIdFromIntent read. vendorId may be null, in which case the deal observer fills
         * it from the loaded deal.
         */
        fun start(context: Context, productId: String, vendorId: String? = null, deal: String? = null) {
            Logger.logCall(productId)
            val intent = Intent(context, DealActivityNew::class.java)
            intent.putExtra("productId", productId)
            intent.putExtra("vendor_id", vendorId)
            // The "deal" key is added only when a value is given.
            deal?.let {
                intent.putExtra("deal", deal)
            }
            context.startActivity(intent)
        }

    }

    /**
     * Read in onCreate before setupListeners, because the question tab and the ViewModel calls
     * need it. Every later method assumes it is initialized.
     */
    private lateinit var productId: String
    /**
     * Comes from the intent first; if still null when a deal arrives, it is taken from the deal's
     * vendor. setupCommentTabs builds the ratings fragment with the value present at that moment,
     * so a value filled in later does not reach that fragment.
     */
    private var vendorId: String? = null
    /**
     * Each expanded flag must change together with its arrow's 180° rotation and its view's
     * visibility. collapseOtherSections and the three click handlers keep the three in step.
     */
    private var highlightsExpanded = false
    private var finePrintExpanded = false
    private var descriptionExpanded = false
    /**
     * Last value from the add-to-cart LiveData. onAddToCartFinished hands it to CartActivity, and
     * it may still be null there.
     */
    private var result: Result? = null
    /**
     * True while the app bar is fully collapsed and the white toolbar style is applied; false once
     * the gradient style is restored. saveBookmark reads it to choose the black tint.
     */
    private var bookmarked: Boolean = false

    private val scrollTimer = ScrollTimer()
    /**
     * Action and type are set once in onCreate. prepareShareIntent overwrites the subject and text
     * extras on every bind.
     */
    private val shareIntent = Intent()

    /**
     * Assigned only by the deal observer, so any read before the first load throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var deal: Deal

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var viewModel: DealDetailsViewModel
    /**
     * Called once an add succeeds: schedules the cart-abandon alarm, opens the cart with the
     * stored result, and closes the associated-deals sheet if one exists.
     */
    override fun onAddToCartFinished() {
        CartAbandonAlarmScheduler().schedule(this)
        CartActivity.start(this, false, result)
        bottomSheetAdapter?.dismiss()
    }

    /**
     * Created only when a grouped deal with several associated deals is added to cart. Otherwise
     * it stays null and the safe calls on it do nothing.
     */
    private var bottomSheetAdapter: AssociatedDealsBottomSheet? = null



    /**
     * Order matters here. The view model must exist before setupListeners attaches the view and
     * observes LiveData. productId must be read before setupCommentTabs builds the question
     * fragment from it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.trace()
        super.onCreate(savedInstanceState)
        // Below API 21, vector drawables referenced from resources need this AppCompat switch, and
        // it must be on before the layout inflates.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }
        setContentView(R.layout.activity_deal_new)
        createViewModel()

        readProductIdFromIntent()
        readVendorIdFromIntent()
        setupShareIntent()
        setupListeners()
    }


    /**
     * The osmdroid MapView must be paused and resumed together with the activity.
     */
    override fun onPause() {
        super.onPause()
        map_view.onPause()
    }

    override fun onResume() {
        super.onResume()

        map_view.onResume()
        // Reloads on every resume, so the bind refreshes the cart badge and the bookmark icon
        // after changes made on other screens.
        viewModel.loadDeal(productId)
    }

    override fun onStart() {
        Logger.trace()
        super.onStart()
        // The timer is restarted on each start and cancelled in onStop, so the abandon alarm is
        // set only after 20 minutes of continuous visibility. An alarm that has already been set
        // is not cancelled by onStop.
        scrollTimer.schedule(AUTO_SHOW_DELAY_SECONDS * 1000) {
            scheduleAlarmFor(ABANDON_TIME_SECONDS, createProductAbandonIntent())
        }
    }

    override fun onStop() {
        super.onStop()
        scrollTimer.cancel()
    }




    /**
     * Accordion behaviour: closes every expanded section except the named one and flips its arrow
     * by another 180°. The names must match the strings the click handlers pass. Unlike a click,
     * this closes a section without the collapse animation.
     */
    private fun collapseOtherSections(closeSection: String) {
        if (descriptionExpanded && closeSection != "deal_description") {
            deal_description.gone()
            deal_description_arrow_ic.rotation = deal_description_arrow_ic.rotation + 180
            descriptionExpanded = false
        }
        if (highlightsExpanded && closeSection != "deal_highlight") {
            deal_highlights.gone()
            deal_highlights_arrow_ic.rotation = deal_highlights_arrow_ic.rotation + 180
            highlightsExpanded = false
        }
        if (finePrintExpanded && closeSection != "deal_fine_print") {
            deal_fine_print.gone()
            deal_fine_print_arrow_ic.rotation = deal_fine_print_arrow_ic.rotation + 180
            finePrintExpanded = false
        }
    }

    /**
     * Runs once from onCreate, so each click handler and each LiveData observer is registered once
     * for the activity's lifetime.
     */
    private fun setupListeners() {
        viewModel.attachView(this)

        setupAppBarListener()

        setupCommentTabs()

        share_button.setOnClickListener {
            shareDeal()
        }

        bookmark_button.setOnClickListener {
            onBookmarkClicked()
        }

        back_button.setOnClickListener {
            onBackPressed()
        }
        cart_button.setOnClickListener {
            openCart()
        }
        phone_number.setOnClickListener {
            callVendorPhone()
        }

        deal_direction.setOnClickListener {
            openMapApp()
        }

        deal_highlights_layout.setOnClickListener {
            onHighlightsClicked()
        }

        deal_description_layout.setOnClickListener {
            onDescriptionClicked()
        }

        deal_fine_print_layout.setOnClickListener {
            onFinePrintClicked()
        }

        layout_map_cover.setOnClickListener {
            openMapActivity()
        }

        add_to_cart_btn_layout.setOnClickListener {
            onAddToCartClicked()
        }


        similar_deals_button.setOnClickListener { openSimilarDeals() }

        // Each emitted deal replaces the field. The availability and button-label checks run
        // before the full bind.
        viewModel.getDealData().observe(this, object : Observer<Deal> {
            override fun onChanged(deal: Deal) {
                this@DealActivityNew.deal = deal ?: return

                if (vendorId == null)
                    // Fills vendorId only when the intent gave none, so an id from the intent is
                    // kept.
                    vendorId = this@DealActivityNew.deal.dealVendor?.vendor_id.toString()


                updateAddToCartVisibility()
                updateAddToCartButton()
                bindDealDetails()
            }
        })

        // Only stores the result; navigation to the cart happens in onAddToCartFinished.
        viewModel.getAddToCartResult().observe(this, object : Observer<Result> {
            override fun onChanged(result: Result) {
                this@DealActivityNew.result = result ?: return
            }
        })

    }



    /**
     * Only exactly 0.0 for both coordinates hides the map block and the direction button. Any
     * other pair, even one with a single zero, leaves them in place.
     */
    private fun updateMapVisibilityByCoords() {
        val lat = deal.latitude
        val lng = deal.longitude
        if (lat == 0.0 && lng == 0.0) {
            layout_map_container.gone()
            deal_direction.gone()
        }
    }

    /**
     * Runs on every bind. It centers on the configured default and applies the zoom bounds and
     * tile source; updateMapVisibility then moves to the deal location.
     */
    private fun setupMapView() {

        updateMapVisibilityByCoords()

        val mapController = map_view.controller


        mapController.setCenter(GeoPoint(AppConfig.defaultLatitude(), AppConfig.defaultLongitude()))
        map_view.minZoomLevel = AppConfig.minZoomLevel()
        map_view.maxZoomLevel = AppConfig.maxZoomLevel()

        // disable +/- zoom buttons
        map_view.zoomController.setVisibility(CustomZoomButtonsController.Visibility.NEVER)

        // set tile source (style)
        val src = XYTileSource(
            "HOT",
            AppConfig.minZoomLevel().toInt(),
            AppConfig.maxZoomLevel().toInt(),
            256,
            ".png",
            AppConfig.tileSourceUrls()
        )


        map_view.setTileSource(src)

        updateMapVisibility()
    }

    private fun setupShareIntent() {
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.type = "text/plain"
    }

    /**
     * Assigns the field and also returns it. onCreate calls it before anything touches viewModel.
     */
    fun createViewModel(): DealDetailsViewModel {
        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(DealDetailsViewModel::class.java)
        return viewModel
    }

    private fun setupAppBarListener() {

        // scrollRange is read on the first callback, once the layout knows totalScrollRange. Fully
        // collapsed means verticalOffset equals -scrollRange: a range of 300 with offset -300 sums
        // to 0 and applies the white toolbar with black icons. The else branch is guarded by
        // bookmarked, so the gradient style is restored once per transition, not on every scroll
        // step.
        app_bar_layout?.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            private var scrollRange = -1
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.totalScrollRange
                }
                if (scrollRange + verticalOffset == 0) {
                    bookmarked = true
                    action_bar_deal_name.visible()
                    setIconsColor(R.color.black)
                    toolbar.setBackgroundColor(Color.parseColor("#ffffff"))

                } else if (bookmarked) {
                    bookmarked = false
                    toolbar.background = ContextCompat.getDrawable(this@DealActivityNew, R.drawable.bg_deal_toolbar)
                    setIconsColor(R.color.white)
                    action_bar_deal_name.gone()
                    cart_item_count.setTextColor(resources.getColor(R.color.white))
                }
            }
        })
    }

    /**
     * Adds a marker overlay at the deal coordinates and animates to them at zoom 15 over 1000 ms.
     * The 0,0 case only hides the container (in updateMapVisibilityByCoords); the marker and the
     * animation still run.
     */
    private fun updateMapVisibility() {
        map_view ?: return

        val lat = deal.latitude
        val lng = deal.longitude

        with(map_view) {
            val points = Marker(this)
            points.setPosition(GeoPoint(lat, lng))
            val icon = this@DealActivityNew.resources.getDrawable(R.drawable.ic_map_marker)

            if (lat != 0.0 && lng != 0.0) {
                try {

                val marker = OverlayItem(deal.name, "", GeoPoint(lat, lng))
                marker.setMarker(ResourceUtils.getDrawableCompat(this@DealActivityNew, deal.getMarkerIcon(false)))

                }
                catch (e: MarkerIconException)
                {

                }
            }
            points.setIcon(icon)

            controller.animateTo(GeoPoint(lat, lng), 15.0, 1000L)
            overlays.add(points)

        }
    }

    /**
     * Acts as a toggle. A bookmarked deal goes through saveBookmark, which removes the bookmark;
     * an unbookmarked one goes through scheduleCartBookmark, which adds it. A user who is not
     * logged in is sent to the login page instead, and nothing changes.
     */
    private fun onBookmarkClicked() {
        Logger.trace()
        val isBookmarked = viewModel.isBookmarked(productId)
        if (viewModel.isUserLoggedIn()) {
            if (isBookmarked) {
                saveBookmark()
            } else {
                scheduleCartBookmark()
            }
        } else {
            openLoginPage()
        }
    }

    /**
     * Removes the bookmark, restores the outline icon and cancels the end-of-deal reminder. The
     * black tint is applied only while the toolbar is collapsed; otherwise the filter left by
     * setIconsColor stays.
     */
    private fun saveBookmark() {
        Logger.trace()
        viewModel.removeBookmark(productId, deal)

        if (bookmarked) {
            bookmark_button.setColorFilter(ContextCompat.getColor(this, R.color.black), PorterDuff.Mode.SRC_IN)
        }

        val icon = ResourceUtils.getDrawableCompat(this, R.drawable.ic_like_outline)
        bookmark_button.setImageDrawable(icon)
        cancelBookmarkAlarm()
    }

    /**
     * Adds the bookmark and clears any tint so the filled icon shows its own colors. It then
     * schedules the reminder, which scheduleBookmarkAlarm skips when calculateRemindTime returns
     * 0.
     */
    private fun scheduleCartBookmark() {
        Logger.trace()
        viewModel.addBookmark(productId, deal)

        bookmark_button.clearColorFilter()
        val icon = ResourceUtils.getDrawableCompat(this, R.drawable.ic_like_fill)
        bookmark_button.setImageDrawable(icon)

        UiUtils.showMessage(this, R.string.deal_bookmarked)
        scheduleBookmarkAlarm()
    }

    /**
     * A grouped deal with no associated deals is unavailable whatever its other fields say.
     * Otherwise an expired deal, a maxQty of zero or less, or an oversold deal each switch to
     * expired mode. Nothing here switches back to ready mode.
     */
    private fun updateAddToCartVisibility() {
        if (deal.isGrouped && deal.associatedDeals.size < 1) {
            showExpiredMode()
            return
        }
        val dealHasExpired = deal.isExpired || deal.maxQty <= 0 || deal.isOverSold
        if (dealHasExpired) {
            showExpiredMode()
        }
    }

    /**
     * A count of zero hides the badge. Any other count is shown after passing through
     * toPersianDigits.
     */
    private fun updateCartItemCount() {
        if (viewModel.getCartItemCount() == 0) {
            cart_item_count.gone()
        } else {
            cart_item_count.visible()
            cart_item_count.text = "${viewModel.getCartItemCount()}".toPersianDigits()
        }
    }

    /**
     * With more than one associated deal, a click opens a chooser sheet, hence the other label.
     * With exactly one, onAddToCartClicked adds it directly, so the plain label applies.
     */
    private fun updateAddToCartButton() {
        if (deal.isGrouped && deal.associatedDeals.size > 1)
            addToCartBtn.text = resources.getString(R.string.view_and_add_to_cart)
        else
            addToCartBtn.text = resources.getString(R.string.add_to_cart)

    }

    /**
     * Formats the deal name and URL into the share strings. This runs on each bind, so the extras
     * follow the latest loaded deal.
     */
    private fun prepareShareIntent() {
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.view_this_ixlemex_subject, deal.name))
        shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.view_this_ixlemex_text, deal.name, deal.url))
    }

    /**
     * Each helper reads the deal just stored by the observer. The district line needs a non-null
     * vendor; when its district is null, the ViewModel's default district is used.
     */
    private fun bindDealDetails() {
        Logger.trace()
        setupImagePager()
        showVendorRate()
        showRateCount()
        updateCartItemCount()
        showPrices()
        showVendorInfo()
        hideEmptyHighlights()
        setupDescriptionTitle()
        setupMapView()
        updateBookmarkIcon()
        prepareShareIntent()

        action_bar_deal_name.text = deal.vendor?.name.toPersianDigits()
        deal_name.text = deal.dealShortTitle
        vendor_district.text = deal.vendor!!.district ?: viewModel.getDefaultDistrict()
        deal_description_name.text = deal.dealName
        deal_qty_sold.text = getString(R.string.buy_with_number, deal.dealQtySold.toPersianNumber())
        deal_discount_percentage.text = getString(R.string.discount_sign, deal.dealDiscount?.toInt().toPersianNumber())


    }

    /**
     * With no image ids, the pager is hidden. The page indicator may be absent from the layout,
     * hence the safe call.
     */
    private fun setupImagePager() {

        if (deal.imageIds.size > 0) {
            val adapter = DealImagePagerAdapter(this, deal.imageIds, deal.dealName.orEmpty())
            view_pager.adapter = adapter
            indicator?.setViewPager(view_pager)
        } else {
            view_pager.gone()
        }
    }

    /**
     * Hiding the whole clickable layout when there is no description means an empty section can
     * never be expanded.
     */
    private fun setupDescriptionTitle() {
        deal_description_title.text = getString(R.string.why_this_deal, deal.vendor?.name)
        if (deal.description.isNullOrEmpty()) {
            deal_description_layout.gone()
        }
    }

    private fun hideEmptyHighlights() {
        if (deal.dealHighlights.isNullOrEmpty()) {
            deal_highlights_layout.gone()
        }
    }

    /**
     * Icon only; the tint is handled by setIconsColor and the bookmark click handlers.
     */
    private fun updateBookmarkIcon() {
        if (viewModel.isBookmarked(productId)) {
            val icon = ResourceUtils.getDrawableCompat(this, R.drawable.ic_like_fill)
            bookmark_button.setImageDrawable(icon)
        } else {
            val icon = ResourceUtils.getDrawableCompat(this, R.drawable.ic_like_outline)
            bookmark_button.setImageDrawable(icon)
        }
    }

    /**
     * Three cases. A plain deal adds its own productId. A grouped deal with exactly one associated
     * deal adds that one directly. A grouped deal with several opens the sheet and adds only after
     * a pick and a confirm. Quantity is always 1, and analytics fire before any add.
     */
    private fun onAddToCartClicked() {
        onActionStarted()
        sendAddToCartEvent()
        if (deal.isGrouped) {
            if (deal.associatedDeals.size == 1) {
                trackDealType("grouped_with_one_associated_deal")
                viewModel.addToCart(listOf(ProductUpdate(deal.associatedDeals[0].productId, 1)), deal)
            } else {
                trackDealType("grouped")
                bottomSheetAdapter = AssociatedDealsBottomSheet(this)
                bottomSheetAdapter?.show(deal.associatedDeals, object : AssociatedDealsBottomSheet.OnDealSelectListener {
                    private var selectedProductId: String? = null

                    // Only the latest tap is kept. The !! expects each listed associated deal to
                    // carry a productId.
                    override fun onItemSelected(dialog: BottomSheetDialog, position: Int) {
                        selectedProductId = deal.associatedDeals[position].productId!!
                    }

                    // Confirming without any tap shows the select-one error, and nothing is added.
                    override fun onConfirmClicked() {
                        if (selectedProductId != null) {
                            viewModel.addToCart(listOf(ProductUpdate(selectedProductId, 1)), deal)
                        } else {
                            showError(R.string.select_one, null)
                        }
                    }
                })
            }
        } else {
            trackDealType("general")
            viewModel.addToCart(listOf(ProductUpdate(deal.productId, 1)), deal)
        }
    }



    /**
     * Closes the other sections, asks the parent to bring this row into view, then toggles it. The
     * HTML is rebuilt from the deal each time the section opens.
     */
    private fun onFinePrintClicked() {
        collapseOtherSections("deal_fine_print")
        deal_fine_print_layout.parent.requestChildFocus(
            deal_fine_print_layout,
            deal_fine_print_layout
        )
        if (!finePrintExpanded) {
            showFinePrint()
            deal_fine_print_arrow_ic.rotation = deal_fine_print_arrow_ic.rotation + 180
            expandView(deal_fine_print)
            finePrintExpanded = true
        } else {
            deal_fine_print_arrow_ic.rotation = deal_fine_print_arrow_ic.rotation + 180
            collapseView(deal_fine_print)
            finePrintExpanded = false
        }
    }

    /**
     * Same toggle pattern as the fine print, using the highlights text plus the extra attributes.
     */
    private fun onHighlightsClicked() {
        collapseOtherSections("deal_highlight")
        deal_highlights_layout.parent.requestChildFocus(
            deal_highlights_layout,
            deal_highlights_layout
        )
        if (!highlightsExpanded) {
            showHighlights()
            expandView(deal_highlights)
            deal_highlights_arrow_ic.rotation = deal_highlights_arrow_ic.rotation + 180
            highlightsExpanded = true
        } else {
            collapseView(deal_highlights)
            deal_highlights_arrow_ic.rotation = deal_highlights_arrow_ic.rotation + 180
            highlightsExpanded = false
        }
    }

    /**
     * Same toggle pattern, using the deal description.
     */
    private fun onDescriptionClicked() {
        collapseOtherSections("deal_description")
        deal_description_layout.parent.requestChildFocus(
            deal_description_layout,
            deal_description_layout
        )
        if (!descriptionExpanded) {
            showDescription()
            deal_description_arrow_ic.rotation = deal_description_arrow_ic.rotation + 180
            expandView(deal_description)
            descriptionExpanded = true
        } else {
            deal_description_arrow_ic.rotation = deal_description_arrow_ic.rotation + 180
            collapseView(deal_description)
            descriptionExpanded = false
        }
    }

    /**
     * Passes true and no result, unlike onAddToCartFinished, which passes false and the stored
     * result.
     */
    private fun openCart() {
        Logger.trace()
        CartActivity.start(this, true, null)
    }



    /**
     * Splits the trimmed phone string on dashes and whitespace. "021-88776655-60" gives three
     * parts and opens the list dialog; a single "88776655" dials directly. dropLastWhile removes
     * empty trailing parts, such as the one after a final dash. The !! requires the vendor and its
     * phone to be present.
     */
    private fun callVendorPhone() {
        val s = deal.vendor?.phone?.trim()
        val phones = s?.split("[-\\s]".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()!!
        if (phones.size < 2) {
            // ACTION_DIAL opens the dialer with the number filled in, so no call permission is
            // needed. A device with no dialer is ignored.
            val dialIntent = Intent(Intent.ACTION_DIAL)
            dialIntent.data = Uri.parse("tel:$s")
            try {
                startActivity(dialIntent)
            } catch (ignore: ActivityNotFoundException) {

            }

        } else {
            showPhoneDialog(phones)
        }
    }

    private fun openMapApp() {
        val locationString = StringBuilder()
            .append(String.format(Locale.ENGLISH, "geo:0,0?q="))
            .append(
                Uri.encode(
                    String.format(
                        Locale.ENGLISH,
                        "%s@%f,%f",
                        deal.vendor!!.name,
                        deal.latitude,
                        deal.longitude
                    ), "UTF-8"
                )
            )
            .toString()

        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(locationString))
        startActivity(intent)
    }

    /**
     * The map screen gets only the coordinates; the analytics event follows the launch.
     */
    private fun openMapActivity() {
        MapActivity.launcher.start(this, deal.latitude, deal.longitude)
        sendMapEvent()
    }

    private fun openSimilarDeals() {
        val title = getString(R.string.similar_deals)
        DealListActivity.start(this, title, 3, productId)
    }

    /**
     * The chooser wraps the intent prepared on bind. If nothing can handle it, the retry message
     * is shown.
     */
    private fun shareDeal() {
        try {
            sendShareEvent()
            startActivity(Intent.createChooser(shareIntent, getString(R.string.share_whit)))
        } catch (ignore: ActivityNotFoundException) {
            showError(R.string.retry, null)
        }
    }

    private fun openLoginPage() {
        UiUtils.showMessageText(this, getString(R.string.set_bookmark_open_login_page_text))
        startActivity(Intent(this, SignInAndSignUpActivity::class.java))
    }

    /**
     * Tabs are added in order, so position 0 is questions and 1 is ratings. Only the question
     * fragment is added up front.
     */
    private fun setupCommentTabs() {
        val questionFragment = QuestionsFragment.newInstance(productId)
        val rateCommentsFragment = RatingsFragment.newInstance(vendorId)
        val fragmentManager = supportFragmentManager
        var currentFragment: Fragment = questionFragment
        // Adding a fragment that is already added throws IllegalStateException, so this flag
        // records the single add of the ratings fragment.
        var isRateFragmentNotAdded = true
        tab_comment.newTab().apply {
            text = resources.getString(R.string.question_answer)
        }.also { tab_comment.addTab(it) }
        tab_comment.newTab().apply {
            text = resources.getString(R.string.rate_comment)
        }.also { tab_comment.addTab(it) }
        fragmentManager.beginTransaction()
            .add(R.id.frame_comment_container, questionFragment, null)
            .commit()
        tab_comment.setTabTextColors(
            ContextCompat.getColor(this, R.color.tint_a0),
            ContextCompat.getColor(this, R.color.tint_3c)
        )
        tab_comment.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab falls to the ratings fragment, since only position 0 selects
                // questions.
                val targetFragment: Fragment = if (tab?.position == 0) questionFragment else rateCommentsFragment
                val transaction = fragmentManager.beginTransaction()
                // the rating fragment is added lazily on its first selection
                if (targetFragment === rateCommentsFragment && isRateFragmentNotAdded) {
                    transaction.add(R.id.frame_comment_container, rateCommentsFragment, null)
                    isRateFragmentNotAdded = false
                }
                // Hiding instead of replacing keeps both fragments and their state alive;
                // currentFragment records which one is showing.
                transaction.hide(currentFragment).show(targetFragment).commit()
                currentFragment = targetFragment
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    /**
     * The tapped row's text becomes the tel: number. Analytics fire only if the dialer started,
     * and the dialog is dismissed in both cases.
     */
    private fun callSelectedPhone(listView: ListView, position: Int, dialog: Dialog) {
        val number = listView.getItemAtPosition(position) as String
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$number")
        try {
            startActivity(intent)
            sendPhoneEvent()
        } catch (ignore: ActivityNotFoundException) {

        }

        dialog.dismiss()
    }

    /**
     * Greys the button background and swaps the ready layout for the expired layout.
     */
    private fun showExpiredMode() {
        ResourceUtils.setBackgroundCompat(add_to_cart_btn_layout, ResourceUtils.getDrawableCompat(this, R.drawable.grey_button))
        ready_mode_layout.gone()
        expired_mode_layout.visible()
    }

    override fun getScreenName(): String {
        return "deal page"
    }

    /**
     * The count is shown only for one or more ratings; null or 0 hides it.
     */
    private fun showRateCount() {
        val rateCount = deal.vendorRateCount
        if (rateCount != null && rateCount >= 1) {
            deal_rate_count.text = getString(
                R.string.rate_count,
                rateCount.toString().toPersianDigits()
            )
            deal_rate_count.visible()
        } else {
            deal_rate_count.gone()
        }
    }

    /**
     * A rate below 1.0, such as 0.0, or a null rate hides the whole rating block.
     */
    private fun showVendorRate() {
        val rate = deal.vendorRate
        if (rate != null && rate >= 1.0) {
            deal_rate.text = rate.toString().toPersianDigits()
            rating_layout.visible()
        } else {
            rating_layout.gone()
        }
    }

    private fun trackDealType(type: String) {
        getAnalytics().sendEvent("Deal", "deal_type", type)
    }

    /**
     * The label reads like "item_id 123 - <vendor name>", with the deal name used when the vendor
     * or its name is null.
     */
    private fun sendAddToCartEvent() {
        var vendorName = deal.vendor?.name
        if (vendorName == null) {
            vendorName = deal.dealName
        }

        getAnalytics().sendEvent(
            "Deal",
            "click_add_to_cart",
            "item_id " + productId + " - " + vendorName
        )
    }

    private fun sendMapEvent() {
        getAnalytics().sendEvent("Deal", "click_map")
    }

    private fun sendPhoneEvent() {
        getAnalytics().sendEvent("Deal", "click_phone_number")
    }

    /**
     * Nothing is tracked for a deal without a productId.
     */
    private fun sendShareEvent() {
        deal.productId?.let { getAnalytics().trackShare(it, "deal") }
    }


    /**
     * Returns 0 to mean no reminder: when isWithinHours reports the date taken from dealDateTo as
     * within 24 hours, or when parsing throws ParseException. Otherwise the base is ten hours
     * before that date (an end at 20:00 gives 10:00 the same day), and toReminderTime adjusts it.
     */
    private fun calculateRemindTime(): Long {
        var reminderTime: Long = 0

        try {
            val flightDate = DateUtils.d(deal.dealDateTo)
            if (!DateUtils.isWithinHours(flightDate, 24)) {
                val diffInMillis = flightDate.time - TimeUnit.HOURS.toMillis(10)
                val diff = Date(diffInMillis)

                reminderTime = DateUtils.toReminderTime(diff).time
            }

        } catch (e: ParseException) {
        }

        return reminderTime
    }

    /**
     * Zero is calculateRemindTime's no-reminder value and schedules nothing. AlarmManager.RTC does
     * not wake the device, so delivery may come later than the set time while it sleeps.
     */
    private fun scheduleBookmarkAlarm() {
        val time = calculateRemindTime()
        if (0L == time) {
            Logger.log(TAG, "No remind time got calculated for this deal.")
            return
        }
        (getSystemService(Context.ALARM_SERVICE) as AlarmManager)
            .set(AlarmManager.RTC, time, createBookmarkExpireIntent())
    }

    /**
     * Cancels by rebuilding an equal PendingIntent with the same receiver and request code.
     * AlarmManager matches on intent equality, which ignores extras.
     */
    private fun cancelBookmarkAlarm() {
        (getSystemService(Context.ALARM_SERVICE) as AlarmManager).cancel(
            createBookmarkExpireIntent()
        )
    }

    /**
     * Targets the product-abandon receiver; the product id goes in under "productId".
     */
    private fun createProductAbandonIntent(): PendingIntent {
        return createBroadcastIntent(
            ProductAbandonAlarmBroadcastReceiver::class.java,
            "productId"
        )
    }

    /**
     * Targets the bookmark-expire receiver, under the same extra key. A different component means
     * it never replaces the abandon alarm.
     */
    private fun createBookmarkExpireIntent(): PendingIntent {
        return createBroadcastIntent(
            BookmarkExpireAlarmBroadcastReceiver::class.java,
            "productId"
        )
    }

    /**
     * Adds the given seconds to now with Joda DateTime and passes the result through toAlarmDate;
     * with 7200 the target is two hours ahead. Setting it again with an equal PendingIntent
     * replaces the earlier alarm.
     */
    private fun scheduleAlarmFor(abandonTimeSeconds: Int, pendingIntent: PendingIntent) {
        Logger.trace()
        val time = DateTime(Date()).plusSeconds(abandonTimeSeconds).toDate()
        val abandonTime = DateUtils.toAlarmDate(time)
        (getSystemService(Context.ALARM_SERVICE) as AlarmManager).set(
            AlarmManager.RTC,
            abandonTime.time,
            pendingIntent
        )
    }

    /**
     * The request code is the product id as an Int, so each product has its own PendingIntent per
     * receiver. A non-numeric id, or one beyond Int range, fails to parse and falls back to 0,
     * which all such ids share. FLAG_UPDATE_CURRENT puts the new extras into a matching existing
     * PendingIntent. FLAG_INCLUDE_STOPPED_PACKAGES lets the broadcast reach the app while it is in
     * the stopped state.
     */
    private fun createBroadcastIntent(clazz: Class<out BroadcastReceiver>, extraKey: String): PendingIntent {
        val intent = Intent(this, clazz)
        intent.putExtra(extraKey, productId)
        intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES)
        val productIdInt = try {
            productId.toInt()
        } catch (ignore: NumberFormatException) {
            0
        }


        return PendingIntent.getBroadcast(this, productIdInt, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    /**
     * For "021-88776655-60": "021" is the prefix, "88776655" is listed as "02188776655", and the
     * short "60" expands a range. The base "88776655" ends in "55", so 56..60 add "88776656"
     * through "88776660", each prefixed with "021". A target not above the base's ending adds
     * nothing. A base shorter than the last part throws inside the try and is only logged.
     */
    private fun showPhoneDialog(phones: Array<String>) {
        val dialog = Dialog(this, R.style.DialogSlideAnim)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_vendor_phone)
        dialog.window?.setLayout(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawableResource(android.R.color.white)
        dialog.window?.setGravity(Gravity.CENTER)
        dialog.setCancelable(true)

        val vendorPhoneList: ListView = dialog.findViewById(R.id.vendor_phone_list)
        val list = ArrayList<String>()
        // A first part of 1 to 7 characters is taken as a prefix for every listed number;
        // otherwise there is no prefix.
        val code = if (phones[0].length in 1..7) phones[0] else ""

        // Only parts longer than 7 characters count as full numbers, so a short first or last part
        // is never listed on its own.
        phones.filter { it.length > 7 }.forEach {
            list.add(code + it)
        }

        // a short last part is the end of a number range, e.g. "...21-25"
        if (phones[phones.size - 1].length in 1..7) {
            try {
                val base = phones[phones.size - 2]
                var endingBase = "0"
                if (base.isNotEmpty()) {
                    endingBase = base.substring(base.length - phones[phones.size - 1].length, base.length)
                }

                // The ending of the base has the same width as the last part, so both parse as
                // numbers of the same width.
                val valueBase = Integer.parseInt(endingBase)

                val target = Integer.parseInt(phones[phones.size - 1])

                for (i in valueBase + 1..target) {
                    // Keeps the base's leading digits and pads i to the ending's width, so an
                    // ending "09" with target "12" yields "10", "11", "12", and "05" to "07" keeps
                    // its leading zero.
                    val s = base.dropLast(endingBase.length) + i.toString().padStart(endingBase.length, '0')
                    list.add(code + s.toPersianDigits())
                }
            } catch (e: Exception) {
                Logger.logException(e)
            }
        }

        val adapter = ArrayAdapter(this, R.layout.adapter_dialog_phone_row, list)
        vendorPhoneList.adapter = adapter
        // A tap dials the chosen row and then closes the dialog.
        vendorPhoneList.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ -> callSelectedPhone(vendorPhoneList, position, dialog) }

        dialog.show()
    }

    /**
     * Measures at the parent's exact width with unbounded height to learn the full wrapped height,
     * then grows the view from 1 px to that height. The duration is the height in dp at 1 ms per
     * dp: 480 px at density 3 gives 160 ms. On the final frame the height becomes WRAP_CONTENT, so
     * content that later grows is not clipped.
     */
    private fun expandView(v: View) {
        v.measure(
            View.MeasureSpec.makeMeasureSpec((v.parent as View).width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val targetHeight = v.measuredHeight
        v.layoutParams.height = 1
        v.visibility = View.VISIBLE
        val animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                v.layoutParams.height = if (interpolatedTime == 1f)
                    ViewGroup.LayoutParams.WRAP_CONTENT
                else
                    (targetHeight * interpolatedTime).toInt()
                v.requestLayout()
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }
        animation.duration = (targetHeight / v.context.resources.displayMetrics.density).toInt().toLong()
        v.startAnimation(animation)
    }

    /**
     * Shrinks from the current measured height toward 0 at 1 ms per dp and sets GONE on the final
     * frame. The height stays at the last animated value, which expandView resets before the next
     * opening.
     */
    private fun collapseView(v: View) {
        val initialHeight = v.measuredHeight
        val animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                if (interpolatedTime == 1f) {
                    v.visibility = View.GONE
                } else {
                    v.layoutParams.height = initialHeight - (initialHeight * interpolatedTime).toInt()
                    v.requestLayout()
                }
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }
        animation.duration = (initialHeight / v.context.resources.displayMetrics.density).toInt().toLong()
        v.startAnimation(animation)
    }

    private fun showFinePrint() {
        try {
            val finePrint = deal.dealFinePrint?.trim()
            setHtmlText(finePrint, deal_fine_print)
        } catch (e: Exception) {
            Logger.logException(e)
        }

    }

    /**
     * Wraps the fragment in a full HTML document after passing it through toPersianDigits. On API
     * 24 and above the Spanned keeps its link spans, which LinkMovementMethod makes clickable.
     * Below that the result becomes a plain String, so no spans or clickable links remain.
     */
    private fun setHtmlText(htmlStr: String?, textView: TextView) {
        val dealFinePrint = "<!DOCTYPE html>\n" +
                "                            <html><head>\n" +
                "                            <meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\">\n" +
                "                            <link rel=\"stylesheet\" href=\"file:///android_asset/general.css\">\n" +
                "                            </head><body><div id=\"main_container\">" + htmlStr.toPersianDigits() + "\n" +
                "                            </div></body></html>\n" +
                "                            "

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val finePrint = Html.fromHtml(dealFinePrint, Html.FROM_HTML_MODE_COMPACT)
            textView.text = finePrint.trim()
        } else {
            @Suppress("DEPRECATION")
            val finePrint = Html.fromHtml(dealFinePrint).toString()
            textView.text = finePrint.trim()
        }
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * OR-ing the flag adds the strike-through while keeping the paint's other flags.
     */
    private fun showPrices() {
        val priceDeal = formatPrice(deal.priceDeal)
        val regularDeal = formatPrice(deal.priceRegular)
        cartPriceDeal.text = priceDeal
        cartPriceRegular.text = regularDeal
        cartPriceRegular.paintFlags = cartPriceRegular.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    /**
     * The highlights text comes first, then a space, then the attribute lines.
     */
    private fun showHighlights() {
        try {
            var attributes = buildExtraAttributesHtml()
            attributes = deal.dealHighlights?.trim() + " " + attributes
            setHtmlText(attributes, deal_highlights)

        } catch (e: Exception) {
            Logger.logException(e)
        }

    }

    /**
     * Writes one line per attribute whose value is neither "0" nor empty: a green check, the
     * label, then the has-attribute string for "1" or else the value itself. "Parking" with "1"
     * gives "✓ Parking : <has-attribute text><br>". The <br> makes the break, since the HTML
     * parser treats the newline as plain whitespace. A null value throws at the !!, and
     * showHighlights catches and logs it.
     */
    private fun buildExtraAttributesHtml(): String {
        val result = StringBuilder()
        for (dealAttr in deal.extraAttributes) {
            if (!dealAttr.value.equals("0") &&
                dealAttr.value!!.isNotEmpty() &&
                !dealAttr.value.equals("")) {
                result.append("<font color='#4caf50'>✓</font>")
                result.append(" ")
                result.append(dealAttr.label.toString())
                result.append(" : ")
                if (dealAttr.value.equals("1")) {
                    result.append(getString(R.string.string_has_attribute))
                } else {
                    result.append(dealAttr.value.toString())
                }
                result.append(System.getProperty("line.separator"))
                result.append("<br>")
            } else
                result.append("")
            Iconify.with(FontAwesomeModule())
        }
        return result.toString()
    }

    private fun showDescription() {
        try {
            val text = deal.description?.trim()
            setHtmlText(text, deal_description)
        } catch (e: Exception) {
            Logger.logException(e)
        }

    }

    /**
     * Each optional vendor detail hides its whole row when it has no text.
     */
    private fun showVendorInfo() {
        vendor_name.text = getString(R.string.about_vendor, deal.vendor?.name)
        bindTextOrHide(vendor_address, address_layout, deal.vendor?.address)
        bindTextOrHide(
            business_hour,
            business_hour_layout,
            deal.vendor?.businessHours
        )
        bindTextOrHide(business_day, business_day_layout, deal.vendor?.businessDays)
    }

    /**
     * Null, empty or whitespace-only text hides the row; any other text goes through
     * TextUtil.toDisplayText.
     */
    private fun bindTextOrHide(textView: TextView, viewToHide: View, textToBind: String?) {
        if (textToBind != null && textToBind.trim().isNotEmpty()) {
            textView.text = TextUtil.toDisplayText(textToBind)
            viewToHide.visible()
        } else {
            viewToHide.gone()
        }
    }

    /**
     * For a view link, this takes the first path segment, the same one readProductIdFromIntent
     * takes. Other launches read "vendor_id", which may be null.
     */
    private fun readVendorIdFromIntent() {
        vendorId = if (Intent.ACTION_VIEW == intent.action) {
            intent.data?.pathSegments?.get(0)
        } else {
            intent.getStringExtra("vendor_id")
        }
    }

    /**
     * A missing id throws from onCreate. The id is then recorded as a custom logger key.
     */
    private fun readProductIdFromIntent() {
        productId = if (Intent.ACTION_VIEW == intent.action) {
            intent.data?.pathSegments?.get(0)
        } else {
            intent.getStringExtra("productId")
        } ?: throw Exception("The product id must not be null!")

        Logger.setCustomKey("key_last_deal_id", productId)
    }

    override fun closePage() {
        Logger.trace()
        finish()
    }

    /**
     * Tints back, share and cart. The bookmark gets the tint only when the deal is not bookmarked;
     * otherwise only its filled icon is set, and any existing filter is left as it is.
     */
    fun setIconsColor(color: Int) {
        back_button.setColorFilter(ContextCompat.getColor(this, color), PorterDuff.Mode.SRC_IN)
        share_button.setColorFilter(ContextCompat.getColor(this, color), PorterDuff.Mode.SRC_IN)
        cart_button.setColorFilter(ContextCompat.getColor(this, color), PorterDuff.Mode.SRC_IN)

        if (!viewModel.isBookmarked(productId)) {
            bookmark_button.setColorFilter(ContextCompat.getColor(this, color), PorterDuff.Mode.SRC_IN)
        } else if (viewModel.isBookmarked(productId)) {
            val icon = ResourceUtils.getDrawableCompat(this, R.drawable.ic_like_fill)
            bookmark_button.setImageDrawable(icon)
        }
    }

    /**
     * The loading view and the content are shown in turn: hideLoading shows the content and the
     * cart bar, and showLoading does the reverse.
     */
    override fun hideLoading() {
        Logger.trace()
        loading?.gone()
        content_layout?.visible()
        add_to_cart.visible()
    }

    override fun showError(messageRes: Int, throwable: Throwable?) {
        Logger.trace()
        UiUtils.showError(this, throwable, messageRes)
    }

    override fun showLoading(isLoading: Boolean?) {
        Logger.trace()
        loading?.visible()
        content_layout?.gone()
        add_to_cart.gone()
    }

    override fun onAddToCartProgress(isLoading: Boolean) {

        val show = if (isLoading) View.GONE else View.VISIBLE
        val clickable = isLoading

        ready_mode_layout.isClickable = clickable
        progress_bar_layout.visibility = show
        add_to_cart_btn_layout.visibility = if (isLoading) View.VISIBLE else View.GONE

        bottomSheetAdapter?.setInProgress(isLoading)
    }

}

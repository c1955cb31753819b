/*
 * Shows one deal loaded by its product id: images, prices, vendor details, a map, question and
 * review tabs, and actions such as share, bookmark, call, directions and add to cart. onCreate
 * reads the product id and an optional vendor id from the launching intent, then wires listeners
 * and LiveData observers, and only then asks DealDetailsViewModel to load the product. Each deal
 * the view model publishes reaches onDealChanged, which stores it in productInfo and rebuilds the
 * tabs and every bound section. productInfo is a lateinit filled only by that observer, so most
 * binders check isInitialized first, while click handlers assume a deal has already arrived. The
 * DealDetailsView overrides switch between the loading and content layouts and enable or disable
 * the cart actions. The app bar listener keeps toolbarCollapsed up to date, and that flag decides
 * whether the toolbar icons are tinted black or white.
 */
package com.ixlemex.ixlemex.ui.activity.dealpage.detail

import adapters.ImagePagerAdapter
import reviews.ReviewAdapter
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.balysv.materialmenu.MaterialMenuView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.core.base.BaseActivity
import com.ixlemex.ixlemex.data.api.renderer.retro.ApiV4Data
import com.ixlemex.ixlemex.data.model.ProductUpdate
import com.ixlemex.ixlemex.data.model.Result
import com.ixlemex.ixlemex.data.model.VendorReview
import com.ixlemex.ixlemex.data.model.entity.Deal
import com.ixlemex.ixlemex.databinding.ActivityDealDetailBinding
import com.ixlemex.ixlemex.exception.NotFoundException
import com.ixlemex.ixlemex.ui.activity.dealpage.productquestion.QuestionAnswerFragment
import com.ixlemex.ixlemex.ui.activity.dealpage.review.RateAndReviewFragment
import com.ixlemex.ixlemex.ui.activity.dealpage.similardeals.SimilarDealsListActivity
import com.ixlemex.ixlemex.ui.activity.home.HomeActivity
import com.ixlemex.ixlemex.ui.activity.map.MapActivity
import com.ixlemex.ixlemex.ui.activity.productquestion.ProductQuestionsActivity
import com.ixlemex.ixlemex.ui.activity.review.get.GetReviewActivity
import com.ixlemex.ixlemex.ui.activity.signin.SignInActivity
import me.relex.circleindicator.CircleIndicator
import org.osmdroid.tileprovider.tilesource.XYTileSource
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.CustomZoomButtonsController
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.OverlayItem
import sheet.GroupSheet
import com.microsoft.clarity.uv.Logger as AppLogger
import com.microsoft.clarity.uv.MessageUtils as ErrorHandler
import util.MapConfig
import com.microsoft.clarity.uv.ResourceUtils
import com.microsoft.clarity.uv.ViewVisibility
import util.formatDiscount
import util.formatNumber
import util.formatPrice
import util.fromHtml
import util.toDisplayText
import dagger.hilt.android.AndroidEntryPoint
import ij.OnTitleExpansionsUpdateListener
import java.util.Locale

/**
 * Shows the details of a single deal: images, prices, vendor info, map, questions and reviews.
 */
@AndroidEntryPoint(BaseActivity::class)
class DealDetailActivity : Hilt_DealDetailActivity(), DealDetailsView {

    // ==================== DEPENDENCIES ====================

    private val viewModel: DealDetailsViewModel by viewModels()
    /**
     * Set in onCreate by DataBindingUtil. setupTitleExpansionListeners reaches the expandable
     * sections through it, so it must be assigned before initViews runs.
     */
    private lateinit var binding: ActivityDealDetailBinding

    // ==================== STATE ====================

    private lateinit var productId: String
    /**
     * Comes from the intent. When it is null or the literal text "null", onDealChanged replaces it
     * with the deal vendor's vendor_id before the tabs are built.
     */
    private var vendorId: String? = null
    /**
     * Holds the latest deal from the view model. Being lateinit, reading it before the first
     * emission throws, which is why most binders test ::productInfo.isInitialized first.
     */
    private lateinit var productInfo: Deal
    /**
     * Assigned only in onReviewsChanged, just before setupReviewAdapter reads it.
     */
    private lateinit var reviewList: List<ApiV4Data<VendorReview>>
    /**
     * Holds the latest value from the view model's result data, set in onResultChanged.
     */
    private var reviewResult: Result? = null
    /**
     * One intent is reused for every share. setupShareIntent fixes its action and type once, and
     * prepareShareText overwrites its subject and text extras on each deal update.
     */
    private val shareIntent = Intent()
    private var signInPending = false

    /**
     * Written by the app bar offset listener and true while the app bar is fully collapsed.
     * removeBookmark reads it to decide whether to re-tint the icon black.
     */
    private var toolbarCollapsed = false
    /**
     * Kept so setActionsEnabled and onBasketOpened can reach the sheet opened for grouped deals.
     * It stays null until onAddToCartClicked creates one.
     */
    private var groupSheet: GroupSheet? = null

    // ==================== UI ACTIONS ====================

    private fun shareDeal() {
        // Records the share first, then wraps shareIntent in a system chooser. If no activity can
        // take the chooser, the retry string and a null throwable are passed to L0.
        try {
            trackProductShare()
            startActivity(
                Intent.createChooser(
                    shareIntent,
                    getString(R.string.share_whit)
                )
            )
        } catch (e: ActivityNotFoundException) {
            L0(R.string.retry, null)
        }
    }

    /**
     * Asks the view model to add the deal, then switches the icon to the bookmarked drawable at
     * once. clearColorFilter drops any toolbar tint, matching applyToolbarColor, which never tints
     * a bookmarked icon.
     */
    private fun addBookmark() {
        AppLogger.trace()
        viewModel.addToWishlist(productId, productInfo)
        findViewById<AppCompatImageView>(R.id.bookmark_button).apply {
            clearColorFilter()
            setImageDrawable(ResourceUtils.b(this@DealDetailActivity, R.drawable.ic_bookmarked))
        }
        ErrorHandler.c(this, R.string.deal_bookmarked)
    }

    /**
     * Asks the view model to remove the deal. addBookmark cleared the color filter, so while the
     * toolbar is collapsed the plain icon gets back the black tint that applyToolbarColor would
     * give it.
     */
    private fun removeBookmark() {
        AppLogger.trace()
        viewModel.removeFromWishlist(productId, productInfo)
        val button = findViewById<AppCompatImageView>(R.id.bookmark_button)
        if (toolbarCollapsed) {
            button.setColorFilter(
                ContextCompat.getColor(
                    this,
                    R.color.black
                ), PorterDuff.Mode.SRC_IN
            )
        }
        button.setImageDrawable(ResourceUtils.b(this, R.drawable.ic_bookmark))
    }

    private fun openBasket() {
        AppLogger.trace()
        // Opens the basket through a deep-link URI rather than a class reference.
        // FLAG_ACTIVITY_SINGLE_TOP reuses the target when it already sits on top of the back
        // stack.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("ixlemex://basket")).apply {
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
        startActivity(intent)
    }

    private fun openMap() {
        // Passes the deal's coordinates to MapActivity's launcher, then records the map click.
        MapActivity.launcher.start(this, productInfo.latitude, productInfo.longitude)
        trackMapOpen()
    }

    private fun showExternalMedia() {
        // The click is recorded even when the deal has no media to show.
        eventTracker().B("Deal", "click_external_media")

        // Runs only when the content is non-null and the label falls back to an empty string. A
        // null source URL makes the !! throw, which the catch logs, so the tap does nothing.
        productInfo.externalMediaContent?.let {
            try {
                val label = productInfo.externalMediaLabel.orEmpty()
                val content = productInfo.externalMediaContent!!
                val sourceUrl = productInfo.externalMediaUrl!!

                val dialogFragment = WebDialogFragment.newInstance(label, content, sourceUrl)
                dialogFragment.showIn(supportFragmentManager)
            } catch (e: Exception) {
                AppLogger.logError(e)
            }
        }
    }

    private fun callVendor() {
        // Trims the vendor phone and splits it on hyphens and whitespace, dropping trailing empty
        // pieces; for example "021-22334455" gives ["021", "22334455"]. With no vendor or no phone
        // the method returns before any tracking.
        val phone = productInfo.vendor?.phone?.trim()
        val phones = phone?.split(Regex("[-\\s]"))?.dropLastWhile { it.isEmpty() }
            ?.toTypedArray() ?: return

        trackPhoneClick()

        // A single piece such as "22334455" is dialled as the whole trimmed string. Two or more
        // pieces go to showPhoneChooser, which rebuilds full numbers from them. ACTION_DIAL only
        // opens the dialer, and a missing dialer is ignored.
        if (phones!!.size < 2) {
            val callIntent = Intent(Intent.ACTION_DIAL).apply {
                data = Uri.parse("tel:$phone")
            }
            try {
                startActivity(callIntent)
            } catch (e: ActivityNotFoundException) {
                // ignore
            }
        } else {
            showPhoneChooser(phones)
        }
    }

    private fun openQuestions() {
        AppLogger.trace()
        // Passes an empty string as the first argument and the product id as the second.
        ProductQuestionsActivity.start(this, "", productId)
    }

    private fun openReviews() {
        AppLogger.trace()
        if (viewModel.isUserLoggedIn()) {
            // Logged-in users open the review screen with the deal vendor's id, or an empty string
            // when the deal has no dealVendor, plus the vendor name. Everyone else goes to
            // SignInActivity with the "review" argument.
            val vendorDealId = productInfo.dealVendor?.id ?: ""
            GetReviewActivity.start(this, vendorDealId, productInfo.vendor?.name ?: "")
        } else {
            SignInActivity.start(this, false, "review")
        }
    }

    private fun openSimilarDeals() {
        val title = getString(R.string.similar_deals)
        SimilarDealsListActivity.start(this, title, 3, productId)
    }

    private fun openDirections() {
        val prefix = String.format(Locale.ENGLISH, "geo:0,0?q=")
        val query = String.format(
            Locale.ENGLISH,
            "%s@%f,%f",
            productInfo.vendor!!.name,
            productInfo.latitude,
            productInfo.longitude
        )
        val uri = Uri.parse(prefix + Uri.encode(query, "UTF-8"))
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    private fun promptSignIn() {
        // Passes the bookmark sign-in text to ErrorHandler.i, then opens SignInActivity directly.
        ErrorHandler.i(
            this,
            getString(R.string.set_bookmark_open_login_page_text)
        )
        startActivity(Intent(this, SignInActivity::class.java))
    }

    private fun showPhoneChooser(phones: Array<String>) {
        // Opens a centred, cancellable dialog without a title. Its list holds every full number
        // derived from the split pieces, and tapping a row dials it through dialSelectedPhone.
        val dialog = Dialog(this, R.style.DialogSlideAnim)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_vendor_phone)

        val window = dialog.window
        window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setBackgroundDrawableResource(android.R.color.white)
        window?.setGravity(Gravity.CENTER)
        dialog.setCancelable(true)

        val phonesList = dialog.findViewById<ListView>(R.id.vendor_phone_list)
        val phoneNumbers = mutableListOf<String>()

        // A first piece of 1 to 7 characters is used as a prefix for every number; a longer first
        // piece makes the prefix empty. For ["021", "22334455"] the prefix is "021".
        val mainPhonePart = if (phones[0].length in 1..7) phones[0] else "" 
        // Keeps only pieces longer than 7 characters, and each becomes a full number after the
        // prefix. ["021", "22334455"] therefore yields the single entry "02122334455". A short
        // first piece is never listed on its own.
        val shortPhones = phones.filter { it.length > 7 }

        for (phone in shortPhones) {
            phoneNumbers.add(mainPhonePart + phone) 
        }

        // A short last part is the end of a number range, e.g. "22334455-60"
        if (phones[phones.size - 1].length in 1..7) {
            try {
                // Worked case "22334455-60": the pieces are ["22334455", "60"], the prefix is
                // empty and "22334455" is already listed. endStr is the last two digits of the
                // previous piece, "55". An empty previous piece uses "0" instead.
                val secondToLast = phones[phones.size - 2]
                val endStr = secondToLast.let { s ->
                    if (s.isNotEmpty()) {
                        s.substring(s.length - phones[phones.size - 1].length, s.length)
                    } else {
                        "0" 
                    }
                }

                // The range starts one past the previous piece's ending, so i runs 56 to 60 and
                // adds 22334456 through 22334460. When the end is not above the start, the loop
                // adds nothing.
                val startInt = endStr.toInt() + 1
                val endInt = phones[phones.size - 1].toInt()

                for (i in startInt..endInt) {
                    // Only the trailing endStr is swapped, padded to its length.
                    val phone = (secondToLast.dropLast(endStr.length) + "$i".padStart(endStr.length, '0')).toDisplayText()
                    // Each range number also gets the prefix. A non-numeric piece throws
                    // NumberFormatException, and a last piece longer than the one before makes
                    // substring throw; both are logged, and the numbers built so far are kept.
                    phoneNumbers.add(mainPhonePart + phone)
                }
            } catch (e: Exception) {
                AppLogger.logError(e)
            }
        }

        // Rows use adapter_dialog_phone_row and appear in build order: the long pieces first, then
        // any range.
        val adapter = ArrayAdapter<String>(this, R.layout.adapter_dialog_phone_row, phoneNumbers)
        phonesList.adapter = adapter
        phonesList.setOnItemClickListener { _, _, position, _ ->
            dialSelectedPhone(phonesList, position, dialog)
        }

        dialog.show()
    }

    private fun dialSelectedPhone(
        phonesList: ListView,
        position: Int,
        dialog: Dialog
    ) {
        // Reads the tapped row's text back from the list's adapter and dials that. The dialog is
        // dismissed whether or not a dialer was found.
        val selectedPhone = phonesList.getItemAtPosition(position) as String

        val callIntent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:$selectedPhone")
        }

        try {
            startActivity(callIntent)
        } catch (e: ActivityNotFoundException) {
            // ignore
        }

        dialog.dismiss()
    }

    // ==================== UI UPDATE METHODS ====================

    private fun updateBookmarkIcon() {
        // Picks the drawable from isBookMarked alone and leaves any color filter as it is. It has
        // no initialization guard, so it relies on bindDealDetails running only after a deal has
        // arrived.
        if (productInfo.isBookMarked) {
            findViewById<AppCompatImageView>(R.id.bookmark_button).setImageDrawable(
                ResourceUtils.b(
                    this,
                    R.drawable.ic_bookmarked
                )
            )
        } else {
            findViewById<AppCompatImageView>(R.id.bookmark_button).setImageDrawable(
                ResourceUtils.b(
                    this,
                    R.drawable.ic_bookmark
                )
            )
        }
    }

    private fun updateMapMarker() {
        // Returns early when the layout has no map view or no deal has arrived yet.
        val markerView = findViewById<MapView>(R.id.map_view) ?: return

        if (!::productInfo.isInitialized) return

        val lat = productInfo.latitude
        val long = productInfo.longitude
        // The marker sits at the deal's coordinates with the ic_map_marker drawable. The camera
        // then animates there at zoom 15 over 1000 ms.
        val mapViewMarker = Marker(markerView)
        val geoPoint = GeoPoint(lat, long)
        mapViewMarker.setPosition(geoPoint)

        val icon = resources.getDrawable(R.drawable.ic_map_marker)

        if (lat != 0.0 && long != 0.0) {
            try {
                val point = GeoPoint(lat, long)
                val info = OverlayItem(productInfo.name, "", point)
                info.setMarker(ResourceUtils.b(this, productInfo.getMarkerIcon(false)))
            } catch (ignored: NotFoundException) {
            }
        }

        mapViewMarker.setIcon(icon)
        markerView.controller.animateTo(GeoPoint(lat, long), 15.0, 1000L)
        markerView.overlays.add(mapViewMarker)
    }

    private fun setupMap() {
        // Runs first, so a deal located at (0, 0) has its map container and directions button
        // handed to ViewVisibility.a before the map is configured.
        hideEmptyMap()

        val mapView = findViewById<MapView>(R.id.map_view)
        // Centres on MapConfig's default point within its zoom bounds, with no on-screen zoom
        // buttons. updateMapMarker then moves the camera to the deal.
        mapView.controller.setCenter(GeoPoint(MapConfig.defaultLatitude, MapConfig.defaultLongitude))
        mapView.setMinZoomLevel(MapConfig.minZoom)
        mapView.setMaxZoomLevel(MapConfig.maxZoom)
        mapView.zoomController.setVisibility(CustomZoomButtonsController.Visibility.NEVER)

        // Tiles are fetched from MapConfig.tileUrls as 256-pixel PNG images, limited to the same
        // zoom range as the view. The first argument is the tile source's name.
        val tileSource = XYTileSource(
            "HOT",
            MapConfig.minZoom.toInt(),
            MapConfig.maxZoom.toInt(),
            256,
            ".png",
            MapConfig.tileUrls
        )
        mapView.setTileSource(tileSource)

        updateMapMarker()
    }

    private fun setupShareIntent() {
        // Only the action and MIME type are fixed here; the extras are added later by
        // prepareShareText.
        shareIntent.apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
        }
    }

    private fun setupImages() {
        // Does nothing before a deal arrives. When the deal has image ids, it fills the pager and
        // attaches the dot indicator to it; otherwise the pager is passed to ViewVisibility.a.
        if (::productInfo.isInitialized) {
            if (productInfo.imageIds.size > 0) {
                val pagerAdapter =
                    ImagePagerAdapter(this, productInfo.imageIds, productInfo.dealShortTitle.orEmpty())
                findViewById<ViewPager>(R.id.view_pager).adapter = pagerAdapter
                findViewById<CircleIndicator>(R.id.indicator)?.setViewPager(findViewById(R.id.view_pager))
            } else {
                ViewVisibility.a(findViewById(R.id.view_pager))
            }
        }
    }

    private fun setupReviewAdapter(): ReviewAdapter {
        // A new adapter over reviewList is created and installed on every call, so each review
        // emission replaces the list contents as a whole.
        val adapter = ReviewAdapter(this, reviewList)
        findViewById<RecyclerView>(R.id.reviews_recycler).adapter = adapter
        return adapter
    }

    private fun updateAddToCartState() {
        if (!::productInfo.isInitialized) return

        // && binds tighter than ||, so the test reads: grouped with no associated deals, or
        // expired, or a maximum quantity below 1, or oversold. A deal that passes every test
        // leaves the button as it was.
        if (productInfo.isGrouped && productInfo.associatedDeals.size < 1 || productInfo.isExpired || productInfo.maxQty < 1 || productInfo.isOverSold) {
            disableAddToCart()
        }
    }

    private fun updateCartButtonText() {
        if (!::productInfo.isInitialized) return

        // Only grouped deals with more than one associated deal get the view-and-add text, which
        // matches onAddToCartClicked opening a sheet in that case. A group of exactly one is added
        // directly and keeps the plain text.
        if (productInfo.isGrouped && productInfo.associatedDeals.size > 1) {
            findViewById<MaterialButton>(R.id.add_to_cart_btn_layout).text =
                resources.getString(R.string.view_and_add_to_cart)
        } else {
            findViewById<MaterialButton>(R.id.add_to_cart_btn_layout).text =
                resources.getString(R.string.add_to_cart)
        }
    }

    private fun updateExternalMediaButton() {
        // Has no initialization guard and is called from bindDealDetails after productInfo is set.
        // A null or empty label sends the button to ViewVisibility.a; otherwise it goes to
        // ViewVisibility.c and shows the label.
        val label = productInfo.externalMediaLabel
        if (label.isNullOrEmpty()) {
            ViewVisibility.a(findViewById(R.id.external_media_button))
        } else {
            ViewVisibility.c(findViewById(R.id.external_media_button))
            findViewById<AppCompatButton>(R.id.external_media_button).text = productInfo.externalMediaLabel
        }
    }

    private fun updateRateCount() {
        if (!::productInfo.isInitialized) return

        // Both rate-count views are filled only when the count is at least 1 after toInt. A zero,
        // negative or null count sends both views to ViewVisibility.a.
        val vendorRates = productInfo.vendorRateCount
        vendorRates?.let {
            if (it.toInt() >= 1) {
                findViewById<AppCompatTextView>(R.id.rate_count).text =
                    getString(R.string.rate_count, it.toString().toDisplayText())
                findViewById<AppCompatTextView>(R.id.rate_count_2).text =
                    getString(R.string.rate_count, it.toString().toDisplayText())

                ViewVisibility.c(findViewById<AppCompatTextView>(R.id.rate_count))
                ViewVisibility.c(findViewById<AppCompatTextView>(R.id.rate_count_2))
            } else {
                ViewVisibility.a(findViewById(R.id.rate_count))
                ViewVisibility.a(findViewById(R.id.rate_count_2))
            }
        } ?: run {
            ViewVisibility.a(findViewById(R.id.rate_count))
            ViewVisibility.a(findViewById(R.id.rate_count_2))
        }
    }

    private fun updateVendorRating() {
        if (!::productInfo.isInitialized) return

        // The rating follows the same rule: a value of 1 or more fills both rating texts, and
        // anything lower, or null, sends both rating layouts to ViewVisibility.a.
        val vendorRate = productInfo.vendorRate
        vendorRate?.let {
            if (it >= 1) {
                findViewById<AppCompatTextView>(R.id.vendor_rate).text = it.toString().toDisplayText()
                findViewById<AppCompatTextView>(R.id.vendor_rate_2).text = it.toString().toDisplayText()

                ViewVisibility.c(findViewById<LinearLayoutCompat>(R.id.rating_layout))
                ViewVisibility.c(findViewById<LinearLayoutCompat>(R.id.rating_layout_2))
            } else {
                ViewVisibility.a(findViewById(R.id.rating_layout))
                ViewVisibility.a(findViewById(R.id.rating_layout_2))
            }
        } ?: run {
            ViewVisibility.a(findViewById(R.id.rating_layout))
            ViewVisibility.a(findViewById(R.id.rating_layout_2))
        }
    }

    private fun updatePrices() {
        if (!::productInfo.isInitialized) return

        // Both prices go through formatPrice. The regular price also gets a strike-through flag
        // OR-ed into its existing paint flags, so repeated binds keep it set without clearing
        // other flags.
        val dealPrice = productInfo.priceDeal.formatPrice()
        val regularPrice = productInfo.priceRegular.formatPrice()

        findViewById<AppCompatTextView>(R.id.price_deal).text = dealPrice
        findViewById<AppCompatTextView>(R.id.price_regular).text = regularPrice
        findViewById<AppCompatTextView>(R.id.price_regular).paintFlags =
            findViewById<AppCompatTextView>(R.id.price_regular).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    private fun updateBasketBadge() {
        // Counts of 1 to 9 show as the digit, and 10 or more are capped at "+9", so 12 items show
        // "+9". The count is read from the view model twice.
        if (viewModel.getCartItemCount() == 0) {
            ViewVisibility.a(findViewById(R.id.cart_item_count))
        } else {
            ViewVisibility.c(findViewById(R.id.cart_item_count))
            val itemCount = viewModel.getCartItemCount()

            if (itemCount < 10) {
                findViewById<AppCompatTextView>(R.id.cart_item_count).text =
                    itemCount.toString().toDisplayText()
            } else {
                findViewById<AppCompatTextView>(R.id.cart_item_count).text = "+9".toDisplayText()
            }
        }
    }

    private fun hideEmptyMap() {
        if (!::productInfo.isInitialized) return

        val lat = productInfo.latitude
        val long = productInfo.longitude

        // (0, 0) is taken to mean a deal without a location, and only then are the map container
        // and the directions button passed to ViewVisibility.a. Any other pair, even with one
        // coordinate zero, leaves them as they were.
        if (lat == 0.0 && long == 0.0) {
            ViewVisibility.a(findViewById(R.id.map_container))
            ViewVisibility.a(findViewById(R.id.directions_button))
        }
    }

    private fun disableAddToCart() {
        val actionBtn = findViewById<MaterialButton>(R.id.add_to_cart_btn_layout)
        // Hands the grey_button drawable to the add button through ResourceUtils.c. The cart
        // button layout is passed to ViewVisibility.a and the discount layout to ViewVisibility.c.
        ResourceUtils.c(actionBtn, ResourceUtils.b(this, R.drawable.grey_button))
        ViewVisibility.a(findViewById(R.id.cart_button_layout))
        ViewVisibility.c(findViewById(R.id.discount_layout))
    }

    // ==================== INTENT PROCESSING ====================

    private fun readProductIdFromIntent() {
        // An ACTION_VIEW deep link takes the product id from the first path segment; any other
        // launch reads the "productId" extra that start() writes. A null id throws out of
        // onCreate, and a link with no path segments throws from get(0).
        val id = if (Intent.ACTION_VIEW == intent.action) {
            val uri = intent.data
            uri?.pathSegments?.get(0)
        } else {
            intent.getStringExtra("productId")
        } ?: throw Exception("The product id must not be null!")

        this.productId = id
        AppLogger.setValue("key_last_deal_id", id)
    }

    private fun readVendorIdFromIntent() {
        // Follows the same two routes as the product id: the first path segment for ACTION_VIEW,
        // otherwise the "vendor_id" extra, which may be null.
        vendorId = if (Intent.ACTION_VIEW == intent.action) {
            val uri = intent.data
            uri?.pathSegments?.get(0)
        } else {
            intent.getStringExtra("vendor_id")
        }
    }

    // ==================== OBSERVE DATA ====================

    private fun setupTabs() {
        // Called from onDealChanged on every deal emission, so fresh fragments are built each
        // time. The vendor name uses !!, so a deal without a vendor throws here.
        val questionAnswerFragment = QuestionAnswerFragment.createInstance(productId)

        val reviewFragment = RateAndReviewFragment.newInstance(
            vendorId, productId, productInfo.vendor!!.name
        )

        val fragmentManager = supportFragmentManager
        // activeFragment tracks the fragment on screen so that a tab switch can hide it.
        // accessQuestionPage stays true until the question fragment has been added once.
        var activeFragment: Fragment = reviewFragment
        var accessQuestionPage = true

        val tabLayout = findViewById<TabLayout>(R.id.tab_question_and_review)
        // This runs on every deal update, so the old tabs and listeners are removed before new ones
        // are added.
        tabLayout.clearOnTabSelectedListeners()
        tabLayout.removeAllTabs()

        val questions = tabLayout.newTab()
        questions.text = resources.getString(R.string.question_answer)
        tabLayout.addTab(questions)

        val reviews = tabLayout.newTab()
        reviews.text = resources.getString(R.string.rate_comment)
        tabLayout.addTab(reviews)

        // The reviews tab is selected before the listener is attached, so this first selection
        // runs no transaction. The replace below puts the review fragment in the container
        // directly.
        reviews.select()

        fragmentManager.beginTransaction().replace(R.id.frame_comment_container, reviewFragment, null)
            .commit()

        tabLayout.setTabTextColors(
            ContextCompat.getColor(this, R.color.color_a0),
            ContextCompat.getColor(this, R.color.color_3c)
        )

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val position = tab.position
                // Position 0 is the questions tab and 1 the reviews tab, matching the order in
                // which they were added.
                when (position) {
                    0 -> {
                        // The question fragment is added on the first visit only; after that it is
                        // just shown or hidden, so its state survives tab switches.
                        if (accessQuestionPage) {
                            fragmentManager.beginTransaction().add(
                                R.id.frame_comment_container,
                                questionAnswerFragment,
                                null
                            ).commit()
                            accessQuestionPage = false
                        }
                        fragmentManager.beginTransaction()
                            .hide(activeFragment)
                            .show(questionAnswerFragment)
                            .commit()
                        activeFragment = questionAnswerFragment
                    }

                    1 -> {
                        fragmentManager.beginTransaction()
                            .hide(activeFragment).show(reviewFragment).commit()
                        activeFragment = reviewFragment
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    // ==================== CONTENT BINDERS ====================

    /**
     * Binds vendor informations to views.
     */
    private fun bindVendorInfo() {
        // The about line is always set, using the vendor name through toDisplayText even when the
        // vendor is null. Address, hours and days each go through setOptionalText, which decides
        // their row's visibility.
        if (!::productInfo.isInitialized) return

        findViewById<AppCompatTextView>(R.id.about_vendor).text =
            getString(R.string.about_vendor, productInfo.vendor?.name.toDisplayText())

        setOptionalText(
            findViewById(R.id.vendor_address),
            findViewById(R.id.address_layout),
            productInfo.vendor?.address
        )

        setOptionalText(
            findViewById(R.id.business_hour),
            findViewById(R.id.business_hour_layout),
            productInfo.vendor?.businessHours
        )

        setOptionalText(
            findViewById(R.id.business_day),
            findViewById(R.id.business_day_layout),
            productInfo.vendor?.businessDays
        )
    }

    private fun setOptionalText(textView: TextView, layout: View, text: String?) {
        // Blank and null both count as missing. Present text is parsed as HTML before display. The
        // enclosing layout, not the text view, is passed to ViewVisibility.c or ViewVisibility.a.
        if (!text.isNullOrBlank()) {
            textView.text = text.fromHtml()
            ViewVisibility.c(layout)
        } else {
            ViewVisibility.a(layout)
        }
    }

    private fun bindDealDetails() {
        AppLogger.trace()

        // Invoked by onDealChanged after productInfo is set. updateBookmarkIcon, prepareShareText
        // and updateExternalMediaButton have no initialization guard and depend on that order.
        setupImages()
        updateVendorRating()
        updateRateCount()
        updateBasketBadge()
        updatePrices()
        bindVendorInfo()
        setupMap()
        updateBookmarkIcon()
        prepareShareText()
        updateExternalMediaButton()

        //bind data to views
        if (::productInfo.isInitialized) {
            findViewById<AppCompatTextView>(R.id.toolbar_title).text =
                productInfo.vendor?.name.toDisplayText()

            findViewById<AppCompatTextView>(R.id.deal_short_title).text =
                productInfo.dealShortTitle.toDisplayText()

            // The district falls back to the view model's current district when the vendor has
            // none. The !! throws for a deal without a vendor.
            findViewById<AppCompatTextView>(R.id.vendor_district).text =
                productInfo.vendor!!.district ?: viewModel.getCurrentDistrict()

            findViewById<AppCompatTextView>(R.id.deal_name).text =
                productInfo.dealName.toDisplayText()

            findViewById<AppCompatTextView>(R.id.deal_qty_sold).text =
                productInfo.dealQtySold.formatNumber()

            // The discount is truncated to an Int before formatDiscount and inserted into the
            // discount_sign string; a null discount passes null on.
            findViewById<AppCompatTextView>(R.id.deal_discount_percentage).text =
                getString(R.string.discount_sign, productInfo.dealDiscount?.toInt().formatDiscount())
        }
    }

    private fun prepareShareText() {
        // Rewritten on each deal update so that a later share carries the current name and URL.
        // putExtra replaces earlier values stored under the same keys.
        shareIntent.putExtra(
            Intent.EXTRA_SUBJECT,
            getString(R.string.view_this_ixlemex_subject, productInfo.name)
        )

        shareIntent.putExtra(
            Intent.EXTRA_TEXT,
            getString(R.string.view_this_ixlemex_text, productInfo.name, productInfo.url)
        )
    }

    // ==================== ANALYTICS ====================

    private fun trackProductShare() {
        // Tracked only when the deal has a productId.
        productInfo.productId?.let { eventTracker().trackProduct(it, "deal") }
    }

    private fun trackMapOpen() {
        eventTracker().B("Deal", "click_map")
    }

    private fun trackAddToCart() {
        // The label joins the product id with the vendor name, or with the deal name when there is
        // no vendor.
        eventTracker().B(
            "Deal",
            "click_add_to_cart",
            "item_id " + productId + " - " + (productInfo.vendor?.name ?: productInfo.dealName)
        )
    }

    private fun trackPhoneClick() {
        eventTracker().B("Deal", "click_phone_number")
        // Sends the vendor's id, name and district, each null when the deal has no vendor.
        eventTracker().trackVendor(productInfo.vendor?.id, productInfo.vendor?.name, productInfo.vendor?.district)
    }

    private fun trackDealType(s: String) {
        eventTracker().B("Deal", "deal_type", s)
    }

    /**
     * Observes the deal, its reviews and the result data of the view model and updates the UI.
     */
    private fun observeViewModel() {
        // Null emissions are skipped. The observers are bound to this activity's lifecycle, so
        // LiveData delivers updates only while it is at least started.
        viewModel.getDealData().observe(this) { it?.let { onDealChanged(it) } }
        viewModel.getReviewsData().observe(this) { it?.let { onReviewsChanged(it) } }
        viewModel.getResultData().observe(this) { it?.let { onResultChanged(it) } }
    }

    private fun onDealChanged(deal: Deal) {
        // Stored first because every binder called below reads productInfo or checks that it is
        // initialized.
        this.productInfo = deal

        // The text "null" is treated like a missing id, and either way the id falls back to the
        // deal vendor's vendor_id, or stays null when the deal has none. This must run before
        // setupTabs, which passes vendorId to RateAndReviewFragment.
        if (vendorId == null || vendorId == "null") {
            vendorId = if (this.productInfo.dealVendor != null && this.productInfo.dealVendor!!.vendor_id != null) {
                this.productInfo.dealVendor!!.vendor_id.toString()
            } else {
                null
            }
        }

        setupTabs()
        updateAddToCartState()
        updateCartButtonText()
        
        bindDealDetails()
    }

    private fun onReviewsChanged(reviews: List<ApiV4Data<VendorReview>>) {
        this.reviewList = reviews
        setupReviewAdapter().notifyDataSetChanged()
    }

    private fun onResultChanged(result: Result) {
        reviewResult = result
    }

    // ==================== IMPL: DealDetailsView ====================

    override fun showLoading() {
        AppLogger.trace()
        // Starts the shimmer and hands the loading frame to ViewVisibility.c, and the scroll view,
        // app bar and content layout to ViewVisibility.a. showContent makes the opposite calls.
        findViewById<ShimmerFrameLayout>(R.id.shimmer_layout)?.startShimmer()
        ViewVisibility.c(findViewById(R.id.loading_frame))

        findViewById<NestedScrollView>(R.id.content_scroll)?.let {
            ViewVisibility.a(it)
        }

        findViewById<AppBarLayout>(R.id.app_bar)?.let {
            ViewVisibility.a(it)
        }

        ViewVisibility.a(findViewById(R.id.content_layout))
    }

    override fun showContent(goToBasket: Boolean?) {
        AppLogger.trace()
        findViewById<ShimmerFrameLayout>(R.id.shimmer_layout)?.stopShimmer()
        ViewVisibility.a(findViewById(R.id.loading_frame))

        findViewById<NestedScrollView>(R.id.content_scroll)?.let {
            ViewVisibility.c(it)
        }

        findViewById<AppBarLayout>(R.id.app_bar)?.let {
            ViewVisibility.c(it)
        }

        ViewVisibility.c(findViewById(R.id.content_layout))
    }

    override fun hideLoading() {
        // Stops the shimmer only and changes no visibility.
        findViewById<ShimmerFrameLayout>(R.id.shimmer_layout)?.stopShimmer()
    }

    override fun showEmptyState() {
        ViewVisibility.a(findViewById(R.id.reviews_recycler))
    }

    /**
     * Forwards the message resource and the optional error to L0.
     */
    override fun showErrorMessage(messageRes: Int, error: Throwable?) = L0(messageRes, error)

    override fun showRetry() {
        ViewVisibility.a(findViewById(R.id.retry_button))
    }

    override fun setActionsEnabled(enabled: Boolean) {
        // When enabled, the cart layout becomes clickable, the add button is shown and
        // btn_cart_layout is set to GONE; when disabled, the reverse. The group sheet, if one
        // exists, gets the same flag.
        val hideIfEnabled = if (enabled) View.GONE else View.VISIBLE
        val showIfEnabled = if (enabled) View.VISIBLE else View.GONE
        findViewById<RelativeLayout>(R.id.cart_button_layout).isClickable = enabled
        findViewById<RelativeLayout>(R.id.btn_cart_layout).visibility = hideIfEnabled
        findViewById<MaterialButton>(R.id.add_to_cart_btn_layout).visibility = showIfEnabled
        groupSheet?.setEnabled(enabled)
    }

    override fun closeScreen() {
        AppLogger.trace()
        finish()
    }

    override fun onBasketOpened() {
        // Opens the basket through the same deep link as openBasket, then dismisses the group
        // sheet when there is one.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("ixlemex://basket"))
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
        groupSheet?.dismiss()
    }

    // ==================== LIFECYCLE ====================

    override fun onCreate(savedInstanceState: Bundle?) {
        AppLogger.trace()
        super.onCreate(savedInstanceState)

        // The binding must be set before any findViewById call, and productId must be read before
        // initViews and loadProductInfo. Observers are attached in initViews, so they are in place
        // before the load request.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_deal_detail)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        readProductIdFromIntent()
        readVendorIdFromIntent()
        setupShareIntent()
        initViews()

        viewModel.loadProductInfo(productId)
    }

    override fun onPause() {
        super.onPause()
        // Forwarded to the osmdroid MapView, which expects to follow the activity's pause and
        // resume calls.
        findViewById<MapView>(R.id.map_view).onPause()
    }

    override fun onResume() {
        super.onResume()
        findViewById<MapView>(R.id.map_view).onResume()
    }

    /**
     * Called when the back button is pressed.
     * If this activity is the task root, opens the home screen and finishes this activity.
     */
    override fun onBackPressed() {
        super.onBackPressed() 

        if (isTaskRoot) { 
            startActivity(Intent(this, HomeActivity::class.java)) 
            finish() 
        } else {
            super.onBackPressed() 
        }
    }

    /**
     * No screen name is reported, and trackScreenView only logs a trace.
     */
    override fun getScreenName(): String? = null

    override fun trackScreenView() {
        AppLogger.trace()
    }

    private fun initViews() {
        // Passes this activity to viewModel.v, then wires the app bar, click listeners, section
        // listeners and LiveData observers, in that order.
        viewModel.v(this)
        setupAppBarListener()
        setupClickListeners()
        setupTitleExpansionListeners()
        observeViewModel() 
    }

    /**
     * Applies a toolbar color to the back button, share button, cart button and bookmark button.
     * @param colorRes The color resource to apply.
     */
    fun applyToolbarColor(@ColorRes colorRes: Int) {
        // The back, share and cart icons are always tinted. The bookmark is tinted only when the
        // deal is not bookmarked; a bookmarked deal gets its drawable reset untinted. Before a
        // deal arrives, the bookmark is left alone.
        findViewById<MaterialMenuView>(R.id.back_button).setColor(ContextCompat.getColor(this, colorRes))
        findViewById<AppCompatImageView>(R.id.share_button).setColorFilter(ContextCompat.getColor(this, colorRes), PorterDuff.Mode.SRC_IN)
        findViewById<AppCompatImageView>(R.id.cart_button).setColorFilter(ContextCompat.getColor(this, colorRes), PorterDuff.Mode.SRC_IN)

        if (!::productInfo.isInitialized) return 
        if (!productInfo.isBookMarked) {
            findViewById<AppCompatImageView>(R.id.bookmark_button).setColorFilter(ContextCompat.getColor(this, colorRes), PorterDuff.Mode.SRC_IN)
        } else if (productInfo.isBookMarked) {
            findViewById<AppCompatImageView>(R.id.bookmark_button).setImageDrawable(ResourceUtils.b(this, R.drawable.ic_bookmarked))
        }
    }

        /**
         * Switches the toolbar between its collapsed and expanded look as the app bar scrolls.
         * A fully collapsed app bar delegates to handleToolbarCollapsed(),
         * leaving the collapsed state delegates to handleToolbarNotCollapsed().
         */
    private fun setupAppBarListener() {
        findViewById<AppBarLayout>(R.id.app_bar)?.addOnOffsetChangedListener(
            object : AppBarLayout.OnOffsetChangedListener {
                // scrollRange is read once, on the first offset event, and reused afterwards.
                private var scrollRange = -1
                override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                    if (scrollRange == -1) {
                        scrollRange = appBarLayout.totalScrollRange
                    }

                    // Full collapse is when the offset equals minus the range, for example range
                    // 300 with offset -300. The collapsed handler runs on every event at that
                    // offset, while the restore runs only once on leaving it, guarded by
                    // toolbarCollapsed.
                    if (scrollRange + verticalOffset == 0) {
                        toolbarCollapsed = true
                        handleToolbarCollapsed()
                    } else if (toolbarCollapsed) {
                        toolbarCollapsed = false
                        handleToolbarNotCollapsed()
                    }
                }

                private fun handleToolbarCollapsed() {
                    // When collapsed, the title is handed to ViewVisibility.c, the icons turn
                    // black and the toolbar gets a plain white background.
                    ViewVisibility.c(findViewById(R.id.toolbar_title))
                    applyToolbarColor(R.color.black)
                    findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(Color.parseColor("#ffffff"))
                }

                private fun handleToolbarNotCollapsed() {
                    // When expanded, the toolbar gets its bg_deal_toolbar drawable back, the icons
                    // turn white, the title is handed to ViewVisibility.a and the cart badge text
                    // turns white.
                    findViewById<Toolbar>(R.id.toolbar).background = ContextCompat.getDrawable(this@DealDetailActivity,
                        R.drawable.bg_deal_toolbar)
                    applyToolbarColor(R.color.white)
                    ViewVisibility.a(findViewById<AppCompatTextView>(R.id.toolbar_title))
                    val cartItemCountView = findViewById<AppCompatTextView>(R.id.cart_item_count)
                    cartItemCountView.setTextColor(this@DealDetailActivity.resources.getColor(R.color.white))
                }
            })
    }

        /**
         * Sets up click listeners for various UI components.
         */
    private fun setupClickListeners() {
        // Each view is looked up once and bound to the private handler for its action. The back
        // button goes through onBackPressed, so the task-root case is handled there as well.
        findViewById<AppCompatImageView>(R.id.share_button).setOnClickListener { shareDeal() }
        findViewById<AppCompatImageView>(R.id.bookmark_button).setOnClickListener { onBookmarkToggle() }
        findViewById<MaterialMenuView>(R.id.back_button).setOnClickListener { 
            onBackPressed() 
        }
        findViewById<AppCompatImageView>(R.id.cart_button).setOnClickListener { openBasket() }
        findViewById<AppCompatImageView>(R.id.call_button).setOnClickListener { callVendor() }
        findViewById<AppCompatImageView>(R.id.directions_button).setOnClickListener { openDirections() }
        findViewById<RelativeLayout>(R.id.map_layout).setOnClickListener { openMap() }
        findViewById<MaterialButton>(R.id.add_to_cart_btn_layout).setOnClickListener { onAddToCartClicked() }
        findViewById<AppCompatTextView>(R.id.similar_deals_button).setOnClickListener { openSimilarDeals() }
        findViewById<AppCompatButton>(R.id.external_media_button).setOnClickListener { showExternalMedia() }
        findViewById<RelativeLayout>(R.id.questions_layout).setOnClickListener { openQuestions() }
        findViewById<AppCompatButton>(R.id.reviews_button).setOnClickListener { openReviews() }
    }

        /**
         * Handles the add to cart button click action.
         * If the deal is grouped with several associated deals, shows a bottom sheet to pick one.
         * Otherwise adds the single product to the cart.
         */
    private fun onAddToCartClicked() {
        // Tracks the click before any branch, then picks one of three cases. A deal that is not
        // grouped adds its own productId with quantity 1. A group with exactly one associated deal
        // adds that deal directly. Any other group size opens a GroupSheet.
        trackAddToCart()

        if (productInfo.isGrouped) {
            if (productInfo.associatedDeals.size == 1) {
                trackDealType("grouped_with_one_associated_deal")
                // The associated deal is cast to Deal, so an element of another type throws
                // ClassCastException here.
                val productUpdate = ProductUpdate((productInfo.associatedDeals[0] as Deal).productId, 1)
                viewModel.addProductToCart(listOf(productUpdate), productInfo)
            } else {
                trackDealType("grouped")
                groupSheet = GroupSheet(this).apply {
                    show(productInfo.associatedDeals, object : GroupSheet.Listener {
                        // selectedId holds the latest choice made in the sheet. Until the user
                        // picks one, the basket action passes select_one to L0 instead of adding
                        // anything.
                        private var selectedId: String? = null

                        override fun onSelectionChanged(sheet: BottomSheetDialog, productId: String) {
                            selectedId = productId
                        }

                        override fun onOpenBasketClicked() {
                            selectedId?.let { selectedId ->
                                val productUpdate = ProductUpdate(selectedId, 1)
                                viewModel.addProductToCart(listOf(productUpdate), productInfo)
                            } ?: run {
                                L0(R.string.select_one, null)
                            }
                        }
                    })
                }
            }
        } else {
            trackDealType("general")
            val productUpdate = ProductUpdate(productInfo.productId, 1)
            viewModel.addProductToCart(listOf(productUpdate), productInfo)
        }
    }

    /**
     * Makes the expandable sections behave like an accordion:
     * expanding one section collapses the others.
     */
    private fun setupTitleExpansionListeners() {
        // Each listener reacts only when its own section expands, and then collapses the other
        // sections; collapsing a section triggers nothing.
        binding.dealFacilitiesBinding.whyLayout.onTitleExpansionsUpdateListener = (object : OnTitleExpansionsUpdateListener {
            override fun onExpansionStateChanged(view: View, isExpanded: Boolean) {
                if (isExpanded) {
                    binding.dealFacilitiesBinding.finePrintLayout.collapse()
                    binding.dealFacilitiesBinding.aboutLayout.collapse()
                    binding.dealFacilitiesBinding.featuresLayout.collapse()
                    binding.dealFacilitiesBinding.newFacilitiesLayout.collapse()
                }
            }
        })
        binding.dealFacilitiesBinding.finePrintLayout.onTitleExpansionsUpdateListener = (object : OnTitleExpansionsUpdateListener {
            override fun onExpansionStateChanged(view: View, isExpanded: Boolean) {
                if (isExpanded) {
                    binding.dealFacilitiesBinding.whyLayout.collapse()
                    binding.dealFacilitiesBinding.aboutLayout.collapse()
                    binding.dealFacilitiesBinding.featuresLayout.collapse()
                    binding.dealFacilitiesBinding.newFacilitiesLayout.collapse()
                }
            }
        })
        binding.dealFacilitiesBinding.aboutLayout.onTitleExpansionsUpdateListener = (object : OnTitleExpansionsUpdateListener {
            override fun onExpansionStateChanged(view: View, isExpanded: Boolean) {
                if (isExpanded) {
                    binding.dealFacilitiesBinding.whyLayout.collapse()
                    binding.dealFacilitiesBinding.finePrintLayout.collapse()
                    binding.dealFacilitiesBinding.featuresLayout.collapse()
                    binding.dealFacilitiesBinding.newFacilitiesLayout.collapse()
                }
            }
        })
        binding.dealFacilitiesBinding.featuresLayout.onTitleExpansionsUpdateListener = (object : OnTitleExpansionsUpdateListener {
            override fun onExpansionStateChanged(view: View, isExpanded: Boolean) {
                if (isExpanded) {
                    binding.dealFacilitiesBinding.whyLayout.collapse()
                    binding.dealFacilitiesBinding.finePrintLayout.collapse()
                    binding.dealFacilitiesBinding.aboutLayout.collapse()
                    binding.dealFacilitiesBinding.newFacilitiesLayout.collapse()
                }
            }
        })
        binding.dealFacilitiesBinding.whyLayout.onTitleExpansionsUpdateListener = (object : OnTitleExpansionsUpdateListener {
            override fun onExpansionStateChanged(view: View, isExpanded: Boolean) {
                if (isExpanded) {
                    binding.dealFacilitiesBinding.finePrintLayout.collapse()
                    binding.dealFacilitiesBinding.aboutLayout.collapse()
                    binding.dealFacilitiesBinding.featuresLayout.collapse()
                    binding.dealFacilitiesBinding.newFacilitiesLayout.collapse()
                }
            }
        })
        binding.dealFacilitiesBinding.newFacilitiesLayout.onTitleExpansionsUpdateListener = (object : OnTitleExpansionsUpdateListener {
            override fun onExpansionStateChanged(view: View, isExpanded: Boolean) {
                if (isExpanded) {
                    binding.dealFacilitiesBinding.finePrintLayout.collapse()
                    binding.dealFacilitiesBinding.aboutLayout.collapse()
                    binding.dealFacilitiesBinding.featuresLayout.collapse()
                    binding.dealFacilitiesBinding.whyLayout.collapse()
                }
            }
        })
    }

    /**
     * Handles the bookmark toggle button click action.
     * If the user is logged in, toggles the bookmark state of the deal.
     * If the user is not logged in, prompts them to sign in.
     */
    private fun onBookmarkToggle() {
        AppLogger.trace()
        // Logged-in users toggle according to isBookMarked. This class never changes
        // productInfo.isBookMarked, so a second tap chooses by the value in the last deal emitted.
        // Users who are not logged in get the sign-in prompt instead.
        if (viewModel.isUserLoggedIn()) {
            if (productInfo.isBookMarked) removeBookmark() else addBookmark()
        } else {
            promptSignIn()
            signInPending = true
        }
    }

    companion object {
        /**
         * Writes the extras read back by readProductIdFromIntent and readVendorIdFromIntent, and
         * adds deal only when it is non-null. A null vendorId is later derived from the deal in
         * onDealChanged.
         */
        fun start(context: Context, productId: String, vendorId: String? = null, deal: String? = null) {
            AppLogger.trace(productId)
            val intent = Intent(context, DealDetailActivity::class.java)
            intent.putExtra("productId", productId)
            intent.putExtra("vendor_id", vendorId)
            if (deal != null) {
                intent.putExtra("deal", deal)
            }
            context.startActivity(intent)
        }
    }

}

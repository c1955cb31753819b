/*
 * Shows the detail page for one deal. It reads a product id from a launch intent or a link, asks
 * DealDetailViewModel to refresh that deal on each resume, and rebinds the page whenever the view
 * model's livedata emits a Deal. The deal is kept in productInfo, which the binders, most click
 * handlers and the tracking calls read, so those paths depend on a first emission having arrived.
 * Three collapsible text sections each keep an expanded flag that the toggles and
 * collapseOtherSections must keep in step with a rotating arrow icon. The view model reports
 * loading, ready mode and add-to-cart success back through the DealDetailView overrides.
 */
package com.ixlemex.ixlemex.ui.activity.deal_detail.detail

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.balysv.materialmenu.MaterialMenuView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.joanzapata.iconify.Iconify
import com.joanzapata.iconify.fonts.FontAwesomeModule
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.ProductUpdate
import com.ixlemex.ixlemex.data.model.Result
import com.ixlemex.ixlemex.data.model.entity.Deal
import com.ixlemex.ixlemex.exception.NotFoundException
import com.ixlemex.ixlemex.view.fragment.deal.comment.CommentsFragment
import com.ixlemex.ixlemex.view.fragment.deal.info.DealInfoFragment
import com.ixlemex.ixlemex.view.fragment.deal.group.AssociatedDealsDialog
import com.ixlemex.ixlemex.core.base.BaseActivity
import com.ixlemex.ixlemex.di.ViewModelFactory
import com.ixlemex.ixlemex.ui.activity.basket.cart.CartActivity
import com.ixlemex.ixlemex.ui.activity.deal_detail.detail.adapter.ImagePagerAdapter
import com.ixlemex.ixlemex.ui.activity.deal_detail.similar_deals.SimilarDealsListActivity
import com.ixlemex.ixlemex.ui.activity.home.HomeActivity
import com.ixlemex.ixlemex.ui.activity.map.MapActivity
import com.ixlemex.ixlemex.ui.activity.signin.SignInActivity
import com.ixlemex.ixlemex.utils.AddressUtils
import util.MapConfig as AppState
import com.ixlemex.ixlemex.utils.DisposableHolder
import com.microsoft.clarity.uv.ResourceUtils as DrawableUtils
import com.microsoft.clarity.uv.Logger
import com.microsoft.clarity.uv.TextFormatter as StringUtils
import com.microsoft.clarity.uv.MessageUtils as ToastUtils
import com.microsoft.clarity.uv.ViewVisibility as ViewUtils
import me.relex.circleindicator.CircleIndicator
import org.osmdroid.tileprovider.tilesource.XYTileSource
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.CustomZoomButtonsController
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.OverlayItem
import java.util.ArrayList
import java.util.Locale

/**
 * Implements DealDetailView, so the view model drives the loading, ready-mode and cart-success
 * callbacks below, while the activity owns all view lookups and navigation.
 */
class DealDetailActivity : BaseActivity<DealDetailViewModel>(), DealDetailView {

    /**
     * Must be assigned before createViewModel runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var viewModelFactory: ViewModelFactory
    /**
     * Assigned only inside createViewModel and read by the rest of the class, so createViewModel
     * must have run before onCreate reaches initialize.
     */
    private lateinit var dealDetailsViewModel: DealDetailViewModel
    /**
     * Keeps the most recent grouped-deal dialog so a later cart success can dismiss it and
     * ready-mode changes reach it; it stays null until a grouped deal with a count of associated
     * deals other than one is added to the cart.
     */
    private var associatedDealsDialog: AssociatedDealsDialog? = null
    /**
     * Set by the livedata observer. Any read before the first emission throws, which is why
     * onShareClick checks isInitialized before tracking.
     */
    private lateinit var productInfo: Deal
    private lateinit var productId: String
    /**
     * Filled from the intent or, failing that, from the loaded deal's vendor; the observer treats
     * the literal text "null" the same as a missing value.
     */
    private var vendorId: String? = null
    override val screenName: String
        get() = "deal page"
    /**
     * The three expanded flags mirror the visible state of their sections. Every flip of a flag is
     * paired with a 180 degree arrow rotation, so changing one without the other leaves the arrow
     * pointing the wrong way.
     */
    private var isHighlightsExpanded = false
    private var isFinePrintExpanded = false
    private var isDescriptionExpanded = false
    /**
     * Latest cart result from cartResultLiveData, handed to CartActivity on success; it may still
     * be null if no result has been emitted.
     */
    private var dealResult: Result? = null
    /**
     * True while the app bar is fully collapsed; removeBookmark reads it to choose the icon tint.
     */
    private var isToolbarCollapsed = false
    private val disposables = DisposableHolder()
    /**
     * One instance for the activity's life: action and type are set in onCreate, and the extras
     * are rewritten by fillShareIntent on each bind, because putExtra replaces an earlier value
     * under the same key.
     */
    private val shareIntent = Intent()

    /**
     * Finishes directly and so skips the HomeActivity redirect that onBackPressed applies when
     * this activity is the task root.
     */
    override fun onBackClicked() {
        Logger.trace()
        finish()
    }

    /**
     * Builds the view model through the factory and caches it in dealDetailsViewModel for every
     * later call.
     */
    override fun createViewModel(): DealDetailViewModel {
        val viewModel = ViewModelProviders.of(this, viewModelFactory)[DealDetailViewModel::class.java]
        this.dealDetailsViewModel = viewModel
        return viewModel
    }

    /**
     * Opens the cart with the last cart result and closes the grouped-deal dialog if one was
     * shown.
     */
    override fun onAddToCartSuccess() {
        CartActivity.start(this, false, dealResult)
        associatedDealsDialog?.dismiss()
    }

    /**
     * For isReady true the progress layout is GONE, the add-to-cart button is VISIBLE and the
     * ready layout takes clicks; false gives the inverse. The state is forwarded so an open
     * grouped-deal dialog matches.
     */
    override fun setReadyMode(isReady: Boolean) {
        val visibility: Int = when {
            isReady -> View.GONE
            else -> View.VISIBLE
        }

        val addToCartVisibility: Int = when {
            isReady -> View.VISIBLE
            else -> View.GONE
        }
        findViewById<RelativeLayout>(R.id.ready_mode_layout).isClickable = isReady
        findViewById<RelativeLayout>(R.id.progress_bar_layout).visibility = visibility
        findViewById<MaterialButton>(R.id.add_to_cart_btn_layout).visibility = addToCartVisibility
        associatedDealsDialog?.setReadyMode(isReady)
    }

    /**
     * The shimmer runs while the content frame is hidden; the scroll view, app bar and bottom bar
     * are kept visible so the placeholder layout shows around it.
     */
    override fun showLoading() {
        Logger.trace()
        findViewById<ShimmerFrameLayout>(R.id.shimmer_layout)?.startShimmer()
        ViewUtils.hide(findViewById<FrameLayout>(R.id.content_layout))
        findViewById<NestedScrollView>(R.id.nested_scroll)?.let { ViewUtils.show(it) }
        findViewById<AppBarLayout>(R.id.app_bar)?.let { ViewUtils.show(it) }
        ViewUtils.show(findViewById<View>(R.id.bottom_bar))
    }

    /**
     * Undoes showLoading by stopping the shimmer and revealing the content frame; the surrounding
     * bars stay visible as before.
     */
    override fun hideLoading(isSuccess: Boolean?) {
        Logger.trace()

        findViewById<ShimmerFrameLayout>(R.id.shimmer_layout)?.stopShimmer()
        ViewUtils.show(findViewById<FrameLayout>(R.id.content_layout))
        findViewById<NestedScrollView>(R.id.nested_scroll)?.let { ViewUtils.show(it) }
        findViewById<AppBarLayout>(R.id.app_bar)?.let { ViewUtils.show(it) }
        ViewUtils.show(findViewById<View>(R.id.bottom_bar))
    }

    override fun onRefresh() {
        Logger.trace()
    }

    /**
     * The map view needs the lifecycle forwarded. The deal is refreshed on every resume, so
     * returning to the screen re-fetches it and the observer rebinds the whole page, including the
     * comment tabs.
     */
    override fun onResume() {
        super.onResume()
        findViewById<MapView>(R.id.map_view).onResume()
        dealDetailsViewModel.refreshDeal(productId)
    }

    override fun onPause() {
        super.onPause()
        findViewById<MapView>(R.id.map_view).onPause()
    }

    /**
     * Clears whatever subscriptions are held in disposables each time the screen stops.
     */
    override fun onStop() {
        super.onStop()
        disposables.clear()
    }

    /**
     * Ids are parsed before initialize because the observer and onResume use productId, and the
     * share intent gets its action and type before fillShareIntent later adds extras.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.trace()
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT < 21) {
            // support VectorDrawableCompat
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }
        // The layout has to be in place before any of the findViewById calls made in the setup
        // steps below.
        setContentView(R.layout.activity_deal_detail)

        parseProductId()
        parseVendorId()
        setupShareIntent()
        initialize()
    }

    /**
     * For a link the id is the first path segment, so a path like /4512/title gives "4512";
     * otherwise it is the PRODUCT_ID extra. A null id throws and onCreate does not finish. The id
     * is also handed to Logger.save under KEY_LAST_DEAL_ID.
     */
    private fun parseProductId() {
        val intent = intent
        val id = if (intent.action == Intent.ACTION_VIEW) {
            intent.data?.pathSegments?.get(0)
        } else {
            intent.getStringExtra(PRODUCT_ID)
        }

        productId = id ?: throw Exception("The product id must not be null!")
        Logger.save(KEY_LAST_DEAL_ID, productId)
    }

    private fun parseVendorId() {
        val intent = intent
        // For links, the vendor id is left empty and taken from the deal data later. Otherwise it
        // comes from the VENDOR_ID extra, which may be absent.
        vendorId = if (intent.action == Intent.ACTION_VIEW) {
            null
        } else {
            intent.getStringExtra(VENDOR_ID)
        }
    }

    /**
     * Only action and type are set here. Subject and text are added after the deal loads, so a
     * share before that sends an intent with no text extras.
     */
    private fun setupShareIntent() {
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.type = "text/plain"
    }

    /**
     * Attaching the view, wiring listeners and subscribing happen once per creation; later data
     * only flows in through the observers set up here.
     */
    private fun initialize() {
        dealDetailsViewModel.attachView(this)

        setupAppBarListener()
        setupClickListeners()
        observeViewModel()
    }

    private fun setupAppBarListener() {
        val appBar = findViewById<AppBarLayout>(R.id.app_bar)
        appBar?.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            // Cached from the first offset callback; -1 marks that the range has not been read
            // yet.
            private var scrollRange = -1
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.totalScrollRange
                }

                // The bar is fully collapsed when the offset equals minus the scroll range. With a
                // range of 420, an offset of -420 gives 0 and shows the title, black icons and a
                // solid toolbar; -419 takes the other branch.
                if (scrollRange + verticalOffset == 0) {
                    isToolbarCollapsed = true

                    ViewUtils.show(findViewById<AppCompatTextView>(R.id.action_bar_deal_name))
                    setToolbarColor(R.color.black)
                    findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(Color.parseColor("#ffffff"))
                } else {
                    // The flag makes the restore to the gradient background, white icons and
                    // hidden title run once per expansion instead of on every scroll frame.
                    if (isToolbarCollapsed) {
                        isToolbarCollapsed = false
                        val toolbar = findViewById<Toolbar>(R.id.toolbar)
                        toolbar.background = ContextCompat.getDrawable(
                            this@DealDetailActivity,
                            R.drawable.bg_deal_toolbar
                        )
                        setToolbarColor(R.color.white)
                        ViewUtils.hide(findViewById<AppCompatTextView>(R.id.action_bar_deal_name))
                        findViewById<AppCompatTextView>(R.id.cart_item_count)
                            .setTextColor(resources.getColor(R.color.white))
                    }
                }
            }
        })
    }

    private fun observeViewModel() {
        // Null emissions are ignored. productInfo is assigned first because every helper called
        // below reads it.
        dealDetailsViewModel.livedata.observe(this, Observer { dp ->
            if (dp == null) {
                return@Observer
            }
            productInfo = dp
            // When no usable vendor id came with the intent, the vendor id of the deal's
            // dealVendor is converted to text; if that is also null, vendorId stays null.
            if (vendorId == null || vendorId == "null") {
                vendorId = dp.dealVendor?.vendor_id?.toString()
            }
            // Tabs are built after vendorId is resolved, since CommentsFragment receives it.
            setupCommentTabs()
            updateAddToCartVisibility()
            updateAddToCartText()
            bindDealDetails()
        })

        dealDetailsViewModel.cartResultLiveData.observe(this, Observer {
            if (it == null) {
                return@Observer
            }
            dealResult = it
        })
    }

    /**
     * && binds tighter than ||, so the sold-out state shows for a grouped deal with no associated
     * deals, an expired deal, maxQty below 1, or an oversold deal. For example a non-grouped deal
     * with maxQty 0 is sold out. No branch here restores the ready layout.
     */
    private fun updateAddToCartVisibility() {
        if (productInfo.isGrouped && productInfo.associatedDeals.size < 1 ||
            productInfo.isExpired ||
            productInfo.maxQty < 1 ||
            productInfo.isOverSold
        ) {
            showSoldOutState()
        }
    }

    /**
     * Greys out the button and swaps the ready layout for the sold-out layout.
     */
    private fun showSoldOutState() {
        DrawableUtils.setBackgroundTint(
            findViewById<MaterialButton>(R.id.add_to_cart_btn_layout),
            DrawableUtils.getDrawable(this@DealDetailActivity, R.drawable.grey_button)
        )
        ViewUtils.hide(findViewById<RelativeLayout>(R.id.ready_mode_layout))
        ViewUtils.show(findViewById<RelativeLayout>(R.id.sold_out_layout))
    }

    /**
     * More than one associated deal gets the "view and add" label because onAddToCartClick opens a
     * selection dialog in that case; a single associated deal or a plain deal gets the plain
     * label.
     */
    private fun updateAddToCartText() {
        val button = findViewById<MaterialButton>(R.id.add_to_cart_btn_layout)
        if (productInfo.isGrouped && productInfo.associatedDeals.size > 1) {
            button.text = resources.getString(R.string.view_and_add_to_cart)
        } else {
            button.text = resources.getString(R.string.add_to_cart)
        }
    }

    /**
     * Runs on every deal emission. Clearing the listeners and tabs keeps repeated binds from
     * stacking, and each call creates new fragments with their own isFirst and currentFragment
     * state. The deal's vendor must be non-null, or the !! throws.
     */
    private fun setupCommentTabs() {
        val tabFragment = DealInfoFragment.newInstance(productId)
        val commentsFragment = CommentsFragment.newInstance(
            vendorId,
            productId,
            productInfo.vendor!!.name
        )
        val fm = supportFragmentManager
        // The comments fragment counts as the shown fragment from the start, because it is placed
        // by replace below.
        var currentFragment: Fragment? = commentsFragment
        var isFirst = true

        val tabLayout = findViewById<TabLayout>(R.id.tab_comment)
        tabLayout.clearOnTabSelectedListeners()
        tabLayout.removeAllTabs()

        tabLayout.addTab(
            tabLayout.newTab()
                .setText(resources.getString(R.string.question_answer))
        )

        tabLayout.addTab(
            tabLayout.newTab()
                .setText(resources.getString(R.string.rate_comment))
        )

        // Tab 1 is selected before the listener is attached, so this selection starts no
        // transaction; the comments fragment is placed by the replace that follows.
        tabLayout.getTabAt(1)!!.select()

        val ft = fm.beginTransaction()
        // replace removes any fragment left in the container by an earlier bind before adding the
        // new comments fragment.
        ft.replace(R.id.frame_comment_container, commentsFragment, null)
        ft.commit()
        tabLayout.setTabTextColors(
            ContextCompat.getColor(this, R.color.color_a0),
            ContextCompat.getColor(this, R.color.eclipse_color)
        )

        // The first tab shows the deal info fragment, the second one the comments
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // The info fragment is added only the first time tab 0 is chosen; after that both
            // fragments stay attached and are just hidden or shown. Sequence: tab 0 hides comments
            // and adds info, tab 1 hides info and shows comments, tab 0 again hides comments and
            // shows info.
            override fun onTabSelected(tab: TabLayout.Tab) {
                val selectedFragment: Fragment = if (tab.position == 0) tabFragment else commentsFragment
                val transaction = fm.beginTransaction()
                currentFragment?.let { transaction.hide(it) }
                if (isFirst && selectedFragment === tabFragment) {
                    transaction.add(R.id.frame_comment_container, selectedFragment, null)
                    isFirst = false
                } else {
                    transaction.show(selectedFragment)
                }
                transaction.commit()
                currentFragment = selectedFragment
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    /**
     * Each control is wired once in initialize. The handlers that read productInfo depend on a
     * deal having arrived before the tap.
     */
    private fun setupClickListeners() {
        findViewById<AppCompatImageView>(R.id.share_button).setOnClickListener { onShareClick() }
        findViewById<AppCompatImageView>(R.id.bookmark_button).setOnClickListener { onBookmarkClick() }
        findViewById<MaterialMenuView>(R.id.menu_button).setOnClickListener { onBackPressed() }
        findViewById<AppCompatImageView>(R.id.cart_button).setOnClickListener { openCart() }
        findViewById<AppCompatImageView>(R.id.call_button).setOnClickListener { onCallVendor() }
        findViewById<AppCompatImageView>(R.id.map_button).setOnClickListener { openDirections() }
        findViewById<LinearLayoutCompat>(R.id.deal_highlights_layout).setOnClickListener { toggleHighlights() }
        findViewById<RelativeLayout>(R.id.deal_description_layout).setOnClickListener { toggleDescription() }
        findViewById<LinearLayoutCompat>(R.id.deal_fine_print_layout).setOnClickListener { toggleFinePrint() }
        findViewById<RelativeLayout>(R.id.map_layout).setOnClickListener { openMap() }
        findViewById<MaterialButton>(R.id.add_to_cart_btn_layout).setOnClickListener { onAddToCartClick() }
        findViewById<AppCompatTextView>(R.id.similar_deals_button).setOnClickListener { openSimilarDeals() }
        findViewById<AppCompatButton>(R.id.external_media_btn).setOnClickListener { onExternalMediaClick() }
    }

    /**
     * Opens the cart without a cart result, unlike onAddToCartSuccess, which passes dealResult.
     */
    private fun openCart() {
        Logger.trace()
        CartActivity.start(this, true, null)
    }

    /**
     * A logged-in user toggles the bookmark according to the deal's current isBookMarked value;
     * anyone else is sent to sign in.
     */
    private fun onBookmarkClick() {
        Logger.trace()
        if (dealDetailsViewModel.isLoggedIn) {
            when {
                productInfo.isBookMarked -> removeBookmark()
                else -> addBookmark()
            }
        } else {
            redirectToSignIn()
        }
    }

    /**
     * Tracks the click first, then picks one of three paths: a grouped deal with one option, a
     * grouped deal with any other count, or a plain deal.
     */
    private fun onAddToCartClick() {
        trackAddToCart()
        when {
            productInfo.isGrouped -> {
                when {
                    // With exactly one associated deal, its product is added with quantity 1 and
                    // no dialog is shown.
                    productInfo.associatedDeals.size == 1 -> {
                        trackDealType("grouped_with_one_associated_deal")
                        val associatedDeal = productInfo.associatedDeals[0]
                        val products = listOf(ProductUpdate(associatedDeal.productId, 1))
                        dealDetailsViewModel.addToCart(products, productInfo)
                    }
                    else -> {
                        trackDealType("grouped")
                        // Any count other than one, including zero, opens the selection dialog; it
                        // is stored so cart success and ready-mode changes can reach it.
                        val dialog = AssociatedDealsDialog(this)
                        associatedDealsDialog = dialog
                        dialog.setup(
                            productInfo.associatedDeals,
                            object : AssociatedDealsDialog.SelectionListener {
                                // Holds the last chosen product; each onSelect overwrites it, so
                                // confirm uses the most recent choice.
                                private var selectedProductId: String? = null

                                override fun onSelect(
                                    dialog: BottomSheetDialog?,
                                    productId: String
                                ) {
                                    this.selectedProductId = productId
                                }

                                // Confirming with nothing selected shows the select_one message
                                // instead of adding to the cart.
                                override fun onConfirm() {
                                    val productId = selectedProductId
                                    if (productId != null) {
                                        val products =
                                            listOf(ProductUpdate(productId, 1))
                                        dealDetailsViewModel.addToCart(products, productInfo)
                                    } else {
                                        this@DealDetailActivity.showMessage(R.string.select_one, null)
                                    }
                                }
                            }
                        )
                    }
                }
            }
            else -> {
                // A plain deal adds its own productId with quantity 1.
                trackDealType("general")
                val products = listOf(ProductUpdate(productInfo.productId, 1))
                dealDetailsViewModel.addToCart(products, productInfo)
            }
        }
    }

    private fun openDirections() {
        val builder = StringBuilder()
        builder.append(String.format(Locale.ENGLISH, "geo:0,0?q="))
        val vendor = java.lang.String.format(Locale.ENGLISH, "%s@%f,%f", productInfo.vendor!!.name, productInfo.latitude, productInfo.longitude)
        builder.append(Uri.encode(vendor, "UTF-8"))
        val gmmIntentUri = Uri.parse(builder.toString())
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        startActivity(mapIntent)
    }

    /**
     * Other open sections are collapsed first so only one is open. requestChildFocus asks the
     * parent to bring this layout into view, and the text is bound only on expand, so it reflects
     * the current deal.
     */
    private fun toggleFinePrint() {
        collapseOtherSections(SECTION_FINE_PRINT)
        val fineprintLayout = findViewById<LinearLayoutCompat>(R.id.deal_fine_print_layout)
        fineprintLayout.parent.requestChildFocus(fineprintLayout, fineprintLayout)
        if (!isFinePrintExpanded) {
            bindFinePrint()
            val arrowImage = findViewById<AppCompatImageView>(R.id.deal_fine_print_arrow_ic)
            // Each toggle adds 180 degrees, so the arrow alternates between 0 and 180, then 360,
            // and so on.
            arrowImage.rotation = arrowImage.rotation + 180
            animateExpand(findViewById<AppCompatTextView>(R.id.deal_fine_print))
            isFinePrintExpanded = true
        } else {
            val arrowImage = findViewById<AppCompatImageView>(R.id.deal_fine_print_arrow_ic)
            arrowImage.rotation = arrowImage.rotation + 180
            animateCollapse(findViewById<AppCompatTextView>(R.id.deal_fine_print))
            isFinePrintExpanded = false
        }
    }

    /**
     * Same pattern as the fine print toggle; the highlights text, including the extra attributes,
     * is rebuilt on each expand.
     */
    private fun toggleHighlights() {
        collapseOtherSections(SECTION_HIGHLIGHT)
        val highlightsLayout = findViewById<LinearLayoutCompat>(R.id.deal_highlights_layout)
        highlightsLayout.parent.requestChildFocus(highlightsLayout, highlightsLayout)
        if (!isHighlightsExpanded) {
            bindHighlightsText()
            animateExpand(findViewById<AppCompatTextView>(R.id.deal_highlights))
            val arrowImage = findViewById<AppCompatImageView>(R.id.deal_highlights_arrow_ic)
            arrowImage.rotation = arrowImage.rotation + 180
            isHighlightsExpanded = true
        } else {
            animateCollapse(findViewById<AppCompatTextView>(R.id.deal_highlights))
            val arrowImage = findViewById<AppCompatImageView>(R.id.deal_highlights_arrow_ic)
            arrowImage.rotation = arrowImage.rotation + 180
            isHighlightsExpanded = false
        }
    }

    /**
     * Besides the text, the external media button is shown on expand only when the deal has a
     * label, and it is hidden again on collapse.
     */
    private fun toggleDescription() {
        collapseOtherSections(SECTION_DESCRIPTION)
        val descriptionLayout = findViewById<RelativeLayout>(R.id.deal_description_layout)
        descriptionLayout.parent.requestChildFocus(descriptionLayout, descriptionLayout)
        if (!isDescriptionExpanded) {
            bindDescription()
            val arrowImage = findViewById<AppCompatImageView>(R.id.deal_description_arrow_ic)
            arrowImage.rotation = arrowImage.rotation + 180
            animateExpand(findViewById<AppCompatTextView>(R.id.deal_description))
            if (!productInfo.externalMediaLabel.isNullOrEmpty()) {
                ViewUtils.show(findViewById<AppCompatButton>(R.id.external_media_btn))
            }
            isDescriptionExpanded = true
        } else {
            val arrowImage = findViewById<AppCompatImageView>(R.id.deal_description_arrow_ic)
            arrowImage.rotation = arrowImage.rotation + 180
            animateCollapse(findViewById<AppCompatTextView>(R.id.deal_description))
            ViewUtils.hide(findViewById<AppCompatButton>(R.id.external_media_btn))
            isDescriptionExpanded = false
        }
    }

    /**
     * The click is tracked before any check. With no content nothing opens; the label defaults to
     * empty, and a null URL throws at the !! inside the try and is logged instead of showing the
     * dialog.
     */
    private fun onExternalMediaClick() {
        analytics.trackEvent("Deal", "click_external_media")

        if (productInfo.externalMediaContent == null) return

        try {
            val label = productInfo.externalMediaLabel ?: ""
            val content = productInfo.externalMediaContent!!
            val url = productInfo.externalMediaUrl!!

            ExternalMediaDialog.newInstance(label, content, url).show(supportFragmentManager)
        } catch (ex: Exception) {
            Logger.error(ex)
        }
    }

    /**
     * Opens the full map at the deal's coordinates, then records the click.
     */
    private fun openMap() {
        MapActivity.start(this@DealDetailActivity, productInfo.latitude, productInfo.longitude)
        trackMapClick()
    }

    /**
     * The list row text is dialed as a tel: URI. If no activity can dial, the error is ignored,
     * and the dialog is dismissed either way.
     */
    private fun dialPhone(listView: ListView, position: Int, dialog: Dialog) {
        val phoneNumber = listView.getItemAtPosition(position) as String
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$phoneNumber")
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
        dialog.dismiss()
    }

    /**
     * The trimmed phone text is split on hyphens and whitespace, and trailing empty parts are
     * dropped. The click is tracked even when there is no number. "88776655" gives one part and
     * dials directly; "021 88776655" gives two parts and opens the list dialog.
     */
    private fun onCallVendor() {
        val phoneNumber = productInfo.vendor?.phone?.trim()
        val array = phoneNumber?.split("[-\\s]".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()
        trackPhoneClick()
        when {
            array == null -> return
            array.size < 2 -> {
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:$phoneNumber")
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                }
            }
            else -> showPhoneDialog(array)
        }
    }

    /**
     * Builds a centered, cancelable list of dialable numbers from the split parts; tapping a row
     * dials it.
     */
    private fun showPhoneDialog(array: Array<String>) {
        val dialogPhone = Dialog(this, R.style.DialogSlideAnim)
        dialogPhone.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogPhone.setContentView(R.layout.dialog_vendor_phone)
        val window = dialogPhone.window
        window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setBackgroundDrawableResource(android.R.color.white)
        window?.setGravity(Gravity.CENTER)
        dialogPhone.setCancelable(true)

        val listViewPhone = dialogPhone.findViewById<ListView>(R.id.vendor_phone_list)
        val phoneList = ArrayList<String>()

        // A short first part is an area code put before every full number
        val prefix = if (array[0].length in 1..7) array[0] else ""

        // Parts longer than 7 characters count as full numbers. For "021 88776655-58", the parts
        // are "021", "88776655" and "58", so the prefix is "021" and the list starts with
        // "02188776655".
        val revisedArray = array.filter { it.length > 7 }

        for (i in revisedArray) {
            phoneList.add(prefix + i)
        }

        // A short last part ends a range: the numbers up to it follow the one before it
        if (array[array.size - 1].length in 1..7) {
            try {
                // The part before the short last one is the range base. In the example the base is
                // "88776655" and the last part is "58", so the base's last 2 digits "55" are the
                // part that varies.
                val baseNumber = array[array.size - 2]

                val digitToBeChanged = when {
                    baseNumber.isNotEmpty() -> baseNumber.substring(
                        baseNumber.length - array[array.size - 1].length,
                        baseNumber.length
                    )
                    else -> "0"
                }

                // Counting starts one past the base's digits: 55 + 1 = 56, up to 58 inclusive.
                // This adds "02188776656", "02188776657" and "02188776658", each zero-padded to
                // the width of the varying digits. Non-numeric parts make toInt throw; the error
                // is logged and the full numbers already listed remain.
                var digitToBeChangedInt = digitToBeChanged.toInt() + 1
                val digitToBeReplacedWithIntegerValue = array[array.size - 1].toInt()

                while (digitToBeChangedInt <= digitToBeReplacedWithIntegerValue) {
                    phoneList.add(prefix + StringUtils.normalize(baseNumber.dropLast(digitToBeChanged.length) + digitToBeChangedInt.toString().padStart(digitToBeChanged.length, '0')))
                    if (digitToBeChangedInt == digitToBeReplacedWithIntegerValue) break
                    digitToBeChangedInt++
                }
            } catch (ex: Exception) {
                Logger.error(ex)
            }
        }
        // Each number fills one row using the adapter_dialog_phone_row layout.
        val adapter = ArrayAdapter(this, R.layout.adapter_dialog_phone_row, phoneList)
        listViewPhone.adapter = adapter

        listViewPhone.onItemClickListener = AdapterView.OnItemClickListener { _, _, i, _ -> dialPhone(listViewPhone, i, dialogPhone) }
        dialogPhone.show()
    }

    /**
     * Sharing is tracked only once a deal has loaded. The chooser opens either way, and if no
     * target activity exists the retry message is shown.
     */
    private fun onShareClick() {
        try {
            if (::productInfo.isInitialized) trackShareClick()
            startActivity(Intent.createChooser(shareIntent, getString(R.string.share_whit)))
        } catch (ex: ActivityNotFoundException) {
            showMessage(R.string.retry, null)
        }
    }

    /**
     * Opens similar deals for this product with the LAST_DEAL_INDEX value and a localized title.
     */
    private fun openSimilarDeals() {
        SimilarDealsListActivity.start(this, getString(R.string.similar_deals), LAST_DEAL_INDEX, productId)
    }

    /**
     * Called on every emission, so each binder must tolerate running again for the same views; map
     * setup and share extras are refreshed along with the text fields.
     */
    private fun bindDealDetails() {
        Logger.trace()
        setupImagePager()
        bindRating()
        bindRateCount()
        updateCartBadge()
        bindPrices()
        bindVendorInfo()
        bindHighlights()
        bindDescriptionTitle()
        setupMapView()
        updateBookmarkIcon()
        fillShareIntent()
        bindExternalMedia()

        findViewById<AppCompatTextView>(R.id.action_bar_deal_name).text = StringUtils.normalize(productInfo.vendor?.name)
        findViewById<AppCompatTextView>(R.id.lbl_deal_name).text = StringUtils.normalize(productInfo.dealShortTitle)
        // Requires a non-null vendor; a null district falls back to the view model's default
        // district.
        findViewById<AppCompatTextView>(R.id.vendor_district).text =
            productInfo.vendor!!.district ?: dealDetailsViewModel.defaultDistrict
        findViewById<AppCompatTextView>(R.id.deal_description_name).text = StringUtils.normalize(productInfo.dealName)
        findViewById<AppCompatTextView>(R.id.deal_qty_sold).text = StringUtils.formatCount(productInfo.dealQtySold)
        // The discount is converted with toInt before formatting; a null discount passes null on
        // to formatDiscount.
        findViewById<AppCompatTextView>(R.id.deal_discount_percentage).text =
            getString(R.string.discount_sign, StringUtils.formatDiscount(productInfo.dealDiscount?.toInt()))
    }

    /**
     * The vendor name always shows. Address, hours and days each hide their whole row when blank.
     */
    private fun bindVendorInfo() {
        findViewById<AppCompatTextView>(R.id.vendor_name).text =
            getString(R.string.about_vendor, StringUtils.normalize(productInfo.vendor?.name))
        bindOptionalText(
            findViewById(R.id.vendor_address),
            findViewById(R.id.address_layout),
            productInfo.vendor?.address
        )

        bindOptionalText(
            findViewById(R.id.business_hour),
            findViewById(R.id.business_hour_layout),
            productInfo.vendor?.businessHours
        )

        bindOptionalText(
            findViewById(R.id.business_day),
            findViewById(R.id.business_day_layout),
            productInfo.vendor?.businessDays
        )
    }

    /**
     * The strike-through flag is OR'd into the existing paint flags, so flags already set on the
     * regular price stay in place.
     */
    private fun bindPrices() {
        val priceDeal = StringUtils.formatPrice(productInfo.priceDeal)
        val priceRegular = StringUtils.formatPrice(productInfo.priceRegular)
        findViewById<AppCompatTextView>(R.id.cartPriceDeal).text = priceDeal
        findViewById<AppCompatTextView>(R.id.cartPriceRegular).text = priceRegular
        findViewById<AppCompatTextView>(R.id.cartPriceRegular).paintFlags =
            findViewById<AppCompatTextView>(R.id.cartPriceRegular).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    /**
     * With no highlights the section is hidden. Otherwise its text is bound and, after one second,
     * expanded automatically unless the user has already opened it.
     */
    private fun bindHighlights() {
        val highlights = productInfo.dealHighlights
        if (highlights == null || highlights.isEmpty()) {
            ViewUtils.hide(findViewById<LinearLayoutCompat>(R.id.deal_highlights_layout))
        } else {
            bindHighlightsText()
            // The check inside the delayed block keeps a second rotation and expand from happening
            // if the section was opened during that second.
            Handler().postDelayed({
                if (!isHighlightsExpanded) {
                    val textView = findViewById<AppCompatTextView>(R.id.deal_highlights)
                    animateExpand(textView)
                    val arrowImage = findViewById<AppCompatImageView>(R.id.deal_highlights_arrow_ic)
                    arrowImage.rotation = arrowImage.rotation + 180
                    isHighlightsExpanded = true
                }
            }, 1000)
        }
    }

    /**
     * The rating row shows only for a rate of 1 or more; null or anything lower hides it.
     */
    private fun bindRating() {
        val rate = productInfo.vendorRate
        when {
            rate != null && rate >= 1 -> {
                val rating = findViewById<AppCompatTextView>(R.id.deal_rate)
                rating.text = StringUtils.normalize(rate.toString())
                ViewUtils.show(findViewById<LinearLayoutCompat>(R.id.deal_rate_layout))
            }
            else -> {
                ViewUtils.hide(findViewById<LinearLayoutCompat>(R.id.deal_rate_layout))
            }
        }
    }

    /**
     * A null or zero count hides the count label; otherwise it is formatted through the rate_count
     * string.
     */
    private fun bindRateCount() {
        val rateCount = productInfo.vendorRateCount
        when {
            rateCount == null || rateCount < 1 -> ViewUtils.hide(findViewById<AppCompatTextView>(R.id.deal_rate_count))
            else -> {
                val rateCountView = findViewById<AppCompatTextView>(R.id.deal_rate_count)
                rateCountView.text = getString(R.string.rate_count, StringUtils.normalize(rateCount.toString()))
                ViewUtils.show(rateCountView)
            }
        }
    }

    /**
     * The icon is switched right after the view model call. Clearing the color filter lets the
     * bookmarked drawable show its own colors, and setToolbarColor likewise never tints a
     * bookmarked icon.
     */
    private fun addBookmark() {
        Logger.trace()
        dealDetailsViewModel.addBookmark(productId, productInfo)

        val bookmarkBtn = findViewById<AppCompatImageView>(R.id.bookmark_button)
        bookmarkBtn.clearColorFilter()
        val bookMarkIcon = DrawableUtils.getDrawable(this@DealDetailActivity, R.drawable.ic_bookmarked)
        bookmarkBtn.setImageDrawable(bookMarkIcon)
        ToastUtils.show(this, R.string.deal_bookmarked)
    }

    /**
     * In the collapsed toolbar the plain icon is tinted black, matching what setToolbarColor
     * applies to an un-bookmarked icon in that state.
     */
    private fun removeBookmark() {
        Logger.trace()
        dealDetailsViewModel.removeBookmark(productId, productInfo)
        if (isToolbarCollapsed) {
            findViewById<AppCompatImageView>(R.id.bookmark_button).setColorFilter(
                ContextCompat.getColor(this, R.color.black),
                PorterDuff.Mode.SRC_IN
            )
        }
        val bookMarkIcon = DrawableUtils.getDrawable(this@DealDetailActivity, R.drawable.ic_bookmark)
        findViewById<AppCompatImageView>(R.id.bookmark_button).setImageDrawable(bookMarkIcon)
    }

    /**
     * Shows the login prompt message and opens SignInActivity; the bookmark is not changed.
     */
    private fun redirectToSignIn() {
        ToastUtils.show(this, getString(R.string.set_bookmark_open_login_page_text))
        startActivity(Intent(this, SignInActivity::class.java))
    }

    /**
     * Returns if the layout has no map view. Otherwise a marker is placed at the deal's position,
     * the map animates there at zoom 15 over 1000 ms, and the marker is appended to the overlays
     * on each call.
     */
    private fun addDealMarker() {
        val mapView: MapView = findViewById(R.id.map_view) ?: return
        val longitude: Double = productInfo.longitude
        val latitude: Double = productInfo.latitude
        val mapMarker = Marker(mapView)
        mapMarker.position = GeoPoint(latitude, longitude)
        val icon = resources.getDrawable(R.drawable.ic_map_marker)
        try {
            if (latitude != 0.0 && longitude != 0.0) {
                val location = GeoPoint(latitude, longitude)
                val vm = productInfo
                val overlayItem = OverlayItem(vm.name, "", location)
                val drawable = DrawableUtils.getDrawable(
                    this@DealDetailActivity,
                    productInfo.getMarkerIcon(false)
                )
                overlayItem.setMarker(drawable)
            }
        } catch (e: NotFoundException) {
        }

        mapMarker.setIcon(icon)

        val mapController = findViewById<MapView>(R.id.map_view).controller
        mapController.animateTo(GeoPoint(latitude, longitude), 15.0, 1000L)
        val items = findViewById<MapView>(R.id.map_view).overlays
        items.add(mapMarker)
    }

    /**
     * Measures the view at its parent's exact width with unbounded height to find its natural
     * height, then grows it from 1 pixel to that height.
     */
    private fun animateExpand(view: View) {
        view.measure(
            View.MeasureSpec.makeMeasureSpec((view.parent as View).width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val actualHeight = view.measuredHeight

        view.layoutParams.height = 1
        view.visibility = View.VISIBLE
        val expandAnimation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                // On the last frame the height becomes WRAP_CONTENT, so the view can resize later
                // if its text changes.
                view.layoutParams.height = if (interpolatedTime == 1f) {
                    ViewGroup.LayoutParams.WRAP_CONTENT
                } else {
                    (actualHeight * interpolatedTime).toInt()
                }
                view.requestLayout()
            }

            override fun willChangeBounds(): Boolean = true
        }
        // The duration is one millisecond per dp of height: 300 px at density 2.0 gives 150 ms.
        expandAnimation.duration = (actualHeight / view.context.resources.displayMetrics.density).toInt().toLong()
        view.startAnimation(expandAnimation)
    }

    /**
     * Uses the height from the last measure. For 240 px, halfway through the height is 240 - 120 =
     * 120 px, and on the final frame the view becomes GONE.
     */
    private fun animateCollapse(view: View) {
        val actualHeight = view.measuredHeight
        val collapseAnimation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                if (interpolatedTime == 1f) {
                    view.visibility = View.GONE
                } else {
                    view.layoutParams.height = actualHeight - (actualHeight * interpolatedTime).toInt()
                    view.requestLayout()
                }
            }

            override fun willChangeBounds(): Boolean = true
        }
        // Same timing rule as expanding, so opening and closing a section of the same height take
        // equal time.
        collapseAnimation.duration = (actualHeight / view.context.resources.displayMetrics.density).toInt().toLong()
        view.startAnimation(collapseAnimation)
    }

    /**
     * Hides the map when the deal has no location, then centers on the default point, applies the
     * zoom bounds, hides the zoom buttons and sets the tile source before adding the deal marker.
     */
    private fun setupMapView() {
        hideMapIfNoLocation()

        val mapView: MapView = findViewById(R.id.map_view)
        mapView.controller.setCenter(GeoPoint(AppState.defaultLatitude, AppState.defaultLongitude))
        mapView.setMinZoomLevel(AppState.minZoom)
        mapView.setMaxZoomLevel(AppState.maxZoom)
        mapView.zoomController.setVisibility(CustomZoomButtonsController.Visibility.NEVER)
        // Tiles are 256-pixel PNGs fetched from AppState.tileUrls, limited to the same integer
        // zoom range as the map view.
        val tileSource = XYTileSource("HOT", AppState.minZoom.toInt(), AppState.maxZoom.toInt(), 256, ".png", AppState.tileUrls)
        mapView.setTileSource(tileSource)
        addDealMarker()
    }

    /**
     * Errors while building the text are logged, and the previous text stays in place.
     */
    private fun bindDescription() {
        try {
            val dealDescription = productInfo.description?.trim()
            setHtmlText(dealDescription, findViewById<AppCompatTextView>(R.id.deal_description))
        } catch (ex: Exception) {
            Logger.error(ex)
        }
    }

    private fun bindFinePrint() {
        try {
            val dealFinePrint = productInfo.dealFinePrint?.trim()
            setHtmlText(dealFinePrint, findViewById<AppCompatTextView>(R.id.deal_fine_print))
        } catch (ex: Exception) {
            Logger.error(ex)
        }
    }

    /**
     * Wraps the fragment in a full HTML page that links the general.css asset, inside a
     * main_container div, before parsing it into the text view.
     */
    @Suppress("DEPRECATION")
    private fun setHtmlText(html: String?, textView: TextView) {
        val htmlToSet = StringBuilder()

        htmlToSet.append(
            "<!DOCTYPE html>\n                            <html><head>\n                            <meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\">\n                            <link rel=\"stylesheet\" href=\"file:///android_asset/general.css\">\n                            </head><body>"
        )
        htmlToSet.append("<div id=\"main_container\">").append(StringUtils.normalize(html))
        htmlToSet.append("\n                            </div></body></html>\n                            ")
        val htmlTotal = htmlToSet.toString()

        // From API 24 the parsed Spanned is trimmed with its spans intact. On older versions it is
        // turned into a plain String, so links and styling are lost.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val spanned: Spanned = Html.fromHtml(htmlTotal, Html.FROM_HTML_MODE_COMPACT)
            textView.text = spanned.trim()
        } else {
            textView.text = Html.fromHtml(htmlTotal).toString().trim()
        }
        // Lets links in the parsed text respond to taps.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Subject and text are both built from the deal name, with the deal URL added to the text.
     */
    private fun fillShareIntent() {
        shareIntent.putExtra(
            Intent.EXTRA_SUBJECT,
            getString(R.string.view_this_ixlemex_subject, productInfo.name)
        )

        shareIntent.putExtra(
            Intent.EXTRA_TEXT,
            getString(R.string.view_this_ixlemex_text, productInfo.name, productInfo.url)
        )
    }

    /**
     * Builds one line per attribute whose value is neither "0" nor empty. A value of "1" becomes
     * the generic has-attribute string, and any other value is shown as given. For (Parking,"1"),
     * (Seats,"40"), (Wifi,"0") this gives two check-marked lines: "Parking : <has-attribute>" and
     * "Seats : 40". A null value throws at the !!, and bindHighlightsText catches and logs it.
     */
    private fun buildExtraAttributesHtml(): String {
        val html = StringBuilder()
        for (i in productInfo.extraAttributes.indices) {
            if (!productInfo.extraAttributes[i].value.equals("0") && !productInfo.extraAttributes[i].value!!.isEmpty()) {
                if (!productInfo.extraAttributes[i].value.equals("")) {
                    html.append("<font color='#4caf50'>\u2713</font>").append(" ").append(productInfo.extraAttributes[i].label.toString()).append(" : ")
                    if (productInfo.extraAttributes[i].value.equals("1")) {
                        html.append(getString(R.string.string_has_attribute))
                    } else {
                        html.append(productInfo.extraAttributes[i].value.toString())
                    }
                    html.append(System.getProperty("line.separator"))
                    html.append("<br>")
                } else {
                    html.append("")
                }
            } else {
                html.append("")
            }
            Iconify.with(FontAwesomeModule())
        }
        return html.toString()
    }

    /**
     * Joins the highlights and the attribute lines with a space before rendering both as HTML.
     */
    private fun bindHighlightsText() {
        try {
            val extraAttributes = buildExtraAttributesHtml()
            val dealHighlights = productInfo.dealHighlights?.trim()
            setHtmlText("$dealHighlights $extraAttributes", findViewById<AppCompatTextView>(R.id.deal_highlights))
        } catch (ex: Exception) {
            Logger.error(ex)
        }
    }

    /**
     * The label reads like "item_id 4512 - Cafe"; the deal name is used when the vendor or its
     * name is missing.
     */
    private fun trackAddToCart() {
        val vendorName = productInfo.vendor?.name ?: productInfo.dealName

        analytics.trackEvent(
            "Deal",
            "click_add_to_cart",
            "item_id $productId - $vendorName"
        )
    }

    private fun trackMapClick() {
        analytics.trackEvent("Deal", "click_map")
    }

    /**
     * Sends a generic click event plus a contact event carrying the deal and vendor identifiers.
     */
    private fun trackPhoneClick() {
        analytics.trackEvent("Deal", "click_phone_number")
        analytics.trackDealContact(
            productInfo.dealName,
            productInfo.productId,
            productInfo.vendor?.id,
            productInfo.vendor?.name
        )
    }

    /**
     * Nothing is sent when the product id is null.
     */
    private fun trackShareClick() {
        productInfo.productId?.let { analytics.trackShare(it, "deal") }
    }

    /**
     * Records which add-to-cart path was taken.
     */
    private fun trackDealType(dealType: String?) {
        analytics.trackEvent("Deal", "deal_type", dealType)
    }

    /**
     * Only the drawable is chosen here; tinting is left to setToolbarColor and the bookmark
     * handlers.
     */
    private fun updateBookmarkIcon() {
        val bookmarkBtn = findViewById<AppCompatImageView>(R.id.bookmark_button)
        if (productInfo.isBookMarked) {
            val bookMarkIcon = DrawableUtils.getDrawable(
                this@DealDetailActivity,
                R.drawable.ic_bookmarked
            )
            bookmarkBtn.setImageDrawable(bookMarkIcon)
        } else {
            val bookMarkIcon = DrawableUtils.getDrawable(
                this@DealDetailActivity,
                R.drawable.ic_bookmark
            )
            bookmarkBtn.setImageDrawable(bookMarkIcon)
        }
    }

    /**
     * Called from the app bar listener with black when collapsed and white when expanded. Menu,
     * share and cart always take the color; the bookmark is tinted only when not bookmarked, and a
     * bookmarked icon just has its drawable reset.
     */
    fun setToolbarColor(colorResId: Int) {
        findViewById<MaterialMenuView>(R.id.menu_button).setColor(ContextCompat.getColor(this, colorResId))
        findViewById<AppCompatImageView>(R.id.share_button)
            .setColorFilter(ContextCompat.getColor(this, colorResId), PorterDuff.Mode.SRC_IN)
        findViewById<AppCompatImageView>(R.id.cart_button)
            .setColorFilter(ContextCompat.getColor(this, colorResId), PorterDuff.Mode.SRC_IN)
        when {
            !productInfo.isBookMarked -> findViewById<AppCompatImageView>(R.id.bookmark_button)
                .setColorFilter(
                    ContextCompat.getColor(this, colorResId),
                    PorterDuff.Mode.SRC_IN
                )
            productInfo.isBookMarked -> {
                val bookMarkIcon =
                    DrawableUtils.getDrawable(this, R.drawable.ic_bookmarked)
                findViewById<AppCompatImageView>(R.id.bookmark_button).setImageDrawable(bookMarkIcon)
            }
        }
    }

    /**
     * The title names the vendor; a null or empty description hides the whole description section.
     */
    private fun bindDescriptionTitle() {
        val descriptionTitle = findViewById<AppCompatTextView>(R.id.deal_description_title)
        descriptionTitle.text = getString(R.string.why_this_deal, productInfo.vendor?.name)
        val description = productInfo.description
        if (description == null || description.isEmpty()) {
            ViewUtils.hide(findViewById<RelativeLayout>(R.id.deal_description_layout))
        }
    }

    /**
     * Open sections other than sectionName are hidden at once without animation, their arrows are
     * rotated back and their flags cleared. A null sectionName collapses all three.
     */
    private fun collapseOtherSections(sectionName: String?) {
        if (isDescriptionExpanded &&
            sectionName != SECTION_DESCRIPTION
        ) {
            ViewUtils.hide(findViewById<AppCompatTextView>(R.id.deal_description))
            val arrowImage = findViewById<AppCompatImageView>(R.id.deal_description_arrow_ic)
            arrowImage.rotation = arrowImage.rotation + 180
            isDescriptionExpanded = false
        }

        if (isHighlightsExpanded &&
            sectionName != SECTION_HIGHLIGHT
        ) {
            ViewUtils.hide(findViewById<AppCompatTextView>(R.id.deal_highlights))
            val arrowImage = findViewById<AppCompatImageView>(R.id.deal_highlights_arrow_ic)
            arrowImage.rotation = arrowImage.rotation + 180
            isHighlightsExpanded = false
        }

        if (isFinePrintExpanded &&
            sectionName != SECTION_FINE_PRINT
        ) {
            ViewUtils.hide(findViewById<AppCompatTextView>(R.id.deal_fine_print))
            val arrowImage = findViewById<AppCompatImageView>(R.id.deal_fine_print_arrow_ic)
            arrowImage.rotation = arrowImage.rotation + 180
            isFinePrintExpanded = false
        }
    }

    /**
     * Whitespace-only text counts as empty, so "  " hides the parent row; otherwise the text is
     * formatted through AddressUtils and the row shown.
     */
    private fun bindOptionalText(textView: TextView, parentView: View, text: String?) {
        when {
            text != null && text.trim().isNotEmpty() -> {
                textView.text = AddressUtils.format(text)
                ViewUtils.show(parentView)
            }
            else -> {
                ViewUtils.hide(parentView)
            }
        }
    }

    /**
     * Only the label is set for a non-empty value. Showing the button is left to
     * toggleDescription; an empty or null label hides it.
     */
    private fun bindExternalMedia() {
        if (!productInfo.externalMediaLabel.isNullOrEmpty()) {
            val externalMediaButton = findViewById<AppCompatButton>(R.id.external_media_btn)
            externalMediaButton.text = productInfo.externalMediaLabel
        } else {
            ViewUtils.hide(findViewById<AppCompatButton>(R.id.external_media_btn))
        }
    }

    /**
     * The map hides only when both coordinates are exactly 0.0; a single zero coordinate still
     * shows it.
     */
    private fun hideMapIfNoLocation() {
        if (productInfo.latitude == 0.0 && productInfo.longitude == 0.0) {
            ViewUtils.hide(findViewById<FrameLayout>(R.id.map_container))
            ViewUtils.hide(findViewById<AppCompatImageView>(R.id.map_button))
        }
    }

    /**
     * A count of 0 hides the badge, 1 to 9 shows the number, and 10 or more shows "+9".
     */
    private fun updateCartBadge() {
        when {
            dealDetailsViewModel.getCartItemCount() == 0 -> ViewUtils.hide(findViewById<AppCompatTextView>(R.id.cart_item_count))
            else -> {
                val cartItemCount = findViewById<AppCompatTextView>(R.id.cart_item_count)
                ViewUtils.show(cartItemCount)
                val itemCount = dealDetailsViewModel.getCartItemCount()
                when {
                    itemCount < 10 -> {
                        cartItemCount.text = StringUtils.normalize(itemCount.toString())
                    }
                    else -> {
                        cartItemCount.text = StringUtils.normalize("+9")
                    }
                }
            }
        }
    }

    /**
     * With at least one image the pager gets an adapter and the indicator is linked to it; with
     * none the pager is hidden.
     */
    private fun setupImagePager() {
        when {
            productInfo.imageIds.size > 0 -> {
                val adapter = ImagePagerAdapter(this, productInfo.imageIds, productInfo.dealShortTitle ?: "")
                findViewById<ViewPager>(R.id.view_pager).adapter = adapter

                val circleIndicator = findViewById<CircleIndicator>(R.id.page_indicator)
                circleIndicator?.setViewPager(findViewById(R.id.view_pager))
            }
            else -> {
                ViewUtils.hide(findViewById<ViewPager>(R.id.view_pager))
            }
        }
    }

    /**
     * The extra keys are shared by start and the parsing methods, and the section names are
     * compared in collapseOtherSections.
     */
    companion object {
        private const val LAST_DEAL_INDEX = 3
        private const val KEY_LAST_DEAL_ID = "key_last_deal_id"
        private const val SECTION_FINE_PRINT = "deal_fine_print"
        private const val SECTION_HIGHLIGHT = "deal_highlight"
        private const val SECTION_DESCRIPTION = "deal_description"
        private const val PRODUCT_ID = "productId"
        private const val VENDOR_ID = "vendor_id"
        private const val DEAL = "deal"

        /**
         * Puts the vendor extra even when it is null, and adds the deal extra only when it is
         * given.
         */
        fun start(context: Context, productId: String, vendorId: String? = null, deal: String? = null) {
            Logger.trace(productId)
            val intent = Intent(context, DealDetailActivity::class.java)
            intent.putExtra(PRODUCT_ID, productId)
            intent.putExtra(VENDOR_ID, vendorId)
            if (deal != null) {
                intent.putExtra(DEAL, deal)
            }
            context.startActivity(intent)
        }
    }

    /**
     * As the task root, leaving would exit the task, so HomeActivity is started before this screen
     * finishes; otherwise the normal back behavior applies.
     */
    override fun onBackPressed() {
        if (isTaskRoot) {
            startActivity(Intent(this, HomeActivity::class.java))
            finish()
        } else {
            super.onBackPressed()
        }
    }
}

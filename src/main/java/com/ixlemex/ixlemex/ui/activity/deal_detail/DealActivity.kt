/*
 * Shows one product deal page. The product id comes from a view link or an extra, and the deal is
 * rendered either from JSON passed in the launch intent or from a product-info request. onCreate
 * only binds views and shows the loading state. The deal is loaded from onResume while deal is
 * still null, and loadDeal or dispatchProductInfo then calls onDealLoaded, which fills every
 * section and reveals the content. Two add-to-cart bars are kept in step through paired fields,
 * and bookmarking needs a login: loginRequested carries the request across the login screen to the
 * next onResume. Alarms keyed by the product id drive a bookmark reminder and an abandon alarm,
 * which the repeating timer re-arms while the page is started.
 */
package com.ixlemex.ixlemex.ui.activity.deal_detail

import android.app.AlarmManager
import android.app.Dialog
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.LightingColorFilter
import android.graphics.Paint
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.tooltip.OnDismissListener
import com.tooltip.Tooltip
import com.google.gson.Gson
import com.joanzapata.iconify.Iconify
import com.joanzapata.iconify.fonts.FontAwesomeModule
import com.joanzapata.iconify.widget.IconTextView
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.IxlemexApp
import com.microsoft.clarity.oo.ViewIds
import com.ixlemex.ixlemex.core.base.BaseActivity
import com.ixlemex.ixlemex.data.model.entity.BookmarkedDeal
import com.ixlemex.ixlemex.data.model.entity.Deal
import com.ixlemex.ixlemex.data.model.BookmarkHelper
import com.ixlemex.ixlemex.data.model.CartAbandonAlarmScheduler
import com.ixlemex.ixlemex.data.model.ProductUpdate
import com.ixlemex.ixlemex.data.model.Result
import com.ixlemex.ixlemex.exception.ApiException
import com.ixlemex.ixlemex.exception.RequestException
import com.ixlemex.ixlemex.receiver.BookmarkExpireAlarmBroadcastReceiver
import com.ixlemex.ixlemex.receiver.ProductAbandonAlarmBroadcastReceiver
import com.ixlemex.ixlemex.ui.activity.basket.cart.CartActivity
import com.ixlemex.ixlemex.ui.activity.comment.CommentActivity
import com.ixlemex.ixlemex.ui.activity.intro.splash.SplashActivity
import com.ixlemex.ixlemex.ui.activity.login.LoginActivity
import com.ixlemex.ixlemex.ui.activity.map.MapActivity
import com.ixlemex.ixlemex.ui.activity.marketplace.MarketPlaceHomeActivity
import com.ixlemex.ixlemex.ui.activity.dealpage.detail.WebDialogFragment as ExternalMediaDialog
import com.ixlemex.ixlemex.ui.activity.dealpage.gallery.ImageGalleryActivity
import com.ixlemex.ixlemex.ui.activity.networkfailure.NoNetActivity
import com.ixlemex.ixlemex.ui.activity.travel.offline_reservation.OfflineReservationActivity
import com.ixlemex.ixlemex.ui.widget.AutoScrollViewPager
import com.ixlemex.ixlemex.ui.widget.CircleProgressView
import com.ixlemex.ixlemex.ui.widget.IranSansButton
import com.ixlemex.ixlemex.ui.widget.IranSansTextView
import com.ixlemex.ixlemex.ui.widget.ViewPagerIndicator
import com.microsoft.clarity.uv.Logger as AppUtils
import com.microsoft.clarity.uv.DateUtil as DateUtils
import com.microsoft.clarity.uv.DimenUtil as DimenUtils
import com.microsoft.clarity.uv.FontUtils
import com.ixlemex.ixlemex.utils.AddressFormatter as HtmlFormatter
import com.ixlemex.ixlemex.utils.HtmlUtils
import com.microsoft.clarity.uv.KeyboardUtils
import com.microsoft.clarity.uv.MessageUtils as Messages
import com.ixlemex.ixlemex.utils.RatingStars
import com.microsoft.clarity.uv.RepeatingTimer
import com.microsoft.clarity.uv.ResourceUtils
import java.lang.ref.WeakReference
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import org.joda.time.DateTime
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt entry point for the deal page. It calls dataManager(), analytics(), runOnUi and
 * checkNetwork, which it does not define itself. As a GalleryImageFragment.OnImageClickListener it
 * receives taps on gallery pages and opens the full image gallery.
 */
@AndroidEntryPoint(BaseActivity::class)
class DealActivity : Hilt_DealActivity(), GalleryImageFragment.OnImageClickListener {

    override fun getScreenName(): String {
        return "deal page"
    }

    /**
     * When this page is the only activity in its task, for example when it was opened straight
     * from a link, back opens SplashActivity and closes this page instead of leaving the app.
     */
    override fun onBackPressed() {
        if (isTaskRoot) {
            val startIntent = Intent(this, SplashActivity::class.java)
            startActivity(startIntent)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Set by readProductIdFromIntent in onCreate, before any other method reads it. It is also the
     * extra value and, when numeric, the request code of every alarm this page sets.
     */
    private lateinit var productId: String
    /**
     * Scroll distance in pixels over which the toolbar fades from transparent to opaque. It is set
     * in setupClickListeners and read by the scroll listener.
     */
    private var toolbarScrollThreshold = 0
    /**
     * Scroll offset beyond which the scroll listener colors the status bar and fades in the
     * toolbar title.
     */
    private var parallaxHeight = 0
    /**
     * One reusable share intent. prepareShareIntent gives it its action and type, and
     * updateShareText adds the subject and text once the deal is known.
     */
    private val shareIntent: Intent = Intent()
    /**
     * Image ids shown in the auto-scrolling pager, capped at 10 by setupGallery.
     */
    private var galleryImageIds: MutableList<String> = mutableListOf()
    /**
     * Every image id of the deal, passed to the full-screen gallery so that it can show images
     * beyond the pager's cap.
     */
    private val allImageIds = ArrayList<String>()
    private var similarDealsAdapter: SimilarDealsAdapter? = null
    /**
     * Lets the title fade in only once each time the page scrolls past parallaxHeight. It is reset
     * when the page scrolls back above it.
     */
    private var titleAnimationEnabled = true
    /**
     * Null until a deal is parsed from the intent or fetched. Many methods use deal!!, so they may
     * only run after one of those steps.
     */
    private var deal: Deal? = null
    /**
     * JSON of the deal's associated deals. The empty string means none are known yet, which makes
     * addDealToCart fetch the product again.
     */
    private var associatedDealsJson: String = ""
    /**
     * Started in onStart and stopped in onStop, so the abandon alarm is only re-armed while the
     * page is visible.
     */
    private val refreshTimer = RepeatingTimer()
    /**
     * Fields without the 2 suffix belong to the add_to_cart bar, and their twins with the suffix
     * belong to add_to_cart2. Every update writes both members of a pair so that the two bars
     * always match.
     */
    private lateinit var cartPriceDeal: TextView
    private lateinit var cartPriceRegular: TextView
    private lateinit var addToCartButton: TextView
    private lateinit var progressBarLayout: RelativeLayout
    private lateinit var similarDealsButton: View
    private lateinit var readyModeLayout: View
    private lateinit var expiredModeLayout: View
    private lateinit var cartPriceDeal2: TextView
    private lateinit var cartPriceRegular2: TextView
    private lateinit var addToCartLayout: RelativeLayout
    private lateinit var addToCartLayout2: RelativeLayout
    private lateinit var addToCartButton2: TextView
    private lateinit var progressBarLayout2: RelativeLayout
    private lateinit var similarDealsButton2: View
    private lateinit var readyModeLayout2: View
    private lateinit var expiredModeLayout2: View
    /**
     * The bookmark tooltip currently built, if any. dismissTooltip reads it to close it.
     */
    private var tooltip: Tooltip? = null
    private val gson = Gson()
    /**
     * Set when a bookmark tap needed a login. onResume then adds the bookmark once a login is
     * present and clears the flag.
     */
    private var loginRequested = false

    override fun onCreate(savedInstanceState: Bundle?) {
        AppUtils.logMethodCall()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_deal)
        // The product id must be read first, because loadSimilarDeals and the later alarm and cart
        // steps use it.
        readProductIdFromIntent()
        prepareShareIntent()
        // bindViews must run before setupClickListeners, which attaches listeners to the lateinit
        // views it fills.
        bindViews()
        setupClickListeners()
        // Keeps the scroll view hidden behind the spinner until setupScrollListener calls
        // showContent after a deal is rendered.
        showLoading()
        // Similar deals are requested right away with the product id only, independently of the
        // deal itself.
        loadSimilarDeals()
    }

    override fun onResume() {
        AppUtils.logMethodCall()
        // Refreshes the cart badge on every resume, so a change made in the cart screen shows when
        // the user comes back.
        updateCartCounter()
        super.onResume()
        try {
            // ensureLoggedIn throws RequestException when there is no login. In that case the
            // pending bookmark is skipped, and loginRequested stays set for a later resume.
            dataManager().ensureLoggedIn()
            if (loginRequested) {
                addToWishlist()
                loginRequested = false
            }
        } catch (ignored: RequestException) {
        }
        // Loads the deal on the first resume. A failed fetch finishes the page, so deal being null
        // here normally means the first visit.
        if (deal == null) {
            try {
                loadDeal(false)
            } catch (e: ApiException) {
                // An ApiException here sends the user to the no-network screen. A
                // NullPointerException is logged, and the page closes.
                NoNetActivity.start(this)
            } catch (exp: NullPointerException) {
                AppUtils.logError(exp)
                finish()
            }

        }
    }

    override fun onStart() {
        AppUtils.logMethodCall()
        super.onStart()
        // Passes 1200 * 1000 = 1,200,000 as the interval. Each run re-arms the abandon alarm for
        // abandonTime seconds ahead; because the PendingIntent is the same, AlarmManager replaces
        // the earlier alarm, and the alarm keeps moving forward while the page is open.
        refreshTimer.start(REFRESH_INTERVAL_SECONDS * 1000) { scheduleAlarm(abandonTime, getAbandonPendingIntent()) }
    }

    override fun onStop() {
        AppUtils.logMethodCall()
        super.onStop()
        refreshTimer.stop()
    }

    private fun readProductIdFromIntent() {
        val action = intent.action
        // A view link takes the first path segment of its data URI as the id, and any other launch
        // reads the productId extra. If neither yields a value, onCreate throws, and the page
        // cannot open without an id.
        productId = if (Intent.ACTION_VIEW == action) {
            val data = intent.data
            data?.pathSegments?.get(0)
        } else {
            intent.getStringExtra("productId")
        } ?: throw Exception("The product id must not be null!")
        // Stores the id under key_last_deal_id through AppUtils.put.
        AppUtils.put("key_last_deal_id", productId)
    }

    private fun prepareShareIntent() {
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.type = "text/plain"
    }

    private fun bindViews() {
        // Both bars inflate the same inner ids, so each inner view is looked up inside its own
        // container rather than on the activity.
        val addToCartContainer = findViewById<View>(ViewIds.add_to_cart)
        cartPriceDeal = addToCartContainer.findViewById(R.id.cartPriceDeal)
        cartPriceRegular = addToCartContainer.findViewById(R.id.cartPriceRegular)
        addToCartButton = addToCartContainer.findViewById(R.id.addToCartBtn)
        progressBarLayout = addToCartContainer.findViewById(R.id.progress_bar_layout)
        similarDealsButton = addToCartContainer.findViewById(R.id.similar_deals_button)
        readyModeLayout = addToCartContainer.findViewById(R.id.ready_mode_layout)
        expiredModeLayout = addToCartContainer.findViewById(R.id.expired_mode_layout)
        addToCartLayout = addToCartContainer.findViewById(R.id.add_to_cart_btn_layout)
        val addToCartContainer2 = findViewById<View>(ViewIds.add_to_cart2)
        cartPriceDeal2 = addToCartContainer2.findViewById(R.id.cartPriceDeal)
        cartPriceRegular2 = addToCartContainer2.findViewById(R.id.cartPriceRegular)
        addToCartButton2 = addToCartContainer2.findViewById(R.id.addToCartBtn)
        progressBarLayout2 = addToCartContainer2.findViewById(R.id.progress_bar_layout)
        similarDealsButton2 = addToCartContainer2.findViewById(R.id.similar_deals_button)
        readyModeLayout2 = addToCartContainer2.findViewById(R.id.ready_mode_layout)
        expiredModeLayout2 = addToCartContainer2.findViewById(R.id.expired_mode_layout)
        addToCartLayout2 = addToCartContainer2.findViewById(R.id.add_to_cart_btn_layout)
    }

    private fun setupClickListeners() {
        readyModeLayout.setOnClickListener { addToCart() }
        readyModeLayout2.setOnClickListener { addToCart() }
        similarDealsButton.setOnClickListener { openSimilarDeals() }
        similarDealsButton2.setOnClickListener { openSimilarDeals() }
        // Sets the starting visual state: the toolbar is fully transparent, and the floating cart
        // bar and the tooltip overlay are hidden until a deal is shown.
        findViewById<Toolbar>(ViewIds.toolbar).alpha = 0f
        toolbarScrollThreshold = DimenUtils.dp(282, this)
        // With a 1080-pixel screen width and dp(140) giving 420, the status bar switches color
        // once scrollY passes 660.
        parallaxHeight =
            KeyboardUtils.screenWidth(this) - DimenUtils.dp(140, this)
        findViewById<View>(ViewIds.add_to_cart).visibility = View.GONE
        findViewById<View>(ViewIds.tooltip_overlay).visibility = View.GONE
        setupSimilarDealsList()
        setupTransparentStatusBar()
        setupCircleProgress()
        setupGalleryHeight()
        // Runs before any deal exists. deal!! then throws inside updateAddToCartButtons, the
        // exception is logged there, and the default button labels stay. onDealLoaded calls it
        // again with data.
        updateAddToCartButtons()
        updateCartCounter()
        findViewById<ImageView>(ViewIds.iv_back).setOnClickListener { onBackPressed() }
        findViewById<ImageView>(ViewIds.ic_back).setOnClickListener { onBackPressed() }
        findViewById<ImageView>(ViewIds.iv_share).setOnClickListener { shareDeal() }
        findViewById<ImageView>(ViewIds.ic_share).setOnClickListener { shareDeal() }
        findViewById<IranSansTextView>(ViewIds.shareBtn).setOnClickListener { shareDeal() }
        findViewById<ImageView>(ViewIds.iv_basket).setOnClickListener { openCart() }
        findViewById<ImageView>(ViewIds.ic_basket).setOnClickListener { openCart() }
        findViewById<CardView>(ViewIds.comments).setOnClickListener { openComments() }
        findViewById<IranSansButton>(ViewIds.external_media_title).setOnClickListener { showExternalMedia() }
        findViewById<LinearLayout>(ViewIds.deal_highlights_moreBtn).setOnClickListener { showHighlightsSheet() }
        findViewById<LinearLayout>(ViewIds.deal_term_of_use_moreBtn).setOnClickListener { showTermsSheet() }
        findViewById<View>(ViewIds.tooltip_overlay).setOnClickListener { dismissTooltipOverlay() }
        findViewById<ImageView>(ViewIds.bookmark_icon).setOnClickListener { toggleBookmark() }
    }

    private fun setupTransparentStatusBar() {
        if (Build.VERSION.SDK_INT >= 21) {
            // Lays the content out beneath a translucent status bar. The margin below then moves
            // both toolbars down by the status bar height so they are not covered.
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window.statusBarColor = ResourceUtils.color(this, R.color.toolbar_trans)
            val params = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            // Pushes the toolbars below the status bar drawn over the content.
            params.setMargins(0, KeyboardUtils.statusBarHeight(this), 0, 0)
            findViewById<Toolbar>(ViewIds.toolbar).layoutParams = params
            findViewById<Toolbar>(ViewIds.transparent_toolbar).layoutParams = params
        }
    }

    /**
     * The badges are written only when at least one of the two counter views exists. A count of
     * zero hides both badges, and any other count shows it formatted on both.
     */
    private fun updateCartCounter() {
        if (findViewById<IranSansTextView>(ViewIds.iv_cartCounter) != null || findViewById<IranSansTextView>(
                ViewIds.ic_cartCounter
            ) != null
        ) {
            val cartCount = dataManager().getCartCount()
            if (cartCount == 0) {
                findViewById<IranSansTextView>(ViewIds.iv_cartCounter).visibility = View.GONE
                findViewById<IranSansTextView>(ViewIds.ic_cartCounter).visibility = View.GONE
            } else {
                findViewById<IranSansTextView>(ViewIds.iv_cartCounter).visibility = View.VISIBLE
                findViewById<IranSansTextView>(ViewIds.ic_cartCounter).visibility = View.VISIBLE
                findViewById<IranSansTextView>(ViewIds.iv_cartCounter).text =
                    HtmlUtils.format(cartCount)
                findViewById<IranSansTextView>(ViewIds.ic_cartCounter).text =
                    HtmlUtils.format(cartCount)
            }
        }
    }

    private fun setupSimilarDealsList() {
        // A horizontal list whose layout size does not depend on the adapter contents.
        findViewById<RecyclerView>(ViewIds.similarDeals).setHasFixedSize(true)
        findViewById<RecyclerView>(ViewIds.similarDeals).layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
    }

    private fun setupGalleryHeight() {
        // The gallery keeps a 600:372 ratio to the screen width using integer math. A 1080-pixel
        // width gives 1080 * 372 / 600 = 669 pixels, with the fraction dropped.
        findViewById<AutoScrollViewPager>(ViewIds.vp_gallery).layoutParams.height =
            KeyboardUtils.screenWidth(this) * 372 / 600
        findViewById<AutoScrollViewPager>(ViewIds.vp_gallery).startAutoScroll()
    }

    private fun setupCircleProgress() {
        // The maximum is 100, so a discount percentage can be shown as the circle value without
        // scaling.
        val circleProgressView = findViewById<CircleProgressView>(ViewIds.circleView)
        circleProgressView.setMaxValue(100f)
        circleProgressView.setValue(0f)
        circleProgressView.setShowUnit(false)
        circleProgressView.setAutoTextSize(false)
        circleProgressView.setTextSize(DimenUtils.dp(18, this))
        circleProgressView.setBarWidth(DimenUtils.dp(10, this))
        circleProgressView.setRimWidth(DimenUtils.dp(9, this))
        circleProgressView.setRimColor(ResourceUtils.color(this, R.color.light_gray))
        circleProgressView.setBarColor(ResourceUtils.color(this, R.color.color_primary))
        circleProgressView.setTextColor(ResourceUtils.color(this, R.color.text_color))
        circleProgressView.setContourColor(ResourceUtils.color(this, R.color.light_gray))
    }

    /**
     * Animates the circle from 0 to the rounded discount, with 500 passed as the duration. A
     * discount of 37.5 rounds to 38, and a null discount shows 0. A missing deal raises a
     * NullPointerException, which is caught and logged here.
     */
    private fun updateDiscountCircle() {
        try {
            if (deal != null) {
                val discount = deal!!.dealDiscount ?: 0.0
                val roundedDiscount = Math.round(discount)
                findViewById<CircleProgressView>(ViewIds.circleView).setValueAnimated(
                    0f, roundedDiscount.toFloat(), 500
                )
            } else
                throw NullPointerException()
        } catch (exp: NumberFormatException) {
            AppUtils.logError(exp)
        } catch (exp: NullPointerException) {
            AppUtils.logError(exp)
        }
    }

    /**
     * Refreshes the discount circle, the deal price, the sold count and the struck-through regular
     * price. It needs a loaded deal.
     */
    private fun updateSoldAndPrice() {
        updateDiscountCircle()
        updatePriceDeal()
        findViewById<IranSansTextView>(ViewIds.dealQtySold).text =
            HtmlUtils.format(deal!!.dealQtySold)
        updateRegularPrice()
    }

    private fun updatePriceDeal() {
        findViewById<IranSansTextView>(ViewIds.priceDeal).text = HtmlUtils.formatPrice(deal!!.priceDeal)
    }

    /**
     * The regular price is drawn with a strike-through line so that it reads as the old price next
     * to the deal price.
     */
    private fun updateRegularPrice() {
        if (findViewById<IranSansTextView>(ViewIds.priceRegular) != null) {
            findViewById<IranSansTextView>(ViewIds.priceRegular).text =
                HtmlUtils.format(deal!!.priceRegular, this)
        }
        if (findViewById<IranSansTextView>(ViewIds.priceRegular) != null) {
            findViewById<IranSansTextView>(ViewIds.priceRegular).paintFlags =
                findViewById<IranSansTextView>(ViewIds.priceRegular).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    /**
     * With 14 image ids, all 14 go to allImageIds for the full-screen gallery, and the first 10 go
     * to the pager. The page indicator is shown only when there is more than one image and is
     * hidden when there is none. The pager adapter is created only when at least one image exists.
     */
    private fun setupGallery() {
        AppUtils.logMethodCall()
        galleryImageIds = mutableListOf()
        try {
            val imageIds = deal!!.imageIds
            if (imageIds.size > 1) {
                allImageIds.addAll(imageIds)
                val maxGalleryImages = 10
                for (i in imageIds.indices) {
                    if (i < maxGalleryImages) {
                        galleryImageIds.add(imageIds[i])
                    } else
                        break
                }
                findViewById<ViewPagerIndicator>(ViewIds.ll_indicators).visibility = View.VISIBLE
            } else if (imageIds.size == 1) {
                allImageIds.addAll(imageIds)
                galleryImageIds.add(imageIds[0])
            } else {
                findViewById<ViewPagerIndicator>(ViewIds.ll_indicators).visibility = View.GONE
            }
            if (imageIds.isNotEmpty()) setupGalleryPager()
        } catch (exp: Exception) {
            AppUtils.logError(exp)
        }

    }

    /**
     * Binds the pager to galleryImageIds and links the page indicator to it.
     */
    private fun setupGalleryPager() {
        AppUtils.logMethodCall()
        findViewById<AutoScrollViewPager>(ViewIds.vp_gallery).adapter = GalleryPagerAdapter(
            this@DealActivity.supportFragmentManager,
            galleryImageIds
        )
        findViewById<ViewPagerIndicator>(ViewIds.ll_indicators).setIndicatorEnabled(true)
        findViewById<ViewPagerIndicator>(ViewIds.ll_indicators).setViewPager(findViewById<AutoScrollViewPager>(ViewIds.vp_gallery))
        findViewById<AutoScrollViewPager>(ViewIds.vp_gallery).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // The previous scroll state, kept so that a change from dragging to settling can be
            // recognized as the end of a manual swipe.
            private var lastState = ViewPager.SCROLL_STATE_IDLE

            override fun onPageScrollStateChanged(state: Int) {
                // A manual swipe that was released restarts auto scrolling after a delay.
                if (lastState == ViewPager.SCROLL_STATE_DRAGGING && state == ViewPager.SCROLL_STATE_SETTLING) {
                    // Passes 10000 as the delay before automatic paging resumes.
                    findViewById<AutoScrollViewPager>(ViewIds.vp_gallery).startAutoScroll(10000)
                }
                lastState = state
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {

            }
        })
    }

    /**
     * Installs one listener that runs on every scroll of the page. It swaps the two cart bars,
     * fades the toolbar and switches the status bar and title. It then reveals the content, since
     * this is called from onDealLoaded once the deal is rendered.
     */
    private fun setupScrollListener() {
        AppUtils.logMethodCall()
        findViewById<ScrollView>(ViewIds.parallax_scrollview).viewTreeObserver.addOnScrollChangedListener {
            val rect = Rect()
            findViewById<ScrollView>(ViewIds.parallax_scrollview).getHitRect(rect)
            // When the inline add_to_cart2 bar is visible within the scroll view's bounds, the
            // floating bar is hidden. Otherwise the floating bar is faded in and shown, so exactly
            // one of the two is in view.
            if (findViewById<View>(ViewIds.add_to_cart2).getLocalVisibleRect(rect)) {
                findViewById<View>(ViewIds.add_to_cart).visibility = View.GONE
                findViewById<View>(ViewIds.add_to_cart2).visibility = View.VISIBLE
            } else {
                findViewById<View>(ViewIds.add_to_cart).animate()
                    .alpha(1f)
                findViewById<View>(ViewIds.add_to_cart).visibility = View.VISIBLE
            }
            val scrollY = findViewById<ScrollView>(ViewIds.parallax_scrollview).scrollY
            // Toolbar opacity grows linearly with scrolling and is clamped at 1. Halfway through
            // toolbarScrollThreshold the toolbar is at 0.5 alpha, and from the threshold on it is
            // opaque.
            var parallax = scrollY.toFloat() / toolbarScrollThreshold
            if (parallax > 1)
                parallax = 1f
            findViewById<Toolbar>(ViewIds.toolbar).alpha = parallax
            // Past parallaxHeight, the status bar takes the dark primary color and the title fades
            // in. Above it, the bar returns to the translucent color and the title hides.
            if (scrollY > parallaxHeight) {
                if (Build.VERSION.SDK_INT >= 21) {
                    window.decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    window.statusBarColor =
                        ResourceUtils.color(this, R.color.color_primary_dark)
                }
                // The title needs a loaded deal for its text, and the flag keeps the fade-in from
                // restarting on every scroll event.
                if (deal != null && titleAnimationEnabled) {
                    findViewById<IranSansTextView>(ViewIds.action_bar_title).visibility =
                        View.VISIBLE
                    findViewById<IranSansTextView>(ViewIds.action_bar_title).startAnimation(
                        AnimationUtils.loadAnimation(this, android.R.anim.fade_in)
                    )
                    titleAnimationEnabled = false
                }
            } else {
                findViewById<IranSansTextView>(ViewIds.action_bar_title).visibility =
                    View.GONE
                titleAnimationEnabled = true
                if (Build.VERSION.SDK_INT >= 21) {
                    window.decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    window.statusBarColor =
                        ResourceUtils.color(this, R.color.toolbar_trans)
                }
            }
        }
        showContent()
    }

    /**
     * The rating block is shown only for a vendor rate of at least 1.0, as the number plus a star
     * string built by RatingStars. A missing or lower rate hides it.
     */
    private fun updateRating() {
        val vendorRate = deal?.vendorRate
        if (vendorRate != null && vendorRate >= 1.0) {
            findViewById<IranSansTextView>(ViewIds.rating_number).text =
                HtmlUtils.format(vendorRate.toString())
            findViewById<IconTextView>(ViewIds.rating_stars).text =
                RatingStars.get(vendorRate)
            findViewById<LinearLayout>(ViewIds.rating_layout).visibility =
                View.VISIBLE
        } else
            findViewById<LinearLayout>(ViewIds.rating_layout).visibility = View.GONE
    }

    /**
     * Returns an absolute wall-clock time in milliseconds for the bookmark reminder, or 0 for no
     * reminder. The candidate is 10 hours before the deal's end, adjusted by
     * DateUtils.adjustReminderDate. A deal ending within 24 hours, or an end date that cannot be
     * parsed, yields 0.
     */
    private fun computeRemindTime(): Long {
        try {
            val dealDateTo = DateUtils.parse(deal!!.dealDateTo)
            // No reminder for deals ending within the next 24 hours.
            if (DateUtils.isWithinHours(dealDateTo, 24)) {
                return 0L
            }
            return DateUtils.adjustReminderDate(Date(dealDateTo.time - TimeUnit.HOURS.toMillis(10))).time
        } catch (e: ParseException) {
            return 0L
        }
    }

    /**
     * The end date is read as a GMT timestamp such as 2000-01-02 03:04:05. The remaining
     * milliseconds until it decide the cart mode and start the countdown; a deal that has already
     * ended gives a value of zero or less. A parse failure is logged, and the cart bars stay as
     * they are.
     */
    private fun startCountdown() {
        val dateFormat =
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        dateFormat.timeZone = TimeZone.getTimeZone("GMT")

        try {
            val dealDateTo = dateFormat.parse(deal!!.dealDateTo)
            val currentDate = Date()
            setAddToCartMode(dealDateTo.time - currentDate.time)
        } catch (e: ParseException) {
            AppUtils.logError(e)
        }
    }

    /**
     * Shown after the scroll listener exists, which may hide it again on the next scroll if the
     * inline bar is visible.
     */
    private fun showAddToCartBar() {
        findViewById<View>(ViewIds.add_to_cart).visibility = View.VISIBLE
    }

    /**
     * The toolbar title uses the vendor name and falls back to the deal name when there is no
     * vendor or no vendor name.
     */
    private fun updateTitleAndVendor() {
        findViewById<IranSansTextView>(ViewIds.deal_title).text = deal!!.name
        findViewById<IranSansTextView>(ViewIds.action_bar_title).text =
            deal!!.vendor?.name ?: deal!!.dealName
    }

    /**
     * The condition is checked twice: once before waiting and again after 1.5 seconds. The second
     * check makes sure that the user has not left the page and that the tooltip is still wanted.
     */
    private fun showBookmarkTooltip() {
        if (!BookmarkHelper.shouldShowBookmarkTooltip(dataManager())) return

        Handler().postDelayed({
            if (isResumed && BookmarkHelper.shouldShowBookmarkTooltip(dataManager())) {
                findViewById<View>(ViewIds.tooltip_overlay).visibility = View.VISIBLE
                val bookmarkView = findViewById<ImageView>(ViewIds.bookmark_icon)!!

                val builder = Tooltip.Builder(bookmarkView)
                builder.setText(" " + getString(R.string.bookmark_tooltip) + " ")
                builder.setPadding(R.dimen.tooltip_padding)
                builder.setCornerRadius(R.dimen.tooltip_border_radius)
                builder.setArrowHeight(R.dimen.tooltip_arrow_height)
                builder.setArrowWidth(R.dimen.tooltip_arrow_width)
                builder.setBackgroundColor(ResourceUtils.color(this, R.color.white))
                builder.setTextColor(ResourceUtils.color(this, R.color.black))
                builder.setTextSize(R.dimen.tooltip_text_size)
                builder.setTypeface(FontUtils.get(this))
                builder.setCancelable(true)
                builder.setOnDismissListener(object : OnDismissListener {
                    override fun onDismiss() {
                        dismissTooltip()
                    }
                })

                // The overlay shown first covers the page, and a tap on it calls
                // dismissTooltipOverlay. Dismissing the tooltip also hides the overlay through
                // dismissTooltip.
                tooltip = builder.build()
                tooltip!!.show()

                // The tooltip is recorded as both shown and seen as soon as it is displayed.
                dataManager().markBookmarkTooltipShown()
                dataManager().markBookmarkTooltipSeen()
            }
        }, 1500)
    }

    /**
     * The external media card appears only when the deal has a label for it, and the label becomes
     * the button text.
     */
    private fun updateExternalMedia() {
        if (deal!!.externalMediaLabel != null) {
            findViewById<CardView>(ViewIds.external_media).visibility = View.VISIBLE
            findViewById<IranSansButton>(ViewIds.external_media_title).text =
                deal!!.externalMediaLabel
        } else {
            findViewById<CardView>(ViewIds.external_media).visibility = View.GONE
        }
    }

    /**
     * A zero result from computeRemindTime means no reminder. Any other value is used directly as
     * the trigger time.
     */
    private fun scheduleBookmarkReminder() {
        val offset = computeRemindTime()

        if (0L == offset) {
            AppUtils.logInfo(
                TAG,
                "No remind time got calculated for this deal."
            )
        } else {
            val alarmManager =
                getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // An RTC alarm fires at the given wall-clock time but does not wake a sleeping device.
            // It uses the same PendingIntent that cancelRemindAlarm cancels.
            alarmManager.set(
                AlarmManager.RTC,
                offset,
                getRemindPendingIntent()
            )
        }
    }

    /**
     * A null fine print reaches HtmlFormatter.format as null. Any exception from formatting is
     * logged, and the previous text is kept.
     */
    private fun updateFinePrint() {
        try {
            findViewById<IranSansTextView>(ViewIds.deal_term_of_use).text =
                HtmlFormatter.format(deal?.dealFinePrint?.trim())
        } catch (exp: Exception) {
            AppUtils.logError(exp)
        }

    }

    /**
     * Same handling as updateFinePrint, applied to the deal highlights.
     */
    private fun updateHighlights() {
        try {
            findViewById<IranSansTextView>(ViewIds.deal_highlights).text =
                HtmlFormatter.format(deal?.dealHighlights?.trim())
        } catch (exp: Exception) {
            AppUtils.logError(exp)
        }

    }

    /**
     * Builds extra HTML for the highlights sheet, one line per attribute whose value is neither
     * "0" nor empty. An attribute with the value "1" shows the has-attribute text instead of the
     * raw value. For example, label Parking with value 1 gives a green check mark, then "Parking :
     * " and that text, then a break.
     */
    private fun buildExtraAttributesHtml(): String {
        val attrs = StringBuilder()
        for (i in 0 until deal!!.extraAttributes.size) {
            if (!deal!!.extraAttributes[i].value.equals("0") &&
                deal!!.extraAttributes[i].value!!.isNotEmpty() &&
                !deal!!.extraAttributes[i].value.equals("")
            ) {
                // A green check mark in a font tag starts each listed attribute.
                attrs.append("<font color='#4caf50'>\u2713</font>")
                attrs.append(" ")
                attrs.append(deal!!.extraAttributes[i].label.toString())
                attrs.append(" : ")
                attrs.append(
                    if (deal!!.extraAttributes[i].value.equals("1")
                    ) getString(R.string.string_has_attribute)
                    else deal!!.extraAttributes[i].value.toString()
                )
                // Both a line separator and a break tag are appended, so the line break survives
                // whether or not the text is rendered as HTML.
                attrs.append(System.getProperty("line.separator"))
                attrs.append("<br>")
            } else {
                attrs.append("")
            }
            Iconify.with(FontAwesomeModule())
        }
        return attrs.toString()
    }

    /**
     * Runs on the UI thread through runOnUi. Each row goes through setDetailTextFor, which hides
     * the row's parent when the formatted text is null or blank.
     */
    private fun updateVendorDetails() {
        runOnUi {
            findViewById<IranSansTextView>(ViewIds.vendorName).text = deal?.vendor?.name ?: ""
            var phone = deal?.vendor?.phone
            // A phone given as a lone dash counts as missing, so the phone row is hidden.
            if (phone?.trim() == "-") phone = null
            phone = phone?.let { HtmlUtils.format(it) }
            // The usage window is shown only when the deal has voucher dates, as a from/to string
            // built from the two formatted dates.
            val datetimeStr = if (deal != null && deal!!.hasVoucherDates) {
                val from = HtmlUtils.format(
                    DateUtils.format(deal?.voucherDateFrom)
                )
                val to = HtmlUtils.format(
                    DateUtils.format(deal?.voucherDateTo)
                )
                getString(R.string.from_to, from, to)
            } else null
            setDetailTextFor(findViewById(ViewIds.use_time), formatLabeledRow(R.string.use_time_label, datetimeStr))
            setDetailTextFor(
                findViewById(ViewIds.service_hours),
                formatLabeledRow(R.string.service_hours_label, deal?.vendor?.businessHours)
            )
            setDetailTextFor(
                findViewById(ViewIds.service_days),
                formatLabeledRow(R.string.service_days_label, deal?.vendor?.businessDays)
            )
            setDetailTextFor(
                findViewById(ViewIds.address),
                formatLabeledRow(R.string.address_label, deal?.vendor?.address)
            )
            setDetailTextFor(findViewById(ViewIds.phone), formatLinkRow(R.string.phone_label, phone, true))
            // The website row prefers the vendor's website and falls back to the vendor URL. Taps
            // on the website and phone rows land on their parent views, which are the views
            // setDetailTextFor shows and hides.
            val website = deal?.vendor?.website ?: deal?.vendor?.url
            setDetailTextFor(
                findViewById(ViewIds.website),
                formatLinkRow(R.string.website_label, website)
            )
            (findViewById<IranSansTextView>(ViewIds.website).parent as View).setOnClickListener { openVendorWebsite() }
            (findViewById<IranSansTextView>(ViewIds.phone).parent as View).setOnClickListener { dialVendorPhone() }
        }
    }

    /**
     * Writes the same deal and regular prices into both cart bars and strikes through the regular
     * price.
     */
    private fun updateCartPrices() {
        runOnUi {
            val priceDeal = HtmlUtils.format(deal!!.priceDeal, this)
            val priceRegular = HtmlUtils.format(deal!!.priceRegular, this)
            cartPriceDeal.text = priceDeal
            cartPriceDeal2.text = priceDeal
            cartPriceRegular.text = priceRegular
            cartPriceRegular2.text = priceRegular
            cartPriceRegular.paintFlags = cartPriceRegular.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            cartPriceRegular2.paintFlags = cartPriceRegular.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    /**
     * The stored JSON is replaced only when the deal has associated deals. Otherwise the earlier
     * value, initially the empty string, stays.
     */
    private fun updateAssociatedDealsJson() {
        if (!deal?.associatedDeals.isNullOrEmpty()) {
            associatedDealsJson = gson.toJson(deal!!.associatedDeals)
        }
    }

    private fun updateAddToCartButtons() {
        try {
            // Only an offline-reservation deal changes the button text. A null flag, or no deal
            // yet, throws and is logged, and the current label stays.
            if (deal!!.isReservedOffline!!) {
                addToCartButton.text = getString(R.string.reservation_button_title)
                addToCartButton2.text = getString(R.string.reservation_button_title)
            }
        } catch (exp: Exception) {
            AppUtils.logError(exp)
        }
    }

    /**
     * Fills the shared intent with the deal name for the subject and with the name and URL for the
     * body.
     */
    private fun updateShareText() {
        shareIntent.putExtra(
            Intent.EXTRA_SUBJECT,
            getString(R.string.view_this_ixlemex_subject, deal!!.name)
        )
        shareIntent.putExtra(
            Intent.EXTRA_TEXT,
            getString(R.string.view_this_ixlemex_text, deal!!.name, deal!!.url)
        )
    }

    /**
     * The spinner and the scroll view are shown in turn, and each view is touched only if it
     * exists in the layout.
     */
    private fun showLoading() {
        if (findViewById<ProgressBar>(ViewIds.loading) != null)
            findViewById<ProgressBar>(ViewIds.loading).visibility = View.VISIBLE
        if (findViewById<ScrollView>(ViewIds.parallax_scrollview) != null)
            findViewById<ScrollView>(ViewIds.parallax_scrollview).visibility = View.GONE
    }

    private fun showContent() {
        if (findViewById<ProgressBar>(ViewIds.loading) != null)
            findViewById<ProgressBar>(ViewIds.loading).visibility = View.GONE
        if (findViewById<ScrollView>(ViewIds.parallax_scrollview) != null)
            findViewById<ScrollView>(ViewIds.parallax_scrollview).visibility = View.VISIBLE
    }

    /**
     * Renders a loaded deal into every section; every step here needs deal to be set.
     * setupScrollListener reveals the content before the cart bar is shown. The rating, button
     * labels and product-viewed analytics come last.
     */
    private fun onDealLoaded() {
        AppUtils.logMethodCall()
        updateShareText()
        updateTitleAndVendor()
        updateBookmarkIcon()
        updateSoldAndPrice()
        startCountdown()
        updateExternalMedia()
        setupGallery()
        updateHighlights()
        updateFinePrint()
        updateVendorDetails()
        updateCartPrices()
        updateAssociatedDealsJson()
        setupScrollListener()
        setupMap()
        showAddToCartBar()
        showBookmarkTooltip()
        updateRating()
        updateAddToCartButtons()
        logProductViewed()
    }

    /**
     * An ApiException from the network check or the cart steps shows the no-network message
     * instead of crashing.
     */
    private fun addToCart() {
        AppUtils.logMethodCall()
        try {
            startAddToCart()
        } catch (exp: ApiException) {
            Messages.showError(this, R.string.no_net_message)
        }
    }

    /**
     * The buttons are locked before any request. A deal without a type is first fetched again with
     * addToBasket set, so dispatchProductInfo continues into addDealToCart with full data.
     */
    private fun startAddToCart() {
        checkNetwork()
        disableAddToCart()
        if (!hasDealType()) {
            loadProduct(productId, false, true)
        } else {
            addDealToCart()
        }
        // The click is logged whichever path was taken, together with the product id and the
        // current toolbar title.
        logAddToCartClick()
    }

    /**
     * Chooses how the deal reaches the cart. For grouped deals, unknown associations trigger a
     * fresh fetch, offline reservations open OfflineReservationActivity, and a single associated
     * deal is added directly. Several associated deals open ChoicesActivity. Any other deal adds
     * its own product id with quantity 1. The success and failure handlers unlock the buttons.
     */
    private fun addDealToCart() {
        checkNetwork()
        if (deal!!.isGrouped) {
            if (associatedDealsJson.isEmpty()) {
                loadProduct(productId, false, true)
            } else if (deal!!.isReservedOffline!!) {
                OfflineReservationActivity.start(
                    this,
                    associatedDealsJson,
                    findViewById<IranSansTextView>(ViewIds.deal_title).text.toString(),
                    productId
                )
                // No cart request is made on this path, so the buttons are unlocked right after
                // the other screen is opened.
                enableAddToCart()
            } else if (deal!!.associatedDeals.size == 1) {
                logDealType("grouped_with_one_associated_deal")
                dataManager().addToCart(
                    listOf(ProductUpdate(deal!!.associatedDeals[0].productId, 1)),
                    ::handleAddToCartSuccess,
                    ::handleAddToCartFailure
                )
            } else {
                ChoicesActivity.start(this, associatedDealsJson)
                enableAddToCart()
                logDealType("grouped")
            }
        } else {
            logDealType("general")
            dataManager().addToCart(
                listOf(ProductUpdate(deal!!.productId, 1)),
                ::handleAddToCartSuccess,
                ::handleAddToCartFailure
            )
        }
    }

    /**
     * Reports a completed add to cart, with a quantity of 1 when the deal has none. It does
     * nothing when deal is null.
     */
    private fun trackAddToCartSuccess() {
        deal?.let { d ->
            analytics().trackAddToCart(
                d.dealName,
                d.id,
                d.priceRegular.toString(),
                d.priceDeal.toString(),
                d.dealSavings,
                d.quantity?.toInt() ?: 1,
                "deal"
            )
            trackEvent("Success", "addToCart", "")
        }
    }

    private fun logAddToCartClick() {
        analytics().trackClick(
            "Deal",
            "click_add_to_cart",
            "item_id $productId - ${findViewById<IranSansTextView>(ViewIds.action_bar_title).text}"
        )
    }

    private fun logMapClick() {
        analytics().trackClick("Deal", "click_map")
    }

    private fun logPhoneClick() {
        analytics().trackClick("Deal", "click_phone_number")
    }

    /**
     * A share is reported only when the deal has a product id.
     */
    private fun logShareClick() {
        if (deal?.productId != null) {
            analytics().trackShare(deal?.productId!!, "deal")
        }
    }

    /**
     * Reports the product view with the deal's name, id, prices and savings converted to strings.
     */
    private fun logProductViewed() {
        analytics().trackProductViewed(
            deal!!.dealName,
            deal!!.id,
            deal!!.priceRegular.toString(),
            deal!!.priceDeal.toString(),
            deal!!.dealSavings.toString(),
            "product_viewed",
            "deal"
        )
    }

    private fun logDealType(dealType: String) {
        analytics().trackClick("Deal", "deal_type", dealType)
    }

    /**
     * Uses the deal's first category id as the category argument, so the deal needs at least one
     * category id.
     */
    private fun logDealEvent(eventName: String) {
        analytics().trackDeal(
            deal!!.id,
            deal!!.dealName,
            deal!!.dealCategoryIds.first().toString(),
            deal!!.priceDeal.toString(),
            eventName,
            "deal"
        )
    }

    /**
     * Reorders its arguments for trackRequest: the action comes first, then the result and error
     * message, with this page's product id added.
     */
    private fun trackEvent(result: String, action: String, errorMessage: String?) {
        analytics().trackRequest(action, result, errorMessage, productId)
    }

    /**
     * Stores the bookmark for this product, using dataManager().i() parsed as an Int; a
     * non-numeric value throws NumberFormatException. It then shows the filled icon, arms the
     * reminder alarm and logs the event.
     */
    private fun addToWishlist() {
        AppUtils.logMethodCall()
        dataManager().insertBookmark(
            BookmarkedDeal(
                productId,
                Integer.parseInt(dataManager().i())
            )
        )
        showBookmarkedIcon()
        Messages.showToast(this, R.string.deal_bookmarked)
        dataManager().clearBookmarks()
        dataManager().setBookmarked(true)
        scheduleBookmarkReminder()
        logDealEvent("add_to_wishlist")
    }

    /**
     * Deletes the bookmark built from the same two values as addToWishlist. It then restores the
     * outline icon and cancels the reminder alarm.
     */
    private fun removeFromWishlist() {
        AppUtils.logMethodCall()
        dataManager().deleteBookmark(
            BookmarkedDeal(
                productId,
                Integer.parseInt(dataManager().i())
            )
        )
        findViewById<ImageView>(ViewIds.bookmark_icon).setImageResource(R.drawable.bookmark)
        cancelRemindAlarm()
        logDealEvent("remove_from_wishlist")
    }

    /**
     * In dark mode the filled icon is tinted with the light primary color, which is used as both
     * the multiply and the add color of the filter.
     */
    private fun showBookmarkedIcon() {

        val bookmarkedIcon = ResourceUtils.drawable(this, R.drawable.bookmark_selected)
        if (IxlemexApp.isDark())
            bookmarkedIcon.colorFilter = LightingColorFilter(
                ResourceUtils.color(this, R.color.color_primary_light),
                ResourceUtils.color(this, R.color.color_primary_light)
            )

        findViewById<ImageView>(ViewIds.bookmark_icon).setImageDrawable(bookmarkedIcon)
    }

    /**
     * Chooses the filled or outline bookmark icon from the stored bookmark state for this product.
     */
    private fun updateBookmarkIcon() {
        if (dataManager().isBookmarked(productId)) {
            showBookmarkedIcon()
        } else {
            findViewById<ImageView>(ViewIds.bookmark_icon).setImageResource(R.drawable.bookmark)
        }
    }

    /**
     * The bookmark state is read before the login check, so that the later action knows whether
     * this tap adds or removes the bookmark.
     */
    private fun toggleBookmark() {
        AppUtils.logMethodCall()

        val isBookmarked = dataManager().isBookmarked(productId)

        try {
            dataManager().ensureLoggedIn()
            onBookmarkAction(true, isBookmarked)
        } catch (k: RequestException) {
            onBookmarkAction(false, isBookmarked)
        }

    }

    /**
     * With a login, the tap toggles the bookmark. Without one, the request is remembered in
     * loginRequested and the login screen opens; onResume adds the bookmark after a successful
     * login.
     */
    private fun onBookmarkAction(logged: Boolean, isBookmarked: Boolean) {
        if (logged) {
            if (isBookmarked) removeFromWishlist() else addToWishlist()
        } else {
            loginRequested = true
            openLoginPage()
        }
    }

    private fun openLoginPage() {
        Messages.showToast(
            this, getString(
                R.string.set_bookmark_open_login_page_text
            )
        )
        val launchIntent = Intent(this, LoginActivity::class.java)
        startActivity(launchIntent)
    }

    /**
     * Opens a chooser for the prepared share intent. A missing handler is ignored.
     */
    private fun shareDeal() {
        try {
            logShareClick()
            startActivity(Intent.createChooser(shareIntent, getString(R.string.share_whit)))
        } catch (exp: ActivityNotFoundException) {
        }
    }

    /**
     * Opens the comments for this product with the title currently shown on the page.
     */
    private fun openComments() {
        CommentActivity.start(
            this, findViewById<IranSansTextView>(ViewIds.deal_title).text.toString(),
            productId
        )
    }

    private fun openCart() {
        AppUtils.logMethodCall()
        CartActivity.start(this, true, null)
    }

    private fun openVendorWebsite() {
        var url: String? = deal?.vendor?.website
        if (url == null) {
            url = deal?.vendor?.url
        }
        if (url != null) {
            if (!url.startsWith("http://") && !url.startsWith("https://")) url = "http://$url"
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            try {
                startActivity(browserIntent)
            } catch (exp: ActivityNotFoundException) {
            }

        }
    }

    /**
     * Removes the phone label from the shown row text and splits the rest on dashes and
     * whitespace. Trailing empty pieces are dropped. With fewer than two pieces the number is
     * dialed directly; otherwise the pieces are offered in a picker dialog.
     */
    private fun dialVendorPhone() {
        val text = findViewById<IranSansTextView>(ViewIds.phone).text.toString().trim()
            .removePrefix(getString(R.string.phone_label))
        val phones = text.trim().split("[-\\s]".toRegex())
            .dropLastWhile { it.isEmpty() }
            .toTypedArray()
        if (phones.size < 2) {
            val dialIntent = Intent(Intent.ACTION_DIAL)
            dialIntent.data = Uri.parse(
                "tel:" + text
                    .trim())
            try {
                startActivity(dialIntent)
            } catch (ignored: ActivityNotFoundException) {
            }

        } else {
            showPhoneDialog(phones)
        }
    }

    /**
     * Builds the list of numbers for the picker from the split pieces. The caller passes at least
     * two pieces, so phones[phones.size - 2] always exists.
     */
    private fun showPhoneDialog(phones: Array<String>) {
        val dialog = Dialog(this, R.style.DialogSlideAnim)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_vendor_phone)

        val window = dialog.window
        window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setBackgroundDrawableResource(android.R.color.white)
        window?.setGravity(Gravity.CENTER)
        dialog.setCancelable(true)

        val list = dialog.findViewById<ListView>(R.id.vendor_phone_list)

        val phoneNumbers = ArrayList<String>()
        // A first piece of 1 to 7 characters counts as an area prefix and is put in front of every
        // listed number.
        var prefix = ""
        if (phones[0].length in 1..7)
            prefix = phones[0]

        // Insert stated numbers to list
        val additionals = ArrayList<String>()
        // Every piece longer than 7 characters is a full number and is listed with the prefix.
        for (phone in phones) {
            if (phone.length > 7) additionals.add(phone)
        }
        for (phone in additionals) phoneNumbers.add(prefix + phone)

        // Parse and insert local numbers
        if (phones[phones.size - 1].length in 1..7) {
            try {
                val firstNumber = phones[phones.size - 2]
                var last = "0"
                if (firstNumber.isNotEmpty()) {
                    // A short last piece gives the end of a range of local numbers. For the pieces
                    // 021, 55550010 and 12, the last 2 digits of 55550010 are 10, so 11 and 12
                    // replace them, and 02155550011 and 02155550012 are added after 02155550010.
                    val position = firstNumber.length - phones[phones.size - 1].length
                    last = firstNumber.substring(position, firstNumber.length)
                }

                // If the piece before the short one is empty, the range starts at 1. A range that
                // would run backwards adds nothing, and a parse error is logged while the numbers
                // already listed are kept.
                val lastValue = last.toInt() + 1
                val secondLast = Integer.parseInt(phones[phones.size - 1])
                if (lastValue <= secondLast) {
                    for (i in lastValue..secondLast) {
                        val localNumber = HtmlUtils.format(
                            firstNumber.removeSuffix(
                                last
                            ) + i.toString().padStart(last.length, '0')
                        )
                        phoneNumbers.add(prefix + localNumber)
                    }
                }
            } catch (exp: Exception) {
                AppUtils.logError(exp)
            }

        }

        val adapter =
            ArrayAdapter(this, R.layout.adapter_dialog_phone_row, phoneNumbers)
        list.adapter = adapter
        // Tapping a number dials it and closes the dialog. The phone click is logged only when a
        // dialer opened.
        list.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            val phone = list.getItemAtPosition(position) as String
            val dialIntent = Intent(Intent.ACTION_DIAL)
            dialIntent.data = Uri.parse("tel:$phone")
            try {
                startActivity(dialIntent)
                logPhoneClick()
            } catch (ignored: ActivityNotFoundException) {
            }

            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Shows nothing and only logs when the deal has no external media content. A missing label
     * becomes an empty title, and a missing URL throws, which is caught and logged.
     */
    private fun showExternalMedia() {
        if (deal?.externalMediaContent == null) {
            AppUtils.logInfo(TAG, "No external media content")
            return
        }
        try {
            val title = deal!!.externalMediaLabel ?: ""
            val mediaContent = deal!!.externalMediaContent!!
            val url = deal!!.externalMediaUrl!!

            val dialog = ExternalMediaDialog.newInstance(title, mediaContent, url)
            dialog.showIn(supportFragmentManager)
        } catch (exp: Exception) {
            AppUtils.logError(exp)
        }
    }

    /**
     * The highlights sheet is marked as HTML and gets the extra attribute lines. An exception
     * while building it is logged, and the sheet is not shown.
     */
    private fun showHighlightsSheet() {
        try {
            val extra = buildExtraAttributesHtml()
            val title = getString(R.string.deal_highlights)
            val text = deal?.dealHighlights?.trim() ?: ""
            showInfoSheet(title, text, true, extra)
        } catch (exp: Exception) {
            AppUtils.logError(exp)
        }
    }

    /**
     * The terms sheet gets the trimmed fine print as plain content with no extra lines.
     */
    private fun showTermsSheet() {
        try {
            val title = getString(R.string.deal_term_of_use)
            val text = deal?.dealFinePrint?.trim() ?: ""
            showInfoSheet(title, text, false, "")
        } catch (exp: Exception) {
            AppUtils.logError(exp)
        }
    }

    private fun showInfoSheet(title: String, text: String, isHtml: Boolean, extraContent: String) {
        val sheet = InfoBottomSheet.newInstance(text, title, isHtml, extraContent)
        sheet.show(supportFragmentManager)
    }

    /**
     * Missing or unparsable coordinates count as 0.0. When both are zero the map block is hidden;
     * otherwise a tap opens the map at those coordinates.
     */
    private fun setupMap() {
        val latitude = deal?.vendor?.latitude?.toDoubleOrNull() ?: 0.0
        val longitude = deal?.vendor?.longitude?.toDoubleOrNull() ?: 0.0

        if (latitude == 0.0 && longitude == 0.0) {
            hideMapLayout()
        } else {
            findViewById<RelativeLayout>(ViewIds.mapLayout).setOnClickListener {
                openMapLocation(latitude, longitude)
            }
        }
    }

    private fun openMapLocation(latitude: Double, longitude: Double) {
        MapActivity.launcher.start(this, latitude, longitude)
        logMapClick()
    }

    private fun hideMapLayout() {
        findViewById<RelativeLayout>(ViewIds.mapLayout)?.visibility = View.GONE
    }

    /**
     * A deal belongs to the marketplace when its category ids contain either "404" or "449". Such
     * deals are handed to MarketPlaceHomeActivity instead of being shown here.
     */
    private fun isMarketplaceDeal() = deal!!.categoryIdsList.let { categoryIds ->
        categoryIds.contains("404") || categoryIds.contains("449")
    }

    /**
     * A deal parsed from intent JSON may lack a type. In that case adding to the cart fetches the
     * product first.
     */
    private fun hasDealType(): Boolean {
        return deal?.type != null
    }

    /**
     * Picks the deal source. A login-driven load fetches the product and renders it, and a JSON
     * deal in the intent is parsed and rendered at once. When neither applies, the product is
     * fetched and rendered.
     */
    private fun loadDeal(fromLogin: Boolean) {
        AppUtils.logMethodCall()
        when {
            fromLogin -> loadProduct(productId, true, false)
            intent.getStringExtra("deal") != null -> {
                deal = gson.fromJson(intent.getStringExtra("deal"), Deal::class.java)
                if (isMarketplaceDeal()) {
                    MarketPlaceHomeActivity.start(this, Gson().toJson(deal))
                    this.finish()
                } else {
                    // A JSON deal without a type is still fetched in the background without
                    // re-rendering, so that the stored deal gains its full data for later steps.
                    if (deal!!.type == null) {
                        loadProduct(productId, false, false)
                    }
                    onDealLoaded()
                }
            }
            else -> loadProduct(productId, true, false)
        }
    }

    /**
     * Fetches product info for productId. On success dispatchProductInfo decides whether to render
     * the deal and whether to continue into the cart. On failure the error is logged, tracked and
     * shown, and the page closes.
     */
    private fun loadProduct(productId: String, updateView: Boolean, addToBasket: Boolean) {
        checkNetwork()
        dataManager().getProductInfo(
            dataManager().i(),
            productId,
            { dealInfoResult -> dispatchProductInfo(dealInfoResult, updateView, addToBasket) },
            { exception ->
                AppUtils.logError(exception)
                trackEvent(
                    "Fail", "getProductInfo",
                    exception.message ?: ""
                )
                Messages.showError(this, exception)
                finish()
            })
    }

    /**
     * Replaces the stored deal with the fetched one. A marketplace deal is handed off and the page
     * closes. Otherwise the associated-deal JSON is refreshed, and the deal is rendered and/or
     * added to the cart as the two flags request.
     */
    private fun dispatchProductInfo(deal: Deal, updateView: Boolean, addToBasket: Boolean) {
        trackEvent("Success", "getProductInfo", "")
        this.deal = deal

        if (isMarketplaceDeal()) {
            MarketPlaceHomeActivity.start(this, Gson().toJson(deal))
            this.finish()
        } else {
            //process associate deals
            if (deal.associatedDeals.isNotEmpty()) {
                associatedDealsJson = gson.toJson(deal.associatedDeals)
            }

            if (updateView) onDealLoaded()

            if (addToBasket) {
                try {
                    addDealToCart()
                } catch (exp: ApiException) {
                    Messages.showError(this, R.string.no_net_message)
                }
            }
        }

    }

    /**
     * Requests similar deals, passing 0 and 40 as the two numeric arguments. An empty result, a
     * failed request or a failed network check all hide the section.
     */
    private fun loadSimilarDeals() {
        try {
            checkNetwork()
            dataManager().getSimilarDeals(
                dataManager().i(), productId,
                0, 40,
                { deals -> if (deals.isEmpty()) hideSimilarDeals() else showSimilarDeals(deals) },
                { hideSimilarDeals() }
            )
        } catch (exp: ApiException) {
            hideSimilarDeals()
        }
    }

    private fun showSimilarDeals(deals: List<Deal>) {
        trackEvent("Success", "getSimilarDeals", "")
        // Takes a copy of the whole list, so that the adapter does not hold the caller's list.
        val similarDeals = deals.subList(0, deals.size).toList()
        runOnUi {
            // Insert all.
            similarDealsAdapter = SimilarDealsAdapter(similarDeals)
            findViewById<RecyclerView>(ViewIds.similarDeals).adapter =
                similarDealsAdapter
            // Scroll to last.
            findViewById<RecyclerView>(ViewIds.similarDeals).scrollToPosition(
                similarDeals.size - 1
            )
            // The loading spinner of the section is hidden only once the list is filled.
            findViewById<ProgressBar>(ViewIds.progressBar3).visibility = View.GONE
            findViewById<RecyclerView>(ViewIds.similarDeals).visibility = View.VISIBLE
        }
    }

    /**
     * Hides the title, the list and the spinner of the similar deals section. It records a failed
     * request even when the request succeeded but returned no deals.
     */
    private fun hideSimilarDeals() {
        trackEvent("Fail", "getSimilarDeals", "")
        findViewById<IranSansTextView>(ViewIds.similarDealstitle)?.visibility = View.GONE
        findViewById<RecyclerView>(ViewIds.similarDeals)?.visibility = View.GONE
        findViewById<ProgressBar>(ViewIds.progressBar3)?.visibility = View.GONE
    }

    /**
     * Opens the deal list screen for similar deals, passing 3 and this product's id.
     */
    private fun openSimilarDeals() {
        AppUtils.logMethodCall()
        DealListActivity.start(
            this, getString(R.string.similar_deals), 3,
            productId
        )
    }

    /**
     * Opens the full gallery with every image id and the current pager position. The pager shows
     * the first images in the same order, so the position matches.
     */
    override fun onImageClick() {
        val imageIds = allImageIds
        val position = findViewById<AutoScrollViewPager>(ViewIds.vp_gallery).currentItem
        val title = findViewById<IranSansTextView>(ViewIds.deal_title).text.toString()
        ImageGalleryActivity.launch(this, imageIds, position, title)
    }

    private fun dismissTooltipOverlay() {
        dismissTooltip()
    }

    /**
     * Closes the tooltip only if it is showing, but always hides the overlay, even when no tooltip
     * was built.
     */
    private fun dismissTooltip() {
        if (tooltip != null && tooltip!!.isShowing()) {
            tooltip!!.dismiss()
        }

        findViewById<View>(ViewIds.tooltip_overlay)?.visibility = View.GONE
    }

    /**
     * A positive remaining time turns the inline bar green and shows the buy controls in both
     * bars. Zero or less turns it grey and shows the expired layouts. The countdown timer then
     * gets the activity only through a WeakReference, so the timer does not keep the page from
     * being collected.
     */
    private fun setAddToCartMode(remainingTimeLong: Long) {
        if (remainingTimeLong > 0) {
            ResourceUtils.setBackground(
                findViewById<View>(ViewIds.add_to_cart2),
                ResourceUtils.drawable(this, R.drawable.green_button)
            )

            readyModeLayout.visibility = View.VISIBLE
            readyModeLayout2.visibility = View.VISIBLE
            expiredModeLayout.visibility = View.GONE
            expiredModeLayout2.visibility = View.GONE
        } else {
            ResourceUtils.setBackground(
                findViewById<View>(ViewIds.add_to_cart2),
                ResourceUtils.drawable(this, R.drawable.grey_button)
            )

            readyModeLayout.visibility = View.GONE
            readyModeLayout2.visibility = View.GONE
            expiredModeLayout.visibility = View.VISIBLE
            expiredModeLayout2.visibility = View.VISIBLE

        }
        val weakActivity = WeakReference(this)
        WeakCountDownTimer(
            weakActivity, remainingTimeLong, remainingTimeLong, 1000
        ).start()

    }

    /**
     * Splits the remaining time into whole days, hours, minutes and seconds, with any partial
     * second dropped. For example 90,061,000 ms is 90,061 seconds: 1 day, 3,661 seconds left gives
     * 1 hour, 61 gives 1 minute, and 1 second.
     */
    private fun setRemainingTime(remainingTimeLong: Long) {
        val remainingTimeSeconds = remainingTimeLong / 1000

        val days = (remainingTimeSeconds / 86400).toInt()
        val hour =
            ((remainingTimeSeconds - days * 86400) / 3600).toInt()
        val minute =
            ((remainingTimeSeconds - (days * 86400 + hour * 3600)) / 60).toInt()
        val second = (remainingTimeSeconds % 60).toInt()

        findViewById<IranSansTextView>(ViewIds.activity_countdown_timer_days).text =
            HtmlUtils.format(days)
        findViewById<IranSansTextView>(ViewIds.activity_countdown_timer_hours).text =
            HtmlUtils.format(hour)
        findViewById<IranSansTextView>(ViewIds.activity_countdown_timer_minutes).text =
            HtmlUtils.format(minute)
        findViewById<IranSansTextView>(ViewIds.activity_countdown_timer_seconds).text =
            HtmlUtils.format(second)
    }

    /**
     * Writes a formatted zero into the seconds field only, so the other fields keep their last
     * values.
     */
    private fun resetCountdownSeconds() {
        findViewById<IranSansTextView>(ViewIds.activity_countdown_timer_seconds).text =
            HtmlUtils.formatDigits("0")
    }

    /** The tick and end of the older page's timer (activity/DealCountdownTimer), on this page. */
    fun updateTimer(millisUntilFinished: Long) = setRemainingTime(millisUntilFinished)

    /**
     * Counterpart of updateTimer for the end of the countdown.
     */
    fun resetTimer() = resetCountdownSeconds()

    /**
     * Disabling shows the progress layouts in both bars, hides the buttons and makes the ready
     * layouts ignore taps. Enabling reverses all three.
     */
    private fun setAddToCartEnabled(isEnabled: Boolean) {
        val progressBarLayoutVisibility = if (isEnabled) View.GONE else View.VISIBLE
        val addToCartLayoutVisibility = if (isEnabled) View.VISIBLE else View.GONE

        readyModeLayout.isClickable = isEnabled
        readyModeLayout2.isClickable = isEnabled

        progressBarLayout.visibility = progressBarLayoutVisibility
        progressBarLayout2.visibility = progressBarLayoutVisibility

        addToCartLayout.visibility = addToCartLayoutVisibility
        addToCartLayout2.visibility = addToCartLayoutVisibility
    }

    private fun enableAddToCart() = setAddToCartEnabled(true)

    private fun disableAddToCart() = setAddToCartEnabled(false)

    /**
     * The abandon and reminder intents target different receiver classes, so they stay separate
     * alarms even though they share the request code and extra key.
     */
    private fun getAbandonPendingIntent() = buildAlarmIntent(
        ProductAbandonAlarmBroadcastReceiver::class.java,
        "productId"
    )

    private fun getRemindPendingIntent() = buildAlarmIntent(
        BookmarkExpireAlarmBroadcastReceiver::class.java,
        "productId"
    )

    /**
     * Cancels the reminder by building an equal PendingIntent, with the same receiver, request
     * code and intent, which AlarmManager matches to the one set.
     */
    private fun cancelRemindAlarm() {
        val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.cancel(getRemindPendingIntent())
    }

    /**
     * Builds a broadcast PendingIntent carrying the product id. The request code is the id parsed
     * as an Int, so each numeric product gets its own alarm per receiver. A non-numeric id falls
     * back to request code 0. FLAG_UPDATE_CURRENT lets a repeated call reuse and refresh the
     * existing PendingIntent.
     */
    private fun buildAlarmIntent(receiverType: Class<out BroadcastReceiver>, key: String): PendingIntent {
        val intent = Intent(this, receiverType)
        intent.putExtra(key, productId)
        intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES)

        var requestCode: Int
        try {
            requestCode = Integer.parseInt(productId)
        } catch (e: NumberFormatException) {
            requestCode = 0
        }

        return PendingIntent.getBroadcast(this, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    /**
     * Sets a wall-clock alarm for the given number of seconds after now. With abandonTime of 7200,
     * it fires two hours after the call unless a later call replaces it first.
     */
    private fun scheduleAlarm(duration: Int, pendingIntent: PendingIntent) {
        AppUtils.logMethodCall()
        val alarmDateTime = DateTime(Date())
        val millis = alarmDateTime.plusSeconds(duration).toDate()
        val alarmTime = DateUtils.toDate(millis)
        val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.set(AlarmManager.RTC, alarmTime.time, pendingIntent)
    }

    /**
     * A true status schedules the cart abandon alarm, replaces the stored cart and checkout with
     * the returned cart info, saves any payment methods, opens the cart and reports the success. A
     * false status goes through the failure path with the server message. Either way the buttons
     * are unlocked at the end.
     */
    private fun handleAddToCartSuccess(result: Result) {
        if (result.status) {
            val cartAbandonAlarmScheduler = CartAbandonAlarmScheduler()
            cartAbandonAlarmScheduler.schedule(this)

            dataManager().clearCart()
            dataManager().clearCheckout()

            dataManager().save(result.cart_info!!)

            if (!result.payment_list.isNullOrEmpty()) {
                dataManager().savePaymentMethods(result.payment_list!!)
            }

            CartActivity.start(
                this, false,
                result
            )

            trackAddToCartSuccess()

        } else {
            handleAddToCartFailure(Exception("Add products to cart failed: ${result.message}"))
        }

        enableAddToCart()
    }

    /**
     * Logs the error, unlocks both cart bars, shows the error and records the failed add-to-cart
     * with its message.
     */
    private fun handleAddToCartFailure(error: Throwable) {
        AppUtils.logError(error)

        enableAddToCart()

        Messages.showError(this, error)

        trackEvent("Fail", "addToCart", error.message)
    }

    /**
     * Returns null for a missing value, so that setDetailTextFor hides the row. Otherwise it
     * returns the label and the value in separate font tags with their own colors, joined by a
     * space.
     */
    private fun formatLabeledRow(labelRes: Int, value: String?): String? {
        if (value == null) return null
        val label = "<font color=\"" + colorHex(R.color.deal_vendor_label) + "\">" + getString(labelRes) + "</font>"
        val text = "<font color=\"" + colorHex(R.color.deal_vendor_text) + "\">" + value + "</font>"
        return "$label $text"
    }

    /**
     * Colors both parts with the link color. By default only the label is returned; the phone row
     * passes true so that the number follows the label.
     */
    private fun formatLinkRow(labelRes: Int, value: String?, showValue: Boolean = false): String? {
        if (value == null) return null
        val label = "<font color=\"" + colorHex(R.color.text_blue) + "\">" + getString(labelRes) + "</font>"
        val text = "<font color=\"" + colorHex(R.color.text_blue) + "\">" + value + "</font>"
        return if (showValue) "$label $text" else label
    }

    // Color resource as "#RRGGBB", the alpha byte dropped.
    private fun colorHex(color: Int): String {
        // An opaque color such as 0xFF4CAF50 becomes ff4caf50 in hex, and cutting the first two
        // characters leaves #4caf50.
        return "#" + Integer.toHexString(ContextCompat.getColor(this, color)).substring(2)
    }

    /**
     * Blank or null text hides the row's parent view. Otherwise the HTML is formatted into the
     * view, and the parent is shown.
     */
    private fun setDetailTextFor(view: TextView, text: String?) {
        if (text != null && text.trim().isNotEmpty()) {
            view.text = HtmlFormatter.format(text)
            (view.parent as View).visibility = View.VISIBLE
        } else {
            (view.parent as View).visibility = View.GONE
        }
    }

    companion object {

        private val TAG = DealActivity::class.java.simpleName

        /**
         * Seconds until the abandon alarm fires: 7200 is two hours.
         */
        private val ABANDON_TIME_SECONDS = 7200

        /**
         * Seconds between re-arms of the abandon alarm: 1200 is twenty minutes.
         */
        private val REFRESH_INTERVAL_SECONDS = 1200L

        val abandonTime: Int
            get() = ABANDON_TIME_SECONDS

        /** The countdown's tick and end (WeakCountDownTimer), for the page it holds. */
        fun setRemainingTimeFor(activity: DealActivity, millisUntilFinished: Long) =
            activity.setRemainingTime(millisUntilFinished)

        /**
         * Clears the seconds display of the given page when its countdown ends.
         */
        fun onCountdownFinished(activity: DealActivity) = activity.resetCountdownSeconds()

        /**
         * Starts this page for a product id. The optional deal JSON lets loadDeal render the page
         * without waiting for a fetch.
         */
        fun launch(context: Context, productId: String, deal: String? = null) {
            AppUtils.logInfo(productId)
            val intent = Intent(context, DealActivity::class.java)
            intent.putExtra("productId", productId)
            deal?.let { intent.putExtra("deal", it) }
            context.startActivity(intent)
        }

    }
}

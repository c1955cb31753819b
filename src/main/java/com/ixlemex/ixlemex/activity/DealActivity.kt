/*
 * Shows the detail screen for one deal. It takes a product id from a deep link or an extra, shows
 * a loading view, then fills titles, prices, countdown, gallery, vendor card, map and similar
 * deals once a Deal is available from the intent JSON or from dataRepository. Deal data lives in
 * productInfo, which the fill, cart and event methods read, and in associatedDeals, a JSON copy
 * used for grouped products. The add-to-cart path may refetch the deal before sendToBasket
 * branches into grouped, configurable or plain handling, while gotoMode switches both cart bars
 * between spinner and prices. Views must be bound in tryOnCreate before any fill method runs, and
 * the deal itself starts loading in onResume.
 */
package com.ixlemex.ixlemex.activity

import android.app.AlarmManager
import android.app.Dialog
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.LightingColorFilter
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.widget.Toolbar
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
import com.google.gson.Gson
import com.joanzapata.iconify.Iconify
import com.joanzapata.iconify.fonts.FontAwesomeModule
import com.joanzapata.iconify.widget.IconTextView
import com.ixlemex.ixlemex.R
import com.microsoft.clarity.oo.ViewIds
import com.ixlemex.ixlemex.adapter.GalleryPagerAdapter
import com.ixlemex.ixlemex.adapter.SimilarDealsAdapter
import com.ixlemex.ixlemex.IxlemexApp as Application
import com.ixlemex.ixlemex.data.db.entity.BookmarkedDeal
import com.ixlemex.ixlemex.data.model.entity.Deal
import com.ixlemex.ixlemex.exception.NoNetAccessException as NoNetworkException
import com.ixlemex.ixlemex.exception.UserNotLoggedInException as NotLoggedInException
import com.ixlemex.ixlemex.fragment.ExternalMediaFragment
import com.ixlemex.ixlemex.fragment.ImageGallery
import com.ixlemex.ixlemex.fragment.ModalDialogFragment
import com.ixlemex.ixlemex.model.BookmarkHelper
import com.ixlemex.ixlemex.model.CartAbandonAlarmScheduler
import com.ixlemex.ixlemex.model.entity.ProductUpdate
import com.ixlemex.ixlemex.data.model.Result
import com.ixlemex.ixlemex.receiver.BookmarkExpireAlarmBroadcastReceiver
import com.ixlemex.ixlemex.receiver.ProductAbandonAlarmBroadcastReceiver
import com.ixlemex.ixlemex.util.AdjustTracker
import com.microsoft.clarity.uv.RepeatingTimer as CountdownTimer
import com.microsoft.clarity.uv.DateUtil
import com.microsoft.clarity.uv.DimenUtil
import com.ixlemex.ixlemex.util.DisplayUtils
import com.microsoft.clarity.uv.FontUtils
import com.ixlemex.ixlemex.util.HtmlUtil
import com.microsoft.clarity.uv.Logger
import com.microsoft.clarity.uv.MessageUtils
import com.microsoft.clarity.uv.TextFormatter as NumberParser
import com.ixlemex.ixlemex.util.RatingUtil
import com.microsoft.clarity.uv.ResourceUtils as ViewUtils
import com.ixlemex.ixlemex.widget.AutoScrollViewPager
import com.ixlemex.ixlemex.widget.CircleProgressView
import com.ixlemex.ixlemex.widget.IranSansButton
import com.ixlemex.ixlemex.widget.IranSansTextView
import com.ixlemex.ixlemex.widget.ViewPagerIndicator
import java.lang.ref.WeakReference
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import org.joda.time.DateTime

/**
 * Implements ImageGallery.ImageClickListener so taps on gallery pages arrive in
 * onGalleryImageClick, which opens the full-screen viewer at the pager's current page.
 */
class DealActivity: BaseActivity(), ImageGallery.ImageClickListener {

    private lateinit var productId: String
    /**
     * Created once. prepareShareIntent sets its action and MIME type during setup, and
     * setShareIntentData adds subject and text in fillView, so a share started before the deal is
     * shown carries no subject or text.
     */
    private val mShareIntent = Intent()
    /**
     * Null until the deal arrives from the DEAL extra or from a fetch. Most methods dereference it
     * with !!, so they must only run after it has been set.
     */
    private var productInfo: Deal? = null
    /**
     * Image ids for the in-page pager, capped at ten and replaced on each fillGallery call.
     */
    private var productAlbum: MutableList<String> = mutableListOf()
    /**
     * Image ids handed uncapped to the full-screen viewer in onGalleryImageClick.
     */
    private val galleryAlbum = ArrayList<String>()
    private var tooltip: com.tooltip.Tooltip? = null
    private var similarDealsAdapter: SimilarDealsAdapter? = null
    /**
     * True while the collapsed toolbar title still needs its fade-in. It is cleared once the
     * animation plays and set again when the user scrolls back above showTitleOffset, so the fade
     * runs once per crossing.
     */
    private var needToUpdate = true
    /**
     * Views inside the two cart bars, add_to_cart and add_to_cart2, all bound in bindManual.
     * Fields ending in 2 belong to add_to_cart2, and the cart methods update both sets together.
     */
    private lateinit var addToCartReadyModeLayout: View
    private lateinit var addToCartBtn: TextView
    private lateinit var progressbar: ProgressBar
    private lateinit var addToCartBtn2: TextView
    private lateinit var progressbar2: ProgressBar
    private lateinit var addToCartReadyModeLayout2: View
    private lateinit var similarDealsButton: View
    private lateinit var similarDealsButton2: View
    private lateinit var cartPriceDeal: TextView
    private lateinit var cartPriceRegular: TextView
    private lateinit var addToCartExpiredModeLayout: View
    private lateinit var cartPriceDeal2: TextView
    private lateinit var cartPriceRegular2: TextView
    private lateinit var addToCartExpiredModeLayout2: View
    /**
     * Scroll distance in pixels over which the toolbar goes from transparent to opaque. It is
     * computed from 282dp in prepareViews.
     */
    private var fadingOffset: Int = 0
    /**
     * Scroll position beyond which the toolbar title and the dark status bar appear.
     */
    private var showTitleOffset: Int = 0
    /**
     * Gson JSON of productInfo.associatedDeals, or empty until a deal with associated deals is
     * loaded. For grouped deals sendToBasket refetches while it is empty and passes it to
     * ChoicesActivity once filled.
     */
    private var associatedDeals: String = ""
    /**
     * Set when a bookmark tap had to go through login first. onResume then bookmarks the deal once
     * the user is logged in.
     */
    private var isSetBookmarked: Boolean = false
    private var hasExtraAttributes:Boolean = false
    private val abandonTimer = CountdownTimer()
    private val gson = Gson()

    override fun getAnalyticsScreenName(): String = "deal page"

    /**
     * Any exception thrown during setup, including a missing product id, is logged and closes the
     * screen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.trace()
        super.onCreate(savedInstanceState)

        try {
            tryOnCreate()
        } catch (e: Exception) {
            Logger.logException(e)
            finish()
        }

    }

    /**
     * The order matters. Views exist only after setContentView, bindManual fills the lateinit
     * fields that prepareViews uses, and the loading view stays up until fillView reaches
     * switchToContentView. Similar deals are requested here, while the deal itself is loaded in
     * onResume.
     */
    private fun tryOnCreate() {
        setContentView(R.layout.activity_deal)

        getProductId()
        prepareShareIntent()
        bindManual()
        prepareViews()
        switchToLoadingView()
        getSimilarDeals()

    }
    /**
     * Needs a loaded productInfo and is called last in fillView.
     */
    private fun sendViewItemEvent() {
        val eventTracker = eventTracker
        eventTracker.trackDealEvent(productInfo!!.dealName, productInfo!!.id, productInfo!!.priceRegular.toString(), productInfo!!.priceDeal.toString(), productInfo!!.dealSavings.toString(), "product_viewed", "deal")
    }
    /**
     * ABANDON_SCHEDULE_DELAY is 1200 seconds, so the callback is scheduled 1,200,000 ms ahead.
     * onStop cancels abandonTimer, so the reminder alarm is set only if the screen stays started
     * that long, and each onStart schedules it afresh.
     */
    override fun onStart() {
        Logger.trace()
        super.onStart()
        // schedule a reminder notification about this product after a delay.
        abandonTimer.schedule(ABANDON_SCHEDULE_DELAY * 1000) { scheduleAbandonNotif(PRODUCT_ABANDON_NOTIF_TIME, geProductAbandonNotifPendingIntent()) }
    }

    override fun onResume() {
        Logger.trace()
        super.onResume()

        // checkLoggedIn throws NotLoggedInException for guests, which skips the deferred bookmark
        // without any message.
        try {
            dataRepository.checkLoggedIn()
            if (isSetBookmarked)
                bookmarkDeal()

        } catch (e: NotLoggedInException) {
            // user is not logged in.
        }

        // Runs only while productInfo is null, so coming back to the screen does not reload the
        // deal. Without a network NoNetActivity opens, and a NullPointerException closes the
        // screen.
        if (productInfo == null) {
            try {
                getProductInfo(false)
            } catch (e: NoNetworkException) {
                NoNetActivity.start(this@DealActivity)
            } catch (e: NullPointerException) {
                Logger.logException(e)
                finish()
            }
        }
    }

    override fun onStop() {
        Logger.trace()
        super.onStop()
        abandonTimer.cancel()
    }

    /**
     * @param time the time to fire notification after
     * @param pendingIntent the pending intent
     */
    private fun scheduleAbandonNotif(time: Int, pendingIntent: PendingIntent) {
        Logger.trace()

        // time is in seconds: with PRODUCT_ABANDON_NOTIF_TIME of 7200 the alarm is set for two
        // hours from now.
        val nextNotifyTime = DateTime(Date()).plusSeconds(time)

        val notifyDate = DateUtil.convertDate(nextNotifyTime.toDate())
        val am = getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // RTC alarms fire by wall-clock time without waking the device. set replaces any earlier
        // alarm registered with an equal PendingIntent.
        am.set(AlarmManager.RTC, notifyDate.time, pendingIntent)
    }

    /**
     * A VIEW intent takes the id from the first path segment of its data URI, so a path of
     * /1234/slug yields 1234. Any other intent reads the PRODUCT_ID extra.
     */
    private fun getProductId() {
        val productId: String?

        val action = intent.action
        if (Intent.ACTION_VIEW == action) {
            val data = intent.data
            val segments = data?.pathSegments
            productId = segments?.get(0)
        } else {
            productId = intent.getStringExtra(PRODUCT_ID)
        }

        // A null id throws, and onCreate turns that into finish. A URI without path segments
        // throws from get(0) and ends the same way.
        if (productId == null)
            throw Exception("The product id must not be null!")

        this.productId = productId

        Logger.setCustomKey("key_last_deal_id", this.productId)
    }

    private fun prepareShareIntent() {
        mShareIntent.action = Intent.ACTION_SEND
        mShareIntent.type = "text/plain"
    }


    /**
     * On API 21 and above, content is laid out behind a transparent status bar. Both toolbars
     * therefore get a top margin from DisplayUtils.getDisplayMetric, and older versions keep the
     * default layout.
     */
    private fun configToolbarOnLollipopAndHigher() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val decor = window.decorView
            decor.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window.statusBarColor = ViewUtils.getColor(this@DealActivity, R.color.toolbar_trans)

            val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
            params.setMargins(0, DisplayUtils.getDisplayMetric(this@DealActivity), 0, 0)
            findViewById<Toolbar>(ViewIds.toolbar).layoutParams = params
            findViewById<Toolbar>(ViewIds.transparent_toolbar).layoutParams = params
        }
    }

    private fun prepareGalleryView() {
        // The height is getDisplayMetric scaled by 372/600 with integer arithmetic: a value of
        // 1080 gives 401760 / 600 = 669.
        findViewById<AutoScrollViewPager>(ViewIds.vp_gallery).layoutParams.height = DisplayUtils.getDisplayMetric(this) * 372 / 600
        findViewById<AutoScrollViewPager>(ViewIds.vp_gallery).startAutoScroll()
    }

    /**
     * A refresh always refetches and refills. Otherwise a DEAL extra, if present, is shown at
     * once; when it lacks type, a fetch updates productInfo without refilling the views so that
     * add-to-cart can proceed. Without the extra, the fetch fills the views itself.
     */
    private fun getProductInfo(isRefresh: Boolean) {
        Logger.trace()

        if (isRefresh) {
            fetchProductInfo(productId, true, false)
            return
        }

        val product = intent.getStringExtra(DEAL)
        if (product != null) {
            productInfo = gson.fromJson(product, Deal::class.java)

            // Deals in either category listed in isCouponMarketDeal are shown by
            // MarketPlaceHomeActivity instead, and this screen closes.
            if (isCouponMarketDeal) {
                MarketPlaceHomeActivity.start(this@DealActivity, Gson().toJson(productInfo))
                finish()
                return
            }

            // type is the field that isProductReady checks before sendToBasket may run.
            if (productInfo!!.type == null)
                fetchProductInfo(productId, false, false)

            fillView()

        } else {
            fetchProductInfo(productId, true, false)
        }
    }

    /**
     * Both cart bars contain the same child ids, so each lookup is scoped to its bar's root view;
     * a lookup on the whole activity would return only the first match.
     */
    private fun bindManual() {
        cartPriceDeal = findViewById<View>(ViewIds.add_to_cart).findViewById(R.id.cartPriceDeal)
        cartPriceRegular = findViewById<View>(ViewIds.add_to_cart).findViewById(R.id.cartPriceRegular)
        addToCartBtn = findViewById<View>(ViewIds.add_to_cart).findViewById(R.id.addToCartBtn)
        progressbar = findViewById<View>(ViewIds.add_to_cart).findViewById(R.id.progressBar)
        similarDealsButton = findViewById<View>(ViewIds.add_to_cart).findViewById(R.id.similar_deals_button)
        addToCartReadyModeLayout = findViewById<View>(ViewIds.add_to_cart).findViewById(R.id.ready_mode_layout)
        addToCartExpiredModeLayout = findViewById<View>(ViewIds.add_to_cart).findViewById(R.id.expired_mode_layout)

        cartPriceDeal2 = findViewById<View>(ViewIds.add_to_cart2).findViewById(R.id.cartPriceDeal)
        cartPriceRegular2 = findViewById<View>(ViewIds.add_to_cart2).findViewById(R.id.cartPriceRegular)
        addToCartBtn2 = findViewById<View>(ViewIds.add_to_cart2).findViewById(R.id.addToCartBtn)
        progressbar2 = findViewById<View>(ViewIds.add_to_cart2).findViewById(R.id.progressBar)
        similarDealsButton2 = findViewById<View>(ViewIds.add_to_cart2).findViewById(R.id.similar_deals_button)
        addToCartReadyModeLayout2 = findViewById<View>(ViewIds.add_to_cart2).findViewById(R.id.ready_mode_layout)
        addToCartExpiredModeLayout2 = findViewById<View>(ViewIds.add_to_cart2).findViewById(R.id.expired_mode_layout)
    }

    private fun prepareViews() {

        // Both cart bars route to the same handlers, so every action must keep the two bars in
        // step.
        addToCartReadyModeLayout.setOnClickListener { addToCart() }
        addToCartReadyModeLayout2.setOnClickListener { addToCart() }
        similarDealsButton.setOnClickListener { onSimilarDealsClicked() }
        similarDealsButton2.setOnClickListener { onSimilarDealsClicked() }

        // The toolbar starts fully transparent, and fillParallexView raises its alpha as the user
        // scrolls.
        findViewById<Toolbar>(ViewIds.toolbar).alpha = 0F

        val context : Context = this@DealActivity
        fadingOffset = DimenUtil.dpToPx(282 , context)
        // Example at 3 px per dp: fadingOffset is 846, and showTitleOffset is getDisplayMetric
        // minus 420.
        showTitleOffset = DisplayUtils.getDisplayMetric(this@DealActivity) - DimenUtil.dpToPx(100 + 40, context)
        // The first cart bar stays hidden until fillView calls showAddToCart.
        findViewById<View>(ViewIds.add_to_cart).visibility = View.GONE

        findViewById<View>(ViewIds.tooltip_overlay).visibility = View.GONE

        prepareSimilarDeals()
        prepareProgressBars()
        configToolbarOnLollipopAndHigher()
        this.setCircleProgressView()
        prepareGalleryView()

        findViewById<ImageView>(ViewIds.iv_back).setOnClickListener { finishActivity() }
        findViewById<ImageView>(ViewIds.ic_back).setOnClickListener { finishActivity() }
        findViewById<ImageView>(ViewIds.iv_share).setOnClickListener { onShareClicked() }
        findViewById<ImageView>(ViewIds.ic_share).setOnClickListener { onShareClicked() }
        findViewById<IranSansTextView>(ViewIds.shareBtn).setOnClickListener { onShareClicked() }
        findViewById<CardView>(ViewIds.comments).setOnClickListener { onCommentButtonClick() }
        findViewById<IranSansButton>(ViewIds.external_media_title).setOnClickListener { onExternalMediaTitleClick() }
        findViewById<LinearLayout>(ViewIds.deal_highlights_moreBtn).setOnClickListener { onDealHighlightsMoreButtonClick() }
        findViewById<LinearLayout>(ViewIds.deal_term_of_use_moreBtn).setOnClickListener { onDealTermsMoreButtonClick() }
        findViewById<View>(ViewIds.tooltip_overlay).setOnClickListener { onTooltipOverlayClick() }
        findViewById<ImageView>(ViewIds.bookmark_icon).setOnClickListener { onBookmarkIconClick() }
        findViewById<SwipeRefreshLayout>(ViewIds.swipe_refresh_layout).setOnRefreshListener { onRefresh() }
    }

    /**
     * Every failure path here must clear isRefreshing or the swipe spinner keeps turning. On a
     * started fetch, onGetProductInfoSuccess or handleGetProductInfoError clears it.
     */
    private fun onRefresh() {
        try {
            getProductInfo(true)
        } catch (e: NoNetworkException) {
            NoNetActivity.start(this@DealActivity)
            findViewById<SwipeRefreshLayout>(ViewIds.swipe_refresh_layout).isRefreshing = false
        } catch (e: NullPointerException) {
            Logger.logException(e)
            findViewById<SwipeRefreshLayout>(ViewIds.swipe_refresh_layout).isRefreshing = false
        }

    }

    private fun prepareSimilarDeals() {
        // Horizontal list. A fixed size lets RecyclerView skip resizing itself when the adapter
        // contents change.
        findViewById<RecyclerView>(ViewIds.similarDeals).setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(ViewIds.similarDeals).layoutManager = layoutManager
    }

    private fun prepareProgressBars() {
        val white = 0xFFFFFFFF.toInt()
        val accent = 0xFFFF5A5F.toInt()
        progressbar.indeterminateDrawable.setColorFilter(white, PorterDuff.Mode.SRC_IN)
        progressbar2.indeterminateDrawable.setColorFilter(white, PorterDuff.Mode.SRC_IN)
        findViewById<ProgressBar>(ViewIds.progressBar3).indeterminateDrawable.setColorFilter(accent, PorterDuff.Mode.SRC_IN)
    }

    private fun finishActivity() {
        finish()
    }

    /**
     * The share event is sent even when no app can handle the chooser. It reads productInfo, so it
     * relies on a loaded deal.
     */
    private fun onShareClicked() {
        try {
            startActivity(Intent.createChooser(mShareIntent, getString(R.string.share_whit)))
        } catch (ex: ActivityNotFoundException) {
            // there is no app to share.
        }

        sendShareEvent()
    }

    private fun onCommentButtonClick() {
        CommentActivity.start(this@DealActivity
                , findViewById<IranSansTextView>(ViewIds.deal_title).text.toString()
                , productId)
    }

    /**
     * Reads the number back from the displayed phone row and strips its label text. Splitting on
     * dashes and whitespace picks the path: a single part is dialled directly, while two or more
     * parts, such as a prefix plus numbers or a trailing range, go to the chooser dialog.
     */
    private fun onVendorPhoneClick() {
        val phone = findViewById<IranSansTextView>(ViewIds.phone).text.toString().trim()
            .removePrefix(getString(R.string.phone_label))

        val phoneArray = phone.trim().split("[-\\s]".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        if (phoneArray.size < 2) {
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:" + phone.trim())
            try {
                startActivity(intent)
            } catch (ignored: ActivityNotFoundException) {
            }

        } else {
            openPhoneCallDialog(phoneArray)
        }
    }

    /**
     * Only NoNetworkException is caught here. Because checkConnection runs before gotoWaitMode,
     * the bar is still in normal mode when the message is shown.
     */
    private fun addToCart() {
        Logger.trace()
        try {
            tryAddToCart()
        } catch (e: NoNetworkException) {
            MessageUtils.showMessage(this@DealActivity, R.string.no_net_message)
        }

    }

    /**
     * Without a type, the deal is refetched with shouldGotoBasket set, and onGetProductInfoSuccess
     * then calls sendToBasket. The bar stays in wait mode until a result handler or a sendToBasket
     * branch calls gotoNormalMode.
     */
    private fun tryAddToCart() {
        checkConnection()

        gotoWaitMode()
        if (!isProductReady)
            fetchProductInfo(productId, false, true)
        else
            sendToBasket()

        sendAddToCartButtonClickEvent()
    }

    /**
     * a boolean to determine if the product is ready to be sendToBasket aka has `type` field
     */
    private val isProductReady: Boolean
        get() = productInfo != null && productInfo!!.type != null

    private fun onSimilarDealsClicked() {
        Logger.trace()
        DealListActivity.start(this@DealActivity
                , getString(R.string.similar_deals)
                , 3
                , productId)
    }

    private fun gotoWaitMode() {
        gotoMode(false)
    }

    private fun gotoNormalMode() {
        gotoMode(true)
    }

    /**
     * true means normal mode: prices and button text show, spinners hide, and the ready layouts
     * take clicks. false swaps these, so taps on the ready layouts are ignored while an add is in
     * progress.
     */
    private fun gotoMode(isNormal: Boolean) {
        val visibility = if (isNormal) View.VISIBLE else View.GONE
        val visibility2 = if (isNormal) View.GONE else View.VISIBLE

        addToCartReadyModeLayout.isClickable = isNormal
        addToCartReadyModeLayout2.isClickable = isNormal

        progressbar.visibility = visibility2
        progressbar2.visibility = visibility2
        cartPriceDeal.visibility = visibility
        cartPriceDeal2.visibility = visibility
        cartPriceRegular.visibility = visibility
        cartPriceRegular2.visibility = visibility
        addToCartBtn.visibility = visibility
        addToCartBtn2.visibility = visibility
    }

    /**
     * by getting the data we can start to sendToBasket or configure the product.
     */
    private fun sendToBasket() {
        // Each branch ends in one of three ways: an addToCart request whose handlers restore
        // normal mode, another activity opened after gotoNormalMode, or a refetch that calls this
        // method again.
        checkConnection()
        sendAddToCartButtonClickEvent()

        if (productInfo!!.isGrouped) {
            // An empty associatedDeals means the JSON for ChoicesActivity has not been built yet,
            // so the deal is fetched again with shouldGotoBasket set.
            if (associatedDeals.isEmpty()) {
                fetchProductInfo(productId, false, true)
            } else {
                // The count is read from productInfo, while ChoicesActivity receives the JSON
                // string. A single associated deal adds its productId with quantity 1.
                if (productInfo!!.associatedDeals.size == 1) {
                    // grouped deal that has only one product. just add that product to cart.
                    sendDealTypeEvent("grouped_with_one_associated_deal")
                    dataRepository.addToCart(
                        listOf(ProductUpdate(productInfo!!.associatedDeals[0].productId, 1))
                    , ::handleAddToCartSuccess
                    , ::handleAddToCartFailure)
                } else {
                    ChoicesActivity.start(this@DealActivity, associatedDeals)
                    gotoNormalMode()
                    sendDealTypeEvent("grouped")
                }

            }
        } else {
            // Configurable deals open ConfigureActivity with the whole deal serialised as JSON.
            if (productInfo!!.isConfigurable) {
                // we should show a product configure page.
                val product = Gson().toJson(productInfo)
                ConfigureActivity.start(this@DealActivity, productId, product)
                gotoNormalMode()
                sendDealTypeEvent("Configure")
            } else {
                // Plain deals add this screen's productId with quantity 1.
                sendDealTypeEvent("general")
                dataRepository.addToCart(
                    listOf(ProductUpdate(productId, 1))
                ,::handleAddToCartSuccess
                ,::handleAddToCartFailure)
            }
        }
    }

    /**
     * A response with status false is reported through handleAddToCartFailure with the server
     * message; either way the bar returns to normal mode. On success the cart abandon alarm is
     * scheduled before the basket opens.
     */
    private fun handleAddToCartSuccess(result: Result) {
        if (result.status) {
            // product is added to the cart successfully
            // start cartAbandonTimer
            CartAbandonAlarmScheduler().schedule(this@DealActivity)

            BasketActivity.start(this@DealActivity)
            io.branch.referral.Branch.getInstance().userCompletedAction("add to cart")
            sendAddToCartEvent()
        } else {
            handleAddToCartFailure(Exception("Add products to cart failed: " + result.message))
        }
        gotoNormalMode()
    }

    /**
     * Logs the error, restores normal mode, shows the error, and records a failed addToCart
     * network event with the error message.
     */
    private fun handleAddToCartFailure(error: Throwable) {
        Logger.logException(error)
        gotoNormalMode()
        MessageUtils.showError(this@DealActivity, error)
        sendNetworkStatusEvent("Fail", "addToCart", error.message)
    }

    private fun openModalDialog(title: String, body: String, hasHtml: Boolean, extraAttributes: String) {
        val dialog = ModalDialogFragment.create(body, title, hasHtml, extraAttributes)
        dialog.showIn(supportFragmentManager)
    }

    /**
     * Expands the split phone text into dialable numbers. A first part of 1 to 7 characters is a
     * shared prefix, and every part longer than 7 becomes prefix plus part. A last part of 1 to 7
     * characters ends a range. Example: 021 88776655-58 splits into 021, 88776655 and 58, which
     * gives 02188776655 and then the range entries.
     */
    private fun openPhoneCallDialog(phoneArray: Array<String>) {

        val mContext : Context = this@DealActivity
        val dialog = Dialog(mContext, R.style.DialogSlideAnim)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_vendor_phone)

        val window = dialog.window
        window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setBackgroundDrawableResource(android.R.color.white)
        window?.setGravity(Gravity.CENTER)
        dialog.setCancelable(true)

        val phonesListView = dialog.findViewById<ListView>(R.id.vendor_phone_list)
        val phoneList = ArrayList<String>()
        var phoneStablePart = ""
        if (1 <= phoneArray[0].length && 7 >= phoneArray[0].length)
            phoneStablePart = phoneArray[0]
        for (phone in phoneArray.filter { it.length > 7 }) {
            phoneList.add(phoneStablePart + phone)
        }
        // Range case: the last part is the end value, and the same number of trailing characters
        // of the second-to-last part is the start. In the example, 58 has two characters, so 55 is
        // the start and 56, 57 and 58 are added, each padded to two digits.
        if (1 <= phoneArray[phoneArray.size - 1].length && 7 >= phoneArray[phoneArray.size - 1].length) {
            try {
                val phonePattern = phoneArray[phoneArray.size - 2]
                // An empty second-to-last part starts the range at 0.
                val variablePattern = if (phonePattern.isNotEmpty())
                    phonePattern.substring(phonePattern.length - phoneArray[phoneArray.size - 1].length, phonePattern.length)
                else
                    "0"

                for (range in variablePattern.toInt() + 1..phoneArray[phoneArray.size - 1].toInt()) {
                    // Only the trailing start digits are replaced, padded to their length.
                    phoneList.add(phoneStablePart + NumberParser.toPersianDigits(phonePattern.removeSuffix(variablePattern) + range.toString().padStart(variablePattern.length, '0')))
                }
            } catch (e: Exception) {
                // Non-numeric parts, or a pattern shorter than the end value, throw here. The
                // error is logged, and the dialog shows the numbers collected so far.
                Logger.logException(e)
            }

        }
        val adapter = ArrayAdapter(
                mContext
                , R.layout.adapter_dialog_phone_row
                , phoneList)


        phonesListView.adapter = adapter
        // set item click Listener
        phonesListView.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ -> onPhoneItemClick(phonesListView, position, dialog) }

        dialog.show()
    }

    /**
     * The dialog is dismissed whether or not a dialer exists. The phone-click event is sent only
     * when startActivity succeeds.
     */
    private fun onPhoneItemClick(phonesListView: ListView, position: Int, dialog: Dialog) {
        val selectedItem = phonesListView.getItemAtPosition(position) as String
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$selectedItem")
        try {
            startActivity(intent)
            sendOnPhoneClickEvent()
        } catch (ignored: ActivityNotFoundException) {
        }

        dialog.dismiss()
    }

    private fun setCircleProgressView() {
        // The circle runs from 0 to 100 with no unit suffix. setDealDiscount later animates it to
        // the rounded discount.
        findViewById<CircleProgressView>(ViewIds.circleView).setMaxValue(100F)
        findViewById<CircleProgressView>(ViewIds.circleView).setValue(0F)
        findViewById<CircleProgressView>(ViewIds.circleView).setShowUnit(false)
        findViewById<CircleProgressView>(ViewIds.circleView).setAutoTextSize(false)
        val context : Context = this@DealActivity
        findViewById<CircleProgressView>(ViewIds.circleView).setTextSize(DimenUtil.dpToPx(18, context))
        findViewById<CircleProgressView>(ViewIds.circleView).setBarWidth(DimenUtil.dpToPx(10, context))
        findViewById<CircleProgressView>(ViewIds.circleView).setRimWidth(DimenUtil.dpToPx(9, context))
        findViewById<CircleProgressView>(ViewIds.circleView).setRimColor(ViewUtils.getColor(this@DealActivity, R.color.light_gray))
        findViewById<CircleProgressView>(ViewIds.circleView).setBarColor(ViewUtils.getColor(this@DealActivity, R.color.color_primary))
        findViewById<CircleProgressView>(ViewIds.circleView).setTextColor(ViewUtils.getColor(this@DealActivity, R.color.text_color))
        findViewById<CircleProgressView>(ViewIds.circleView).setContourColor(ViewUtils.getColor(this@DealActivity, R.color.light_gray))
    }


    /**
     * checkConnection can throw NoNetworkException to the caller before any request is made. The
     * two flags decide whether the success handler refills the views and whether it continues into
     * sendToBasket.
     */
    private fun fetchProductInfo(productId: String, shouldFillView: Boolean, shouldGotoBasket: Boolean) {
        checkConnection()
        dataRepository.getProductInfo(
            dataRepository.getCityId()
            , productId
            , { onGetProductInfoSuccess(it, shouldFillView, shouldGotoBasket)}
            , { handleGetProductInfoError(it) }
        )
    }

    /**
     * Clears the swipe spinner and replaces productInfo first, so the market check and
     * sendToBasket see the new data.
     */
    private fun onGetProductInfoSuccess(dealInfo: Deal, shouldFillView:Boolean, shouldGotoBasket: Boolean) {
        sendNetworkStatusEvent("Success", "getProductInfo", "")
        findViewById<SwipeRefreshLayout>(ViewIds.swipe_refresh_layout).isRefreshing = false
        productInfo = dealInfo

        if (isCouponMarketDeal) {
            MarketPlaceHomeActivity.start(this@DealActivity, Gson().toJson(dealInfo))
            finish()
            return
        }

        // associatedDeals is only overwritten by a non-empty list, so earlier JSON survives a
        // response without associated deals.
        if (dealInfo.associatedDeals.isNotEmpty())
            associatedDeals = gson.toJson(dealInfo.associatedDeals)

        if (shouldFillView)
            fillView()

        if (shouldGotoBasket) {
            try {
                sendToBasket()
            } catch (e: NoNetworkException) {
                MessageUtils.showMessage(this@DealActivity, R.string.no_net_message)
            }

        }
    }

    /**
     * Requires a non-null productInfo. It is true when categoryIdsList contains either of the two
     * listed ids.
     */
    private val isCouponMarketDeal: Boolean
        get() {
            val catIds = productInfo!!.categoryIdsList
            return catIds.contains("404") || catIds.contains("449")
        }

    /**
     * Any fetch error closes the screen, including errors from pull-to-refresh and from the
     * add-to-cart refetch.
     */
    private fun handleGetProductInfoError(error: Throwable) {
        Logger.logException(error)
        sendNetworkStatusEvent("Fail", "getProductInfo", error.message ?: "")
        findViewById<SwipeRefreshLayout>(ViewIds.swipe_refresh_layout).isRefreshing = false
        MessageUtils.showError(this@DealActivity, error)
        finish()
    }

    /**
     * Every step reads productInfo, so it must be set first. fillParallexView makes the content
     * visible, and the view event is sent last. Refreshes call this again.
     */
    private fun fillView() {
        Logger.trace()
        setShareIntentData()
        fillTitle()
        fillBookmark()
        fillFinancialViews()
        fillTimeViews()
        fillExternalMedia()
        fillGallery()
        fillHighlights()
        fillFingerprint()
        fillVendorInfo()
        fillAddToCart()
        fillAssociatedDeals()
        fillParallexView()
        initMap()
        showAddToCart()
        showTipsIfNeeded()
        setVendorRating()
        sendViewItemEvent()
    }

    private fun setShareIntentData() {
        mShareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.view_this_ixlemex_subject, productInfo!!.name))
        mShareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.view_this_ixlemex_text, productInfo!!.name, productInfo!!.url))
    }

    private fun fillTitle() {
        findViewById<IranSansTextView>(ViewIds.deal_title).text = productInfo!!.name
        findViewById<IranSansTextView>(ViewIds.action_bar_title).text = productInfo!!.name
    }

    /**
     * The icon reflects only the stored bookmark, whether or not the user is logged in.
     */
    private fun fillBookmark() {
        val isDealBookmarked = dataRepository.isBookmarked(productId)

        if (isDealBookmarked) {
            changeSelectedBookmarkColor()

        } else {
            findViewById<ImageView>(ViewIds.bookmark_icon).setImageResource(R.drawable.bookmark)
        }
    }

    private fun fillFinancialViews() {
        setDealDiscount()
        setDealPrice()
        findViewById<IranSansTextView>(ViewIds.dealQtySold).text = NumberParser.formatThousands(productInfo!!.dealQtySold)
        setDealRegularPrice()
    }

    /**
     * A null discount shows 0. The value is rounded, so 37.6 becomes 38, and animated from 0 with
     * a duration argument of 500.
     */
    private fun setDealDiscount() {
        try {

            val discount: Double? = productInfo!!.dealDiscount
            val discountI = discount ?: 0.0
            findViewById<CircleProgressView>(ViewIds.circleView).animateValue(0F,Math.round(discountI), 500)
        } catch (ignored: NumberFormatException) {
            Logger.logException(ignored)
        } catch (ignored: NullPointerException) {
            Logger.logException(ignored)
        }

    }

    private fun setDealPrice() {
        findViewById<IranSansTextView>(ViewIds.priceDeal).text = NumberParser.formatPrice(productInfo!!.priceDeal)
    }

    /**
     * The null checks tolerate a layout without this row. The strike-through is added by OR-ing
     * its flag into the existing paint flags.
     */
    private fun setDealRegularPrice() {
        if (findViewById<IranSansTextView>(ViewIds.priceRegular) != null)
            findViewById<IranSansTextView>(ViewIds.priceRegular).text = NumberParser.formatPriceWithCurrency(productInfo!!.priceRegular, this@DealActivity)
        if (findViewById<IranSansTextView>(ViewIds.priceRegular) != null)
            findViewById<IranSansTextView>(ViewIds.priceRegular).paintFlags = findViewById<IranSansTextView>(ViewIds.priceRegular).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    private fun fillTimeViews() {

        // dealDateTo is read as yyyy-MM-dd HH:mm:ss in GMT, whatever the device time zone. An
        // unparsable date is logged and leaves the cart bars and countdown unchanged.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        sdf.timeZone = TimeZone.getTimeZone("GMT")

        try {
            val dt = sdf.parse(productInfo!!.dealDateTo)
            val currentTime = Date()
            // A positive remainder means the deal is still open; an end one hour away gives
            // 3,600,000.
            configureDealDate(dt.time - currentTime.time)
        } catch (e: ParseException) {
            Logger.logException(e)
        }

    }

    private fun fillExternalMedia() {

        // The card is shown only when a label exists. The content is checked separately on click.
        if (productInfo!!.externalMediaLabel != null) {
            findViewById<CardView>(ViewIds.external_media).visibility = View.VISIBLE
            findViewById<IranSansButton>(ViewIds.external_media_title).text = productInfo!!.externalMediaLabel

        } else {
            findViewById<CardView>(ViewIds.external_media).visibility = View.GONE
        }

    }

    private fun onExternalMediaTitleClick() {
        // Nothing opens when there is no content. A missing label becomes an empty title.
        if (productInfo?.externalMediaContent == null) {
            Logger.logDebug(TAG, "No external media content")
            return
        }

        try {
            ExternalMediaFragment.create(productInfo!!.externalMediaLabel ?: ""
                                                , productInfo!!.externalMediaContent!!)
                                                .showIn(supportFragmentManager)
        } catch (e: Exception) {
            Logger.logException(e)
        }
    }

    /**
     * Example: 14 image ids put all 14 into galleryAlbum but only the first 10 into the pager, and
     * the indicators are shown. A single image leaves the indicator visibility unchanged. No
     * images hides the indicators and skips initGallery.
     */
    private fun fillGallery() {
        Logger.trace()
        productAlbum = ArrayList()
        try {
            val imageIds = productInfo!!.imageIds

            if (imageIds.size > 1) {
                galleryAlbum.addAll(imageIds)
                for (location in 0 until imageIds.size.coerceAtMost(10)) {
                    productAlbum.add(imageIds[location])
                }

                findViewById<ViewPagerIndicator>(ViewIds.ll_indicators).visibility = View.VISIBLE
            } else if (imageIds.size == 1) {
                galleryAlbum.addAll(imageIds)
                productAlbum.add(imageIds[0])

            } else {
                findViewById<ViewPagerIndicator>(ViewIds.ll_indicators).visibility = View.GONE
            }

            if (imageIds.isNotEmpty())
                initGallery()
        } catch (e: Exception) {
            Logger.logException(e)
        }

    }

    private fun fillHighlights() {

        try {
            // The highlights are HTML, trimmed and rendered. Any error is logged and leaves the
            // previous text.
            findViewById<IranSansTextView>(ViewIds.deal_highlights).text = HtmlUtil.fromHtml(productInfo
                    ?.dealHighlights?.trim()
            )
        } catch (e: Exception) {
            Logger.logException(e)
        }

    }


    private fun onDealHighlightsMoreButtonClick() {

        try {
            // The dialog shows the HTML highlights followed by the attribute lines built by
            // setStringOfExtraAttributes.
            val extraString:String = setStringOfExtraAttributes()

            openModalDialog(getString(R.string.deal_highlights)
                            , productInfo?.dealHighlights?.trim() ?: ""
                            , true
                            , extraString)
        } catch (e: Exception) {
            Logger.logException(e)
        }

    }

    /**
     * Builds one line per shown attribute. A value of 0 or empty adds nothing; 1 adds a check
     * mark, the label and the has-attribute string; any other value adds check mark, label,
     * space-colon and value. Example: Seats with 40 gives a check mark, Seats :40 and a line
     * break. An empty list returns an empty string, and a null value throws to the caller, which
     * logs it.
     */
    private fun setStringOfExtraAttributes(): String{
        val str:StringBuilder  = StringBuilder()
        for(i in 0..(productInfo!!.extraAttributes.size-1)){

            if(productInfo!!.extraAttributes[i].value.equals("0")
                    || productInfo!!.extraAttributes[i].value!!.isEmpty()){

                str.append("")

            }else if(productInfo!!.extraAttributes[i].value.equals("")){


                str.append("")

            }else if(productInfo!!.extraAttributes[i].value.equals("1")){

                str.append("\u2713").append(" ").append(productInfo!!.extraAttributes[i].label.toString()).
                        append(getString(R.string.string_has_attribute)).
                        append(System.getProperty("line.separator"))

            } else {

                str.append("\u2713").append(" ").append(productInfo!!.extraAttributes[i].label.toString()).append(" :").append(productInfo!!.extraAttributes[i].value.toString()).
                        append(System.getProperty("line.separator"))
            }
            Iconify.with(FontAwesomeModule())
        }
        return str.toString()
    }

    private fun fillFingerprint() {

        try {
            // The fine print is rendered from HTML in the same way as the highlights.
            findViewById<IranSansTextView>(ViewIds.deal_term_of_use).text = HtmlUtil.fromHtml(productInfo
                    ?.dealFinePrint?.trim()
            )
        } catch (e: Exception) {
            Logger.logException(e)
        }

    }


    private fun onDealTermsMoreButtonClick() {

        try {
            // The fine print dialog is opened with hasHtml false and no extra attributes.
            openModalDialog(getString(R.string.deal_term_of_use)
                    , productInfo?.dealFinePrint?.trim() ?: ""
                    , false
                    , "")
        } catch (e: Exception) {
            Logger.logException(e)
        }

    }

    /**
     * Each row is built as coloured HTML and hidden by setTextOrHide when its value is missing or
     * blank. A phone of - counts as none, and voucher dates appear only when hasVoucherDates is
     * true. Taps on the parents of the website and phone rows open the browser or the dialer path.
     */
    private fun fillVendorInfo() {
        alterView {
            findViewById<IranSansTextView>(ViewIds.vendorName).text = productInfo?.vendor?.name ?: ""
            var phones = productInfo?.vendor?.phone
            if (phones?.trim() == "-") phones = null
            if (phones != null) phones = NumberParser.toPersianDigits(phones)
            val useTime = if (productInfo?.hasVoucherDates == true) getString(R.string.from_to
                    , NumberParser.toPersianDigits(DateUtil.formatDate(productInfo?.voucherDateFrom))
                    , NumberParser.toPersianDigits(DateUtil.formatDate(productInfo?.voucherDateTo))) else null

            setTextOrHide(findViewById<IranSansTextView>(ViewIds.use_time), makeColoredText(R.string.use_time_label, useTime))
            setTextOrHide(findViewById<IranSansTextView>(ViewIds.service_hours), makeColoredText(R.string.service_hours_label, productInfo?.vendor?.businessHours))
            setTextOrHide(findViewById<IranSansTextView>(ViewIds.service_days), makeColoredText(R.string.service_days_label, productInfo?.vendor?.businessDays))
            setTextOrHide(findViewById<IranSansTextView>(ViewIds.address), makeColoredText(R.string.address_label, productInfo?.vendor?.address))
            setTextOrHide(findViewById<IranSansTextView>(ViewIds.phone), makeColoredLinkText(R.string.phone_label, phones, true))
            // The website row shows only its label because makeLabelLink defaults to false. The
            // URL itself is read again from the vendor on click.
            setTextOrHide(findViewById<IranSansTextView>(ViewIds.website), makeColoredLinkText(R.string.website_label, productInfo?.vendor?.website ?: productInfo?.vendor?.url))
            (findViewById<IranSansTextView>(ViewIds.website).parent as View).setOnClickListener { onVendorUrlClick() }
            (findViewById<IranSansTextView>(ViewIds.phone).parent as View).setOnClickListener { onVendorPhoneClick() }
        }
    }

    private fun setVendorRating() {
        val vendorRate = productInfo?.vendorRate
        // A missing rating, or one below 1, hides the whole rating block.
        if (vendorRate == null || vendorRate < 1) {
            findViewById<LinearLayout>(ViewIds.rating_layout).visibility = View.GONE
        } else {
            findViewById<IranSansTextView>(ViewIds.rating_number).text = NumberParser.toPersianDigits(vendorRate.toString())
            findViewById<IconTextView>(ViewIds.rating_stars).text = RatingUtil.getStars(vendorRate)
            findViewById<LinearLayout>(ViewIds.rating_layout).setVisibility(View.VISIBLE)
        }
    }

    /**
     * Shows or hides the text view's parent rather than the text view itself, so the whole row
     * appears or disappears.
     */
    private fun setTextOrHide(textView: TextView, text: String?) {
        if (text != null && text.trim().isNotEmpty()) {
            textView.text = HtmlUtil.fromHtml(text)
            (textView.parent as View).visibility = View.VISIBLE
        } else {
            (textView.parent as View).visibility = View.GONE
        }
    }

    /**
     * Wraps the label and the value in font tags with their two colours. Null text returns null so
     * that the row gets hidden.
     */
    private fun makeColoredText(labelResId: Int, text: String?): String? {
        if (text == null) return null
        val label = "<font color=\"" + getColorHex(R.color.deal_vendor_label) + "\">" + getString(labelResId) + "</font>"
        val actualText = "<font color=\"" + getColorHex(R.color.deal_vendor_text) + "\">" + text + "</font>"
        return "$label $actualText"

    }

    /**
     * Label and value share the link colour. With makeLabelLink false, only the label is returned.
     */
    private fun makeColoredLinkText(labelResId: Int, text: String?, makeLabelLink: Boolean = false): String? {
        if (text == null) return null
        val label = "<font color=\"" + getColorHex(R.color.deal_vendor_link) + "\">" + getString(labelResId) + "</font>"
        val actualText = "<font color=\"" + getColorHex(R.color.deal_vendor_link) + "\">" + text + "</font>"
        return if (makeLabelLink) "$label $actualText" else label
    }

    private fun getColorHex(resId: Int): String {
        // Drops the alpha byte: a colour of 0xFF336699 gives ff336699 from toHexString, and the
        // result is #336699.
        return "#" + Integer.toHexString(ContextCompat.getColor(this@DealActivity, resId)).substring(2)
    }

    private fun onVendorUrlClick() {
        val url: String = productInfo?.vendor?.website ?: productInfo?.vendor?.url ?: return
        val absoluteUrl = if (!url.startsWith("http://") && !url.startsWith("https://")) {
            "http://$url"
        } else {
            url
        }

        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(absoluteUrl))
        try {
            startActivity(intent)
        } catch (ignored: ActivityNotFoundException) {
        }

    }

    /**
     * Both cart bars get the deal price and the struck-through regular price, each formatted with
     * currency.
     */
    private fun fillAddToCart() {
        alterView {
            val priceDealString = NumberParser.formatPriceWithCurrency(productInfo!!.priceDeal, this@DealActivity)
            val priceRegularString = NumberParser.formatPriceWithCurrency(productInfo!!.priceRegular, this@DealActivity)
            cartPriceDeal.text = priceDealString
            cartPriceDeal2.text = priceDealString
            cartPriceRegular.text = priceRegularString
            cartPriceRegular2.text = priceRegularString
            cartPriceRegular.paintFlags = cartPriceRegular.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            cartPriceRegular2.paintFlags = cartPriceRegular.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    /**
     * Like the success handler, it overwrites associatedDeals only with a non-empty list. This
     * also covers deals read from the DEAL extra, which never pass through
     * onGetProductInfoSuccess.
     */
    private fun fillAssociatedDeals() {
        if (productInfo != null) {
            val ad = productInfo!!.associatedDeals
            if (ad != null && !ad.isEmpty()) {
                associatedDeals = gson.toJson(productInfo!!.associatedDeals)
            }
        }
    }

    private fun fillParallexView() {

        Logger.trace()
        // The scroll listener swaps the cart bars, fades the toolbar and toggles the title on each
        // scroll change.
        findViewById<ScrollView>(ViewIds.parallax_scrollview).viewTreeObserver.addOnScrollChangedListener {
            val scrollBounds = Rect()
            findViewById<ScrollView>(ViewIds.parallax_scrollview).getHitRect(scrollBounds)
            // While the cart bar inside the content is visible on screen, the first bar hides;
            // otherwise the first bar shows.
            if (findViewById<View>(ViewIds.add_to_cart2).getLocalVisibleRect(scrollBounds)) {

                findViewById<View>(ViewIds.add_to_cart).visibility = View.GONE
                findViewById<View>(ViewIds.add_to_cart2).visibility = View.VISIBLE

            } else {

                findViewById<View>(ViewIds.add_to_cart).animate().alpha(1F)
                findViewById<View>(ViewIds.add_to_cart).visibility = View.VISIBLE

            }

            val position = findViewById<ScrollView>(ViewIds.parallax_scrollview).scrollY

            // Example: with fadingOffset 846, a scrollY of 423 gives alpha 0.5; beyond 846 the
            // alpha is capped at 1.
            val alpha = position.toFloat() / fadingOffset

            findViewById<Toolbar>(ViewIds.toolbar).alpha = if (alpha > 1) 1F else alpha
            // Past showTitleOffset the status bar takes the dark primary colour, and the title
            // fades in once, but only after a deal is loaded.
            if (position > showTitleOffset) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    val decor = window.decorView
                    decor.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    window.statusBarColor = ViewUtils.getColor(this@DealActivity, R.color.color_primary_dark)
                }
                if (productInfo != null && needToUpdate) {
                    findViewById<IranSansTextView>(ViewIds.action_bar_title).visibility = View.VISIBLE
                    findViewById<IranSansTextView>(ViewIds.action_bar_title).startAnimation(AnimationUtils.loadAnimation(this@DealActivity, android.R.anim.fade_in))
                    needToUpdate = false
                }
            } else {
                // Back above the threshold, the title hides, needToUpdate rearms the fade, and the
                // status bar returns to transparent.
                findViewById<IranSansTextView>(ViewIds.action_bar_title).visibility = View.GONE
                needToUpdate = true
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    val decor = window.decorView
                    decor.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    window.statusBarColor = ViewUtils.getColor(this@DealActivity, R.color.toolbar_trans)
                }

            }
        }

        // The loading view ends here, so content appears only after the scroll listener is
        // attached.
        switchToContentView()
    }

    private fun showTipsIfNeeded() {
        // The condition is checked before posting, and again together with isRunning after
        // TOOLTIP_SHOW_DELAY. When the tooltip is shown, this is recorded through
        // setBookmarkTooltipShown and incrementTooltipCount.
        if (!BookmarkHelper.shouldShowBookmarkTooltip(dataRepository)) return

        Handler().postDelayed({
            if (isRunning() && BookmarkHelper.shouldShowBookmarkTooltip(dataRepository)) {
                // The overlay appears together with the tooltip. Tapping the overlay or dismissing
                // the tooltip hides both through dismissTooltip.
                findViewById<View>(ViewIds.tooltip_overlay).visibility = View.VISIBLE

                val image = findViewById<ImageView>(ViewIds.bookmark_icon)!!

                tooltip = com.tooltip.Tooltip.Builder(image)
                        .setText(" " + getString(R.string.bookmark_tooltip) + " ")
                        .setPadding(R.dimen.tooltip_padding)
                        .setCornerRadius(R.dimen.tooltip_border_radius)
                        .setArrowHeight(R.dimen.tooltip_arrow_height)
                        .setArrowWidth(R.dimen.tooltip_arrow_width)
                        .setBackgroundColor(ViewUtils.getColor(this@DealActivity, R.color.tooltip_background))
                        .setTextColor(ViewUtils.getColor(this@DealActivity, R.color.tooltip_text))
                        .setTextSize(R.dimen.tooltip_text_size)
                        .setTypeface(FontUtils.getTypeface(this)).setCancelable(true)
                        .setOnDismissListener(com.tooltip.OnDismissListener { dismissTooltip() }).build()
                tooltip!!.show()

                dataRepository.setBookmarkTooltipShown()
                dataRepository.incrementTooltipCount()
            }

        }, TOOLTIP_SHOW_DELAY)
    }

    private fun dismissTooltip() {
        // Checks the tooltip and the overlay for null, so it also works when no tooltip was built.
        if (tooltip != null && tooltip!!.isShowing()) {
            tooltip!!.dismiss()
        }

        val tooltipOverlay = findViewById<View>(ViewIds.tooltip_overlay)
        if (tooltipOverlay != null)
            tooltipOverlay.visibility = View.GONE
    }

    private fun onTooltipOverlayClick() {
        dismissTooltip()
    }


    private fun showAddToCart() {
        findViewById<View>(ViewIds.add_to_cart).visibility = View.VISIBLE
    }

    private fun getSimilarDeals() {
        // Runs from tryOnCreate, separately from the deal load, and passes 0 and 40 along with the
        // city and product ids. An empty result, an error or a missing network all hide the
        // section.
        try {
            checkConnection()

            dataRepository.getSimilarDeals(
                dataRepository.getCityId()
                , productId
                , 0
                , 40
                , { dealList -> if (dealList.isEmpty())
                                    hideSimilarDeals()
                                else
                                    showSimilarDeals(dealList) }
                , { hideSimilarDeals() }
            )
        } catch (e: NoNetworkException) {
            hideSimilarDeals()
        }

    }

    private fun showSimilarDeals(deals: List<Deal>) {
        sendNetworkStatusEvent("Success", "getSimilarDeals", "")

        // Copies the whole list. After the adapter is set, the list scrolls to its last item, the
        // spinner hides and the list shows.
        val list = deals.subList(0, deals.size).toList()
        alterView {
            similarDealsAdapter = SimilarDealsAdapter(list)
            findViewById<RecyclerView>(ViewIds.similarDeals).adapter = similarDealsAdapter
            findViewById<RecyclerView>(ViewIds.similarDeals).scrollToPosition(list.size - 1)
            findViewById<ProgressBar>(ViewIds.progressBar3).visibility = View.GONE
            findViewById<RecyclerView>(ViewIds.similarDeals).visibility = View.VISIBLE
        }
    }

    private fun hideSimilarDeals() {
        // Records a Fail event even when the result was only empty. The null checks let it run
        // from the early no-network path.
        sendNetworkStatusEvent("Fail", "getSimilarDeals", "")
        if (findViewById<IranSansTextView>(ViewIds.similarDealstitle) != null)
            findViewById<IranSansTextView>(ViewIds.similarDealstitle).visibility = View.GONE
        if (findViewById<RecyclerView>(ViewIds.similarDeals) != null)
            findViewById<RecyclerView>(ViewIds.similarDeals).visibility = View.GONE
        if (findViewById<ProgressBar>(ViewIds.progressBar3) != null)
            findViewById<ProgressBar>(ViewIds.progressBar3).visibility = View.GONE
    }

    private fun initGallery() {
        Logger.trace()

        // The pager uses the capped productAlbum, and the indicators follow that pager.
        findViewById<AutoScrollViewPager>(ViewIds.vp_gallery).adapter = GalleryPagerAdapter(supportFragmentManager, productAlbum)
        findViewById<ViewPagerIndicator>(ViewIds.ll_indicators).setShowIndicators(true)
        findViewById<ViewPagerIndicator>(ViewIds.ll_indicators).setViewPager(findViewById(ViewIds.vp_gallery))
    }

    private fun configureDealDate(duration: Long) {

        // A positive duration shows the ready layouts on a green in-content bar; zero or negative
        // shows the expired layouts on grey. A DealCountdownTimer then starts with duration,
        // duration and 1000, and reaches the activity only through a WeakReference.
        if (duration > 0) {

            ViewUtils.setBackground(findViewById(ViewIds.add_to_cart2), ViewUtils.getDrawable(this@DealActivity, R.drawable.green_button))
            addToCartReadyModeLayout.visibility = View.VISIBLE
            addToCartReadyModeLayout2.visibility = View.VISIBLE
            addToCartExpiredModeLayout.visibility = View.GONE
            addToCartExpiredModeLayout2.visibility = View.GONE

        } else {
            ViewUtils.setBackground(findViewById(ViewIds.add_to_cart2), ViewUtils.getDrawable(this@DealActivity, R.drawable.grey_button))
            addToCartReadyModeLayout.visibility = View.GONE
            addToCartReadyModeLayout2.visibility = View.GONE
            addToCartExpiredModeLayout.visibility = View.VISIBLE
            addToCartExpiredModeLayout2.visibility = View.VISIBLE

        }

        val wr = WeakReference(this@DealActivity)
        val timer = DealCountdownTimer(wr
                , duration
                , duration
                , 1000)

        timer.start()
    }


    /**
     * Updates the deal's countdown timer in each tick.
     *
     * @param millisUntilFinished the time until the finish of countdown in millis second.
     */
    fun updateTimer(millisUntilFinished: Long) {

        // Splits the remaining time into whole fields: 93,784,000 ms is 93,784 s, which gives 1
        // day, 2 hours, 3 minutes and 4 seconds.
        val millisUntilFinishedInSeconds = millisUntilFinished / 1000

        val days = (millisUntilFinishedInSeconds / (24 * 60 * 60)).toInt()
        // Hours and minutes subtract the larger units first. Seconds use modulo 60, which gives
        // the same remainder.
        val hours = ((millisUntilFinishedInSeconds - days * 24 * 60 * 60) / (60 * 60)).toInt()
        val minutes = ((millisUntilFinishedInSeconds - (days * 24 * 60 * 60 + hours * 60 * 60)) / 60).toInt()
        val seconds = (millisUntilFinishedInSeconds % 60).toInt()

        findViewById<IranSansTextView>(ViewIds.activity_countdown_timer_days).text = NumberParser.formatNumber(days)
        findViewById<IranSansTextView>(ViewIds.activity_countdown_timer_hours).text = NumberParser.formatNumber(hours)
        findViewById<IranSansTextView>(ViewIds.activity_countdown_timer_minutes).text = NumberParser.formatNumber(minutes)
        findViewById<IranSansTextView>(ViewIds.activity_countdown_timer_seconds).text = NumberParser.formatNumber(seconds)
    }

    /**
     * Resets the seconds display of the deal's countdown timer.
     */
    fun resetTimer() {
        findViewById<IranSansTextView>(ViewIds.activity_countdown_timer_seconds).text = NumberParser.formatThousands("0")
    }

    private fun initMap() {
        val latitudeStr = productInfo?.vendor?.latitude
        // Missing or unparsable coordinates become 0.0. The map is hidden only when both are 0.0,
        // so a latitude of 35.7 with a missing longitude still shows it, with longitude 0.0.
        val latitude = latitudeStr?.toDoubleOrNull() ?: 0.0
        val longitudeStr = productInfo?.vendor?.longitude
        val longitude = longitudeStr?.toDoubleOrNull() ?: 0.0

        if (latitude == 0.0 && longitude == 0.0) hideMap()

        else {
            findViewById<RelativeLayout>(ViewIds.mapLayout).setOnClickListener { showFullMap(latitude, longitude) }
        }
    }

    private fun hideMap() {

        if (findViewById<RelativeLayout>(ViewIds.mapLayout) != null)
            findViewById<RelativeLayout>(ViewIds.mapLayout).visibility = View.GONE
    }

    private fun showFullMap(latitude: Double, longitude: Double) {
        MapActivity.start(this@DealActivity, latitude, longitude)
        sendOnMapClickEvent()
    }


    override fun onGalleryImageClick() {
        // Opens at the pager's current page. The pager holds at most ten images while galleryAlbum
        // holds all of them, so the indexes match for the first ten.
        ImageGalleryActivity.start(this@DealActivity
                                    , galleryAlbum
                                    , findViewById<AutoScrollViewPager>(ViewIds.vp_gallery).currentItem
                                    , findViewById<IranSansTextView>(ViewIds.deal_title).text.toString())
    }

    private fun onBookmarkIconClick() {
        Logger.trace()

        // The stored bookmark state is read before the login check. Guests are sent to login, and
        // the bookmark is added on return through onResume.
        val isDealBookmarked = dataRepository.isBookmarked(productId)

        try {
            dataRepository.checkLoggedIn()
            setBookmarked(true, isDealBookmarked)
        } catch (e: NotLoggedInException) {
            setBookmarked(false, isDealBookmarked)
        }

    }

    private fun setBookmarked(isLoggedIn: Boolean, isDealBookmarked: Boolean) {
        if (isLoggedIn) {
            if (isDealBookmarked)
                unBookmarkDeal()
            else
                bookmarkDeal()

        } else {
            openLoginPage()
            // Set after login has been started, so that onResume can complete the bookmark.
            isSetBookmarked = true
        }
    }

    private fun openLoginPage() {
        val mContext : Context = this@DealActivity
        MessageUtils.showToast(mContext, getString(R.string.set_bookmark_open_login_page_text))
        val loginActivity = Intent(mContext, LoginActivity::class.java)
        startActivity(loginActivity)
    }

    private fun unBookmarkDeal() {
        Logger.trace()
        // The bookmark is identified by product id and city id, and the city id string must parse
        // as an Int. Removing it also cancels the expiry alarm.
        dataRepository.removeBookmark(BookmarkedDeal(productId, dataRepository
                .getCityId().toInt()))
        findViewById<ImageView>(ViewIds.bookmark_icon).setImageResource(R.drawable.bookmark)
        removeDealExpiryReminderAlarm()
        sendAddToWishListEvent("remove_from_wishlist")
    }

    private fun bookmarkDeal() {
        Logger.trace()
        // Adds the bookmark, enables reminders and schedules the expiry alarm, which is skipped
        // when expireRemindTime is 0.
        dataRepository.addBookmark(BookmarkedDeal(productId, dataRepository
                .getCityId().toInt()))
        changeSelectedBookmarkColor()
        MessageUtils.showToast(this@DealActivity, R.string.deal_bookmarked)
        dataRepository.markBookmarkAdded()
        dataRepository.setReminderEnabled(true)
        setDealExpiryReminderAlarm()
        sendAddToWishListEvent("add_to_wishlist")
    }

    private fun changeSelectedBookmarkColor() {
        val bookmarkSelectedIcon = ViewUtils.getDrawable(this@DealActivity, R.drawable.bookmark_selected)
        if (Application.isInitialized()) {
            // we should check if application is initialized before using `getColor`.
            bookmarkSelectedIcon.colorFilter = LightingColorFilter(
                    ViewUtils.getColor(this@DealActivity, R.color.icon)
                    , ViewUtils.getColor(this@DealActivity, R.color.icon))
        }

        findViewById<ImageView>(ViewIds.bookmark_icon).setImageDrawable(bookmarkSelectedIcon)
    }

    /**
     * set an alarm to remind user about deal expiry.
     */
    private fun setDealExpiryReminderAlarm() {
        val timeInMillis = expireRemindTime

        // 0 means no alarm: the deal ends within 24 hours, or its end date did not parse.
        if (0L == timeInMillis) {
            Logger.logDebug(TAG, "No remind time got calculated for this deal.")

        } else {
            val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
            alarmManager.set(AlarmManager.RTC, timeInMillis, expireAlarmPendingIntent)
        }
    }

    private fun removeDealExpiryReminderAlarm() {
        val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // cancel matches by an equal PendingIntent, so the receiver and request code from
        // getPendingIntent must be the same as when the alarm was set.
        alarmManager.cancel(expireAlarmPendingIntent)
    }


    private val expireAlarmPendingIntent: PendingIntent
        get() = getPendingIntent(BookmarkExpireAlarmBroadcastReceiver::class.java, PRODUCT_ID)

    /**
     * The productId parameter is used as the extra key, holding this.productId as its value; both
     * callers pass PRODUCT_ID. The request code is the numeric product id, or 0 when the id is not
     * an integer. FLAG_UPDATE_CURRENT updates the extras of an existing matching intent. The two
     * receivers are different components, so their pending intents stay distinct for the same
     * product.
     */
    private fun getPendingIntent(aClass: Class<out BroadcastReceiver>, productId: String): PendingIntent {

        val context : Context = this@DealActivity
        val intent = Intent(context, aClass)
        intent.putExtra(productId, this.productId)
        intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES)

        var id = 0
        try {
            id = this.productId.toInt()
        } catch (ignored: NumberFormatException) {
        }

        return PendingIntent.getBroadcast(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    private fun geProductAbandonNotifPendingIntent(): PendingIntent {
        return getPendingIntent(ProductAbandonAlarmBroadcastReceiver::class.java, PRODUCT_ID)
    }

    /**
     * a time in millis that depicts when we should remind user about expired deals
     * @return  calculated remind time.
     *          `0` if the deal ends within 24 hours or there is a problem parsing the `deal end date`
     */
    private val expireRemindTime: Long
        get() {
            return try {
                // When DateUtil.isWithinHours reports the end within 24 hours, the result is 0.
                // Otherwise 10 hours are subtracted before DateUtil.toDayStart, so an end at 08:00
                // first becomes 22:00 the evening before.
                val date = DateUtil.parseDate(productInfo!!.dealDateTo)
                if (DateUtil.isWithinHours(date, 24))
                    0
                else
                    DateUtil.toDayStart(Date(date.time - TimeUnit.HOURS.toMillis(10))).time


            } catch (e: ParseException) {
                0
            }

        }

    private fun sendShareEvent() {
        val eventTracker = eventTracker
        eventTracker.trackShareEvent(productInfo!!.productId!!, "deal")
    }

    private fun sendAddToWishListEvent(event:String){
        val eventTracker = eventTracker
        // Uses the first deal category id, or the text null when there is none.
        eventTracker.trackWishlistEvent(productInfo!!.id,productInfo!!.dealName,productInfo!!.dealCategoryIds.firstOrNull().toString(),productInfo!!.priceDeal.toString(), event, "deal")
        }

    private fun sendDealTypeEvent(action: String) {
        eventTracker.trackEvent("Deal", "deal_type", action)
    }

    private fun sendOnPhoneClickEvent() {
        eventTracker.trackEvent("Deal", "click_phone_number")
    }

    private fun sendOnMapClickEvent() {
        eventTracker.trackEvent("Deal", "click_map")
    }

    private fun sendAddToCartEvent() {
        if (productInfo != null) {
            val eventTracker = eventTracker
            // Quantity defaults to 1 when missing. The Adjust event is sent even without
            // productInfo.
            eventTracker.trackAddToCartEvent(productInfo!!.dealName,productInfo!!.id, productInfo!!.priceRegular.toString(), productInfo!!.priceDeal.toString(), productInfo!!.dealSavings.toString(), productInfo!!.quantity?.toInt() ?: 1, "deal")
            sendNetworkStatusEvent("Success", "addToCart", "")
        }
        sendAddToCartAdjustEvent()
    }

    private fun sendNetworkStatusEvent(status: String, method: String, message: String?) {
        val eventTracker = eventTracker
        eventTracker.trackNetworkStatus(method, status, message, productId)
    }



    private fun sendAddToCartButtonClickEvent() {
        // The label joins the product id with the toolbar title, which fillTitle sets.
        eventTracker.trackEvent("Deal", "click_add_to_cart", "item_id $productId - " + findViewById<IranSansTextView>(ViewIds.action_bar_title).text)
    }

    private fun sendAddToCartAdjustEvent() {
        Logger.trace()
        AdjustTracker.trackEvent("tfja85")
    }


    /**
     * Paired with switchToContentView, which fillParallexView calls once the deal is shown.
     */
    private fun switchToLoadingView() {
        if (findViewById<ProgressBar>(ViewIds.loading) != null)
            findViewById<ProgressBar>(ViewIds.loading).visibility = View.VISIBLE
        if (findViewById<ScrollView>(ViewIds.parallax_scrollview) != null)
            findViewById<ScrollView>(ViewIds.parallax_scrollview).visibility = View.GONE
    }

    private fun switchToContentView() {
        if (findViewById<ProgressBar>(ViewIds.loading) != null)
            findViewById<ProgressBar>(ViewIds.loading).visibility = View.GONE
        if (findViewById<ScrollView>(ViewIds.parallax_scrollview) != null)
            findViewById<ScrollView>(ViewIds.parallax_scrollview).visibility = View.VISIBLE
    }


    companion object {
        private val TAG = DealActivity::class.java.simpleName

        /**
         * Intent extra keys: DEAL carries a Deal as Gson JSON, and PRODUCT_ID carries its id.
         */
        const val DEAL = "deal"
        const val PRODUCT_ID = "productId"
        const val TOOLTIP_SHOW_DELAY = 1500L // delay before showing the bookmark tooltip
        const val SOURCE = "source"
        /**
         * the number of seconds after which the product reminder notification fires.
         */
        val PRODUCT_ABANDON_NOTIF_TIME = 3600 * 2

        /**
         * Seconds. onStart multiplies this by 1000 for the timer, so 1200 s is 20 minutes.
         */
        val ABANDON_SCHEDULE_DELAY = 20 * 60L


        @JvmOverloads
        fun start(context: Context, productId: String, deal: String? = null) {
            Logger.log(productId)
            val intent = Intent(context, DealActivity::class.java)
            intent.putExtra(PRODUCT_ID, productId)
            if (deal != null) intent.putExtra(DEAL, deal)
            context.startActivity(intent)
        }
    }
}

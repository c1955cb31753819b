/*
 * Runs the app's home screen: a toolbar with cart and notification badges, a navigation drawer
 * whose items open other screens, a category bar and a one-tab pager. onCreate wires the views and
 * click listeners once. onResume rebuilds the category list, the drawer's login state, the user
 * popup and the feedback item each time the screen returns, so changes made on other screens show
 * up. Login state comes from reading dataRepository.customerInfo, which can throw
 * NotLoggedInException, and from an event bus subscription that is only registered between onStart
 * and onStop. Logout clears local data, signs out of the social logins, calls the logout API
 * behind a modal dialog and then opens a fresh session.
 */
package com.ixlemex.ixlemex.activity

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.LightingColorFilter
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.GravityCompat
import androidx.viewpager.widget.ViewPager
import androidx.drawerlayout.widget.DrawerLayout
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.ListPopupWindow
import android.text.SpannableString
import android.text.Spanned
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.squareup.picasso.Picasso
import com.ixlemex.ixlemex.R
import com.microsoft.clarity.oo.ViewIds
import com.ixlemex.ixlemex.ui.activity.main.CategoriesAdapter
import com.ixlemex.ixlemex.adapter.PopupMenuAdapter
import com.ixlemex.ixlemex.adapter.TabPagerAdapter
import com.ixlemex.ixlemex.app.analytics.trackEvent
import com.ixlemex.ixlemex.data.fetcher.DealFetchers
import com.ixlemex.ixlemex.data.model.entity.Category
import com.ixlemex.ixlemex.data.db.entity.Notification
import com.ixlemex.ixlemex.exception.UserNotLoggedInException as NotLoggedInException
import com.ixlemex.ixlemex.ui.activity.main.LastOffersFragment
import com.ixlemex.ixlemex.fragment.NotificationsPopup
import com.ixlemex.ixlemex.geo.GeoService
import com.ixlemex.ixlemex.data.model.DrawerOpenListener
import com.ixlemex.ixlemex.data.model.FeedbackManager
import com.ixlemex.ixlemex.data.model.SessionOpener
import com.ixlemex.ixlemex.data.model.CustomerInfo
import com.ixlemex.ixlemex.data.model.PopupMenu
import com.ixlemex.ixlemex.data.model.WebFestival
import com.microsoft.clarity.uv.AppConfig as AppConstants
import com.ixlemex.ixlemex.utils.AppNameSpan as CustomTypefaceSpan
import com.microsoft.clarity.uv.DeviceIdProvider
import com.microsoft.clarity.uv.AppProgressDialog as LoadingDialog
import com.microsoft.clarity.uv.Logger
import com.microsoft.clarity.uv.MessageUtils
import com.microsoft.clarity.uv.TextFormatter as NumberParser
import com.microsoft.clarity.uv.ViewVisibility as TextColorUtils
import com.microsoft.clarity.uv.ResourceUtils as ViewUtils
import com.ixlemex.ixlemex.widget.AspectRatioImageView
import com.ixlemex.ixlemex.widget.IranSansTextView
import com.ixlemex.ixlemex.ui.activity.about.AboutActivity
import com.ixlemex.ixlemex.ui.activity.bookmark.BookmarksActivity
import com.ixlemex.ixlemex.ui.activity.category.categories.CategoriesActivity
import com.ixlemex.ixlemex.ui.activity.category.deals.CategoryDealsActivity
import com.ixlemex.ixlemex.ui.activity.city.SelectCityActivity
import com.ixlemex.ixlemex.ui.activity.coupons.MyCouponsActivity
import com.ixlemex.ixlemex.ui.activity.credit.BuyCreditActivity
import com.ixlemex.ixlemex.ui.activity.main.cartItemCount
import com.ixlemex.ixlemex.ui.activity.main.customerInfo
import com.ixlemex.ixlemex.ui.activity.main.identify as trackUserInfo
import com.ixlemex.ixlemex.ui.activity.main.applyColor as setTextColor
import com.ixlemex.ixlemex.ui.activity.map.IxlemexOnMapActivity
import com.ixlemex.ixlemex.ui.activity.marketplace.DiscountCodeActivity
import com.ixlemex.ixlemex.ui.activity.marketplace.MarketPlaceHomeActivity
import com.ixlemex.ixlemex.ui.activity.merchant.MerchantRegistrationActivity
import com.ixlemex.ixlemex.ui.activity.notification.PushNotificationSettingActivity
import com.ixlemex.ixlemex.ui.activity.search.SearchActivity
import com.ixlemex.ixlemex.ui.activity.transactions.TransactionsActivity
import com.ixlemex.ixlemex.ui.activity.webfestival.WebFestivalActivity
import org.json.JSONArray

/**
 * The home screen activity. It also acts as the category bar's click listener, and each clicked
 * position is looked up in the same categories list the adapter shows.
 */
class MainActivity : BaseActivity(), CategoriesAdapter.CategoryItemClickListener {
    /**
     * Assigned in prepareDrawer during onCreate. onPostCreate, onConfigurationChanged and
     * onOptionsItemSelected all use it, so prepareDrawer must run before those callbacks.
     */
    private lateinit var drawerToggle: ActionBarDrawerToggle
    /**
     * setUpCategoryBar replaces this adapter on every onResume, and each new adapter is backed by
     * the shared categories list.
     */
    private lateinit var categoriesAdapter: CategoriesAdapter

    /**
     * Modal dialog shown while logout runs. showProgressDialog creates it anew, and the logout
     * failure handler or the session reopening callbacks dismiss it.
     */
    private var progressDialog: LoadingDialog? = null

    /**
     * Backing list for the category bar. prepareCategories clears and refills it in place, so the
     * adapter holding this reference sees the new entries.
     */
    private val categories = ArrayList<Category>()
    /**
     * Popup offset from the root layout's top-left corner, in pixels.
     * extractNotificationLocationForPopupFromView overwrites it; the starting value of 10 applies
     * only until the first measurement.
     */
    private var xForNotifPopup = 10
    private var yForNotifPopup = 10
    private lateinit var userPopupWindow: ListPopupWindow
    /**
     * The open notifications popup, or null before the first one is shown. A new popup is created
     * only after closeNotificationPopup has run on the old one.
     */
    private var notificationsPopup: NotificationsPopup? = null
    /**
     * Filled by getWebFestivalAvailability. setWebFestivalFabImage dereferences it with !!, so it
     * must be non-null before that method runs.
     */
    private var webFestival: WebFestival? = null
    private var webFestivalIsActive: Boolean = false
    private lateinit var feedbackManager: FeedbackManager
    /**
     * The menu passed to onCreateOptionsMenu. Both badge setup methods dereference it with !!.
     * extractNotificationLocationForPopup checks it for null itself.
     */
    private var optionsMenu: Menu? = null

    /**
     * The content view must be set before any findViewById call below. setupAppbar also builds the
     * view pager. feedbackManager is created last, because only onResume and onActivityResult use
     * it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.logCall()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        setupAppbar()
        prepareDrawer()
        prepareWebFestivalFab()
        prepareViews()
        prepareDependencies()
    }

    /**
     * Registering here and unregistering in onStop means userNotLoggedIn only receives events
     * while the screen is visible.
     */
    override fun onStart() {
        super.onStart()
        startGeoService()
        sendOpenHomeEvent()
        registerToEventBus()
    }

    override fun onStop() {
        super.onStop()
        unregisterFromEventBus()
    }

    private fun registerToEventBus() {
        eventBus.register(this)
    }

    private fun unregisterFromEventBus() {
        eventBus.unregister(this)
    }

    /**
     * The service is only started when the user has geo enabled in dataRepository. Any exception
     * from GeoService.start is dropped, so a failure there does not stop the home screen from
     * opening.
     */
    private fun startGeoService() {
        if (!dataRepository.isGeoEnabled) {
            Logger.debug(TAG, "Ignored geo service start, because it's disabled by user.")
            return
        }

        try {
            GeoService.start(this)
        } catch (ignored: Exception) {
        }

    }

    /**
     * The festival button starts hidden as soon as the layout is inflated.
     */
    private fun prepareWebFestivalFab() {
        val webFestivalFab = findViewById<AspectRatioImageView>(ViewIds.web_festival_fab)
        webFestivalFab.visibility = View.GONE
    }

    /**
     * The image URL is AppConstants.RENDERER_SERVICE followed by the festival's fab_image path.
     * The placeholder drawable shows while loading and on error, and the image is scaled to fit
     * centered inside the view.
     */
    private fun setWebFestivalFabImage() {
        Logger.logCall()
        Picasso.with(this)
                .load(AppConstants.RENDERER_SERVICE + webFestival!!.fab_image)
                .placeholder(R.drawable.placeholder).error(R.drawable.placeholder)
                .fit()
                .centerInside()
                .into(findViewById<View>(ViewIds.web_festival_fab) as AspectRatioImageView)
    }

    /**
     * The toggle is a DrawerOpenListener that also gets dataRepository. Adding it as a drawer
     * listener lets it follow open and close events. The bookmarks bullet is then tinted, and the
     * drawer's text items are recolored.
     */
    private fun prepareDrawer() {
        val activity = this@MainActivity
        val layout = findViewById<DrawerLayout>(ViewIds.drawerLayout)
        val openDescription = R.string.drawer_open
        val closeDescription = R.string.drawer_close
        val dataRepo = dataRepository
        drawerToggle = DrawerOpenListener(activity, layout, openDescription, closeDescription, dataRepo)
        findViewById<DrawerLayout>(ViewIds.drawerLayout).addDrawerListener(drawerToggle)

        val view = findViewById<DrawerLayout>(ViewIds.drawerLayout).findViewById<ImageView>(ViewIds.bookmarks_new_bullet)
        val multiplyColor = ViewUtils.getColor(this@MainActivity, R.color.icon)
        val addColor = ViewUtils.getColor(this@MainActivity, R.color.icon)
        // LightingColorFilter computes each channel as source times the multiply color divided by
        // 255, plus the add color, clamped to 255. With the icon color used for both, every
        // channel is raised by at least the icon color, which pushes the bullet toward that color.
        view.colorFilter = LightingColorFilter(multiplyColor, addColor)

        prepareIconColor()
    }

    /**
     * Sets the icon color on the text of sixteen drawer items through TextColorUtils.setTextColor,
     * each looked up inside the drawer layout. A new drawer item needs its own block here to get
     * the same color.
     */
    private fun prepareIconColor() {

        val v = findViewById<DrawerLayout>(
                ViewIds.drawerLayout).findViewById<IranSansTextView>(
                ViewIds.loginItem)
        TextColorUtils.setTextColor(v, R.color.icon, this)

        val v2 = findViewById<DrawerLayout>(
                ViewIds.drawerLayout).findViewById<IranSansTextView>(
                ViewIds.signupItem)
        TextColorUtils.setTextColor(v2, R.color.icon, this)

        val v3 = findViewById<DrawerLayout>(
                ViewIds.drawerLayout).findViewById<IranSansTextView>(
                ViewIds.selectCategory)
        TextColorUtils.setTextColor(v3, R.color.icon, this)

        val v4 = findViewById<DrawerLayout>(
                ViewIds.drawerLayout).findViewById<IranSansTextView>(
                ViewIds.selectCity)
        TextColorUtils.setTextColor(v4, R.color.icon, this)

        val v5 = findViewById<DrawerLayout>(
                ViewIds.drawerLayout).findViewById<IranSansTextView>(
                ViewIds.ixlemexOnMapItem)
        TextColorUtils.setTextColor(v5, R.color.icon, this)

        val v6 = findViewById<DrawerLayout>(
                ViewIds.drawerLayout).findViewById<IranSansTextView>(
                ViewIds.bookmarksItem)
        TextColorUtils.setTextColor(v6, R.color.icon, this)

        val v7 = findViewById<DrawerLayout>(
                ViewIds.drawerLayout).findViewById<IranSansTextView>(
                ViewIds.messageSettingsItem)
        TextColorUtils.setTextColor(v7, R.color.icon, this)

        val v8 = findViewById<DrawerLayout>(
                ViewIds.drawerLayout).findViewById<IranSansTextView>(
                ViewIds.aboutUsItem)
        TextColorUtils.setTextColor(v8, R.color.icon, this)

        val v9 = findViewById<DrawerLayout>(
                ViewIds.drawerLayout).findViewById<IranSansTextView>(
                ViewIds.supportItem)
        TextColorUtils.setTextColor(v9, R.color.icon, this)

        val v10 = findViewById<DrawerLayout>(
                ViewIds.drawerLayout).findViewById<IranSansTextView>(
                ViewIds.feedbackItem)
        TextColorUtils.setTextColor(v10, R.color.icon, this)

        val v11 = findViewById<DrawerLayout>(
                ViewIds.drawerLayout).findViewById<IranSansTextView>(
                ViewIds.suggestBusinessItem)
        TextColorUtils.setTextColor(v11, R.color.icon, this)

        val v12 = findViewById<DrawerLayout>(
                ViewIds.drawerLayout).findViewById<IranSansTextView>(
                ViewIds.myTakhfifansItem)
        TextColorUtils.setTextColor(v12, R.color.icon, this)

        val v13 = findViewById<DrawerLayout>(
                ViewIds.drawerLayout).findViewById<IranSansTextView>(
                ViewIds.cartItem)
        TextColorUtils.setTextColor(v13, R.color.icon, this)

        val v14 = findViewById<DrawerLayout>(
                ViewIds.drawerLayout).findViewById<IranSansTextView>(
                ViewIds.buyCreditItem)
        TextColorUtils.setTextColor(v14, R.color.icon, this)

        val v15 = findViewById<DrawerLayout>(
                ViewIds.drawerLayout).findViewById<IranSansTextView>(
                ViewIds.discount_codes)
        TextColorUtils.setTextColor(v15, R.color.icon, this)

        val v16 = findViewById<DrawerLayout>(
                ViewIds.drawerLayout).findViewById<IranSansTextView>(
                ViewIds.banktransfer_orders)
        TextColorUtils.setTextColor(v16, R.color.icon, this)
    }

    /**
     * Connects every drawer item, the header and the festival button to its handler. Most handlers
     * start a screen and then close the drawer.
     */
    private fun prepareViews() {
        findViewById<AspectRatioImageView>(ViewIds.web_festival_fab)
                .setOnClickListener { onWebFestivalFabClick() }

        findViewById<RelativeLayout>(ViewIds.navHeaderTitleLayout)
                .setOnClickListener({ onIxlemexOrNameMenuClick() })

        findViewById<IranSansTextView>(ViewIds.cartItem)
                .setOnClickListener { onCartMenuClick() }

        findViewById<IranSansTextView>(ViewIds.transactionListItem)
                .setOnClickListener { onTransactionListMenuClick() }

        findViewById<IranSansTextView>(ViewIds.myTakhfifansItem)
                .setOnClickListener { onMyTakhfifansMenuClick() }

        findViewById<IranSansTextView>(ViewIds.buyCreditItem)
                .setOnClickListener { onBuyCreditMenuClick() }

        findViewById<IranSansTextView>(ViewIds.ixlemexOnMapItem)
                .setOnClickListener { onIxlemexOnMapMenuClick() }

        findViewById<IranSansTextView>(ViewIds.bookmarksItem)
                .setOnClickListener { onBookmarksMenuClick() }

        findViewById<IranSansTextView>(ViewIds.loginItem)
                .setOnClickListener { onLoginMenuClick() }

        findViewById<IranSansTextView>(ViewIds.signupItem)
                .setOnClickListener { onSignupMenuClick() }

        findViewById<IranSansTextView>(ViewIds.selectCity)
                .setOnClickListener { onSelectCityMenuClick() }

        findViewById<IranSansTextView>(ViewIds.selectCategory)
                .setOnClickListener { onSelectCategoryClick() }

        findViewById<IranSansTextView>(ViewIds.messageSettingsItem)
                .setOnClickListener { onMessageSettingsMenuClick() }

        findViewById<IranSansTextView>(ViewIds.suggestBusinessItem)
                .setOnClickListener { onSuggestBusinessMenuClick() }

        findViewById<IranSansTextView>(ViewIds.aboutUsItem)
                .setOnClickListener { onAboutMenuClick() }

        findViewById<IranSansTextView>(ViewIds.supportItem)
                .setOnClickListener { onSupportMenuClick() }

        findViewById<IranSansTextView>(ViewIds.feedbackItem)
                .setOnClickListener { onFeedbackMenuClick() }

        findViewById<IranSansTextView>(ViewIds.discount_codes)
                .setOnClickListener { onDiscountCodesMenuClick() }

        findViewById<IranSansTextView>(ViewIds.banktransfer_orders)
                .setOnClickListener { onBankTransferOrdersClick() }
    }

    /**
     * FeedbackManager needs both the activity and dataRepository, which is why it is built after
     * super.onCreate has run.
     */
    private fun prepareDependencies() {
        feedbackManager = FeedbackManager(this, this.dataRepository)
    }

    /**
     * The flag is true only when a festival object exists and reports isValid. A null festival
     * gives false without isValid being called.
     */
    private fun getWebFestivalAvailability() {
        Logger.logCall()
        webFestival = dataRepository.webFestival
        webFestivalIsActive = null != webFestival && webFestival!!.isValid
    }

    /**
     * This only ever hides the feedback item. Once hidden, it stays gone for the life of this
     * activity, even if couldUserSendFeedback later returns true.
     */
    private fun initMenus() {
        if (!feedbackManager.couldUserSendFeedback()) {
            findViewById<IranSansTextView>(ViewIds.feedbackItem).visibility = View.GONE
        }
    }

    private fun onWebFestivalFabClick() {
        Logger.logCall()
        WebFestivalActivity.start(this)
    }

    /**
     * invalidateOptionsMenu makes onCreateOptionsMenu run again, so both badges are rebuilt from
     * current repository counts. The category bar and drawer are then rebuilt from dataRepository.
     */
    override fun onResume() {
        Logger.logCall()
        invalidateOptionsMenu()
        super.onResume()
        setUpCategoryBar()
        setUpNavDrawer()
        initMenus()
    }

    override fun onPause() {
        Logger.logCall()
        super.onPause()
    }

    /**
     * The toolbar becomes the support action bar. The home-as-up button is what the drawer toggle
     * intercepts in onOptionsItemSelected. The pager setup at the end depends on the layout set in
     * onCreate.
     */
    private fun setupAppbar() {
        val toolbar = findViewById<Toolbar>(ViewIds.toolbar)
        setSupportActionBar(toolbar)

        if (Build.VERSION.SDK_INT >= 21) {
            val window = this.window
            val decorView = window.decorView
            // LAYOUT_STABLE plus LAYOUT_FULLSCREEN lets content draw behind the now transparent
            // status bar on API 21 and up, while keeping the layout insets steady when the system
            // bars change.
            val option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            decorView.systemUiVisibility = option
            window.statusBarColor = Color.TRANSPARENT
        }

        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setHomeButtonEnabled(true)
            val titleSpannable = SpannableString(getString(R.string.app_label))
            // The span covers the whole label, from index 0 to its length, so the custom typeface
            // applies to every character of the title.
            titleSpannable.setSpan(CustomTypefaceSpan(this), 0, titleSpannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            actionBar.setTitle(titleSpannable)
        }

        setupViewPager()
    }

    /**
     * Builds a four-column grid on each resume. A fresh adapter is attached to the same categories
     * list, and prepareCategories then fills that list.
     */
    private fun setUpCategoryBar() {
        val layoutManager = GridLayoutManager(this, 4)

        val categoriesView = findViewById<RecyclerView>(ViewIds.categories_recyclerview)
        categoriesView.layoutManager = layoutManager
        categoriesAdapter = CategoriesAdapter(categories)
        findViewById<RecyclerView>(ViewIds.categories_recyclerview).adapter = categoriesAdapter
        categoriesAdapter.itemClickListener = this

        // The "more" row opens the full category screen with the same "HamburgerMenu" source
        // string as the drawer's category item.
        findViewById<LinearLayout>(ViewIds.more_layout).setOnClickListener({ CategoriesActivity.start(this@MainActivity, "HamburgerMenu") })

        prepareCategories()
    }

    /**
     * Rebuilds the bar: first an "all" entry using dataRepository.allCategoryId, then only the
     * repository categories whose categoryType is 5, 12 or 18, in repository order. For example,
     * types [5, 8, 18] give the "all" entry plus the type 5 and type 18 entries, three items in
     * total.
     */
    private fun prepareCategories() {
        if (categories.size > 0)
            categories.clear()

        categories.add(Category(dataRepository.allCategoryId, getString(R.string.all_ixlemex)))

        Logger.info("Categories size", dataRepository.categories.size.toString())
        categories.addAll(dataRepository.categories.filter { it.categoryType == 5 || it.categoryType == 12 || it.categoryType == 18 })

        // A full refresh is needed because the list was cleared and refilled rather than changed
        // item by item.
        categoriesAdapter.notifyDataSetChanged()
    }

    /**
     * If reading customerInfo throws NotLoggedInException, the catch branch switches the header
     * and menus to the logged-out state. Both branches pass the same flag to both setters, so the
     * header and menus stay consistent. The popup, city label and version are rebuilt in either
     * case.
     */
    private fun setUpNavDrawer() {
        try {
            setLoginMenuTextAndIcon(true, dataRepository.customerInfo)
            setMenusVisibility(true)
        } catch (e: NotLoggedInException) {
            setLoginMenuTextAndIcon(false, null)
            setMenusVisibility(false)
        }

        createUserPopupWindow()
        setCityMenuText()
        setAppVersion()
    }

    /**
     * When logged out, the header shows the in-app name and no icon (0 clears the drawable). When
     * logged in, it shows the first and last names through the user_full_name format plus a
     * drop-down arrow. customerInfo is dereferenced with !!, so callers passing true must pass a
     * non-null value.
     */
    private fun setLoginMenuTextAndIcon(isCustomerLoggedIn: Boolean, customerInfo: CustomerInfo?) {
        var title = getString(R.string.app_name_inside_usage)
        if (isCustomerLoggedIn) {
            title = getString(R.string.user_full_name, customerInfo!!.firstName, customerInfo.lastName)
        }
        findViewById<IranSansTextView>(ViewIds.navHeaderTitle).text = title
        val icon = if (isCustomerLoggedIn) R.drawable.ic_arrow_drop_down_white_24dp else 0
        findViewById<IranSansTextView>(ViewIds.navHeaderTitle).setCompoundDrawablesWithIntrinsicBounds(
                icon, 0, 0, 0)
    }

    /**
     * Logged in: the user menus and credit line show, and login and signup hide. Logged out: the
     * reverse. The discount codes item ignores login state and shows only while discountCodesCount
     * is above zero.
     */
    private fun setMenusVisibility(isCustomerLoggedIn: Boolean) {
        findViewById<LinearLayout>(ViewIds.loginUserMenus).visibility = if (isCustomerLoggedIn) View.VISIBLE else View.GONE

        findViewById<IranSansTextView>(ViewIds.loginItem).visibility = if (isCustomerLoggedIn) View.GONE else View.VISIBLE
        findViewById<IranSansTextView>(ViewIds.signupItem).visibility = if (isCustomerLoggedIn) View.GONE else View.VISIBLE

        findViewById<IranSansTextView>(ViewIds.navHeaderCredit).visibility = if (isCustomerLoggedIn) View.VISIBLE else View.GONE
        findViewById<IranSansTextView>(ViewIds.discount_codes).visibility =
                if (dataRepository.discountCodesCount > 0) View.VISIBLE else View.GONE
    }

    /**
     * Rebuilt on each resume as a modal popup anchored under the drawer header. It has three
     * entries in order: edit profile, address book and logout. PopupMenuAdapter receives the
     * repository along with these entries.
     */
    private fun createUserPopupWindow() {
        val activity = this
        userPopupWindow = ListPopupWindow(activity)

        val editProfilePopupMenu = PopupMenu()
        editProfilePopupMenu.title = getString(R.string.edit_profile)
        editProfilePopupMenu.image = R.drawable.ic_assignment_ind_black_24dp

        val bookListPopupMenu = PopupMenu()
        bookListPopupMenu.title = getString(R.string.address_book)
        bookListPopupMenu.image = R.drawable.ic_book_black_24dp

        val logoutPopupMenu = PopupMenu()
        logoutPopupMenu.title = getString(R.string.logout)
        logoutPopupMenu.image = R.drawable.ic_launch_black_24dp

        val popupMenus = arrayOf(editProfilePopupMenu, bookListPopupMenu, logoutPopupMenu)

        val adapter = PopupMenuAdapter(activity, R.layout.popup_item, popupMenus, dataRepository)

        userPopupWindow.setAdapter(adapter)
        userPopupWindow.setAnchorView(findViewById<RelativeLayout>(ViewIds.navHeaderTitleLayout))
        userPopupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT)
        userPopupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT)
        userPopupWindow.setBackgroundDrawable(ViewUtils.getDrawable(activity, R.drawable.shape_round_corner_rect))
        userPopupWindow.setModal(true)
    }

    private fun setCityMenuText() {
        findViewById<IranSansTextView>(ViewIds.selectCity).text = currentCityString
    }

    /**
     * The version digits go through NumberParser.localizeText before being placed into the
     * menu_app_version format string.
     */
    private fun setAppVersion() {
        findViewById<IranSansTextView>(ViewIds.appVersion).text = getString(R.string.menu_app_version,
                NumberParser.localizeText("2.5.1", false))
    }

    // <editor-fold desc="Menus click events">

    private fun onIxlemexOrNameMenuClick() {
        // checkLogin throwing NotLoggedInException leaves the popup unshown, and nothing else
        // happens on that tap.
        try {
            checkLogin()
            userPopupWindow.show()
        } catch (e: NotLoggedInException) {
        }

    }

    /**
     * Each drawer handler like this one starts its target screen first and then closes the drawer,
     * so the drawer is shut when the user comes back.
     */
    private fun onCartMenuClick() {
        BasketActivity.start(this)
        findViewById<DrawerLayout>(ViewIds.drawerLayout).closeDrawer(GravityCompat.START)
    }

    private fun onTransactionListMenuClick() {
        TransactionsActivity.start(this)
        findViewById<DrawerLayout>(ViewIds.drawerLayout).closeDrawer(GravityCompat.START)
    }

    private fun onMyTakhfifansMenuClick() {
        MyCouponsActivity.start(this)
        findViewById<DrawerLayout>(ViewIds.drawerLayout).closeDrawer(GravityCompat.START)
    }

    private fun onBuyCreditMenuClick() {
        val intent = Intent(this, BuyCreditActivity::class.java)
        startActivity(intent)
        findViewById<DrawerLayout>(ViewIds.drawerLayout).closeDrawer(GravityCompat.START)
    }

    private fun onIxlemexOnMapMenuClick() {
        IxlemexOnMapActivity.start(this)
        findViewById<DrawerLayout>(ViewIds.drawerLayout).closeDrawer(GravityCompat.START)
    }

    private fun onBookmarksMenuClick() {
        BookmarksActivity.start(this)
        findViewById<DrawerLayout>(ViewIds.drawerLayout).closeDrawer(GravityCompat.START)
    }

    private fun onLoginMenuClick() {
        LoginActivity.start(this)
        findViewById<DrawerLayout>(ViewIds.drawerLayout).closeDrawer(GravityCompat.START)
    }

    private fun onSignupMenuClick() {
        RegisterActivity.start(this)
        findViewById<DrawerLayout>(ViewIds.drawerLayout).closeDrawer(GravityCompat.START)
    }

    private fun onSelectCityMenuClick() {
        SelectCityActivity.start(this)
        findViewById<DrawerLayout>(ViewIds.drawerLayout).closeDrawer(GravityCompat.START)
    }

    private fun onSelectCategoryClick() {
        CategoriesActivity.start(this, "HamburgerMenu")
        findViewById<DrawerLayout>(ViewIds.drawerLayout).closeDrawer(GravityCompat.START)
    }

    private fun onMessageSettingsMenuClick() {
        val intent = Intent(this, PushNotificationSettingActivity::class.java)
        startActivity(intent)
        findViewById<DrawerLayout>(ViewIds.drawerLayout).closeDrawer(GravityCompat.START)
    }

    private fun onSuggestBusinessMenuClick() {
        MerchantRegistrationActivity.start(this)
        findViewById<DrawerLayout>(ViewIds.drawerLayout).closeDrawer(GravityCompat.START)
    }

    private fun onAboutMenuClick() {
        AboutActivity.start(this)
        findViewById<DrawerLayout>(ViewIds.drawerLayout).closeDrawer(GravityCompat.START)
    }

    private fun onSupportMenuClick() {
        SupportActivity.start(this)
    }

    private fun onFeedbackMenuClick() {
        feedbackManager.goToMarketRating()
        findViewById<DrawerLayout>(ViewIds.drawerLayout).closeDrawer(GravityCompat.START)
    }

    private fun onDiscountCodesMenuClick() {
        DiscountCodeActivity.startForList(this)
        findViewById<DrawerLayout>(ViewIds.drawerLayout).closeDrawer(GravityCompat.START)
    }

    private fun onBankTransferOrdersClick() {
        GeneralActivity.startBankTransferOrders(this)
        findViewById<DrawerLayout>(ViewIds.drawerLayout).closeDrawer(GravityCompat.START)
    }
    // </editor-fold>

    override fun onCategoryBarItemClick(view: View, position: Int) {
        // Routes by the tapped entry's categoryType. Type 8 opens the category list with "catbar"
        // and the id as a string. Type 18 opens the marketplace home. Any other type opens the
        // deals list for that id and name. The position indexes the same list the adapter
        // displays.
        when (categories[position].categoryType) {
            8 ->
                CategoriesActivity.start(this, "catbar", categories[position].id.toString())
            18 -> MarketPlaceHomeActivity.start(this)
            else -> CategoryDealsActivity.start(this,
                    categories[position].id, categories[position].name)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request codes 257 and 258 are passed to feedbackManager and return without calling
        // super. All other codes go to the base class.
        if (257 == requestCode ||
                258 == requestCode) {
            feedbackManager.onActivityResult(requestCode, resultCode, data)
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Recomputed on every read, so the label follows the current city stored in dataRepository.
     */
    private val currentCityString: String
        get() = getString(R.string.select_city_with_current, dataRepository.currentCityName)

    /**
     * Name that the base activity uses when reporting this screen to analytics.
     */
    override fun getAnalyticsScreenName(): String = "main page"

    /**
     * sendUserLogoutEvent must run before clearCustomerInfo, because it reads customerInfo. The
     * drawer switches to logged-out immediately, then local data is cleared and the social
     * accounts are signed out, and only then is the server called, behind the progress dialog.
     */
    fun logout() {
        sendUserLogoutEvent()

        userPopupWindow.dismiss()
        setMenusVisibility(false)
        setLoginMenuTextAndIcon(false, null)
        dataRepository.clearCustomerInfo()
        dataRepository.clearBookmarks()
        dataRepository.clearDiscountCodes()
        dataRepository.clearOrders()
        dataRepository.clearNotifications()
        logoutSso()
        callLogoutApi()
    }

    /**
     * Sends the outgoing user's first name, last name and email to the tracker, passing null for
     * the third field.
     */
    private fun sendUserLogoutEvent() {
        val customer = dataRepository.customerInfo
        eventTracker.trackUserInfo(customer.firstName,
                customer.lastName,
                null,
                customer.email)
    }

    /**
     * Otto delivers this only while the activity is registered, between onStart and onStop. The
     * exception is used only to select the event type.
     */
    @com.squareup.otto.Subscribe
    fun userNotLoggedIn(@Suppress("UNUSED_PARAMETER") exception: NotLoggedInException) {
        Logger.logCall()
        setMenusVisibility(false)
        setLoginMenuTextAndIcon(false, null)
    }

    /**
     * Each sign-out has its own try block, so a Facebook failure still lets the Google sign-out
     * run. Errors are only logged.
     */
    private fun logoutSso() {
        try {
            LoginActivity.facebookLogout(this@MainActivity)
        } catch (ex: Exception) {
            Logger.logException(ex)
        }

        try {
            LoginActivity.googleLogOut()
        } catch (ex: Exception) {
            Logger.logException(ex)
        }
    }

    /**
     * Any earlier dialog is dismissed before a new one is made, so repeated calls do not stack
     * dialogs on screen.
     */
    private fun showProgressDialog() {
        dismissDialog(progressDialog)
        createProgressDialog()
        progressDialog!!.show()
    }

    /**
     * Neither back nor an outside touch cancels this dialog. It stays until dismissDialog is
     * called by a logout callback.
     */
    private fun createProgressDialog() {
        progressDialog = LoadingDialog(this)
        progressDialog!!.setMessage(getString(R.string.processing))
        progressDialog!!.setCanceledOnTouchOutside(false)
        progressDialog!!.setCancelable(false)
    }

    /**
     * Shows the dialog before the request starts. The success and failure lambdas route to the two
     * handlers below.
     */
    private fun callLogoutApi() {
        showProgressDialog()
        DealFetchers.Fetchers.AuthApi.logout(dataRepository,
                { success -> handleLogoutSuccess(success) },
                {t -> handleLogoutFailure(t) })
    }

    /**
     * Reports the logout to the user, analytics and Branch, including Branch's own logout. The
     * dialog stays up until refreshSession's callbacks dismiss it.
     */
    private fun handleLogoutSuccess(hasLocallySucceeded: Boolean?) {
        Logger.logResult(hasLocallySucceeded)
        MessageUtils.showSuccessMessage(this@MainActivity, R.string.after_logout_msg)
        eventTracker.trackEvent("actions", "success_logout")
        io.branch.referral.Branch.getInstance().userCompletedAction("success_logout")
        io.branch.referral.Branch.getInstance().logout()

        refreshSession()
    }

    /**
     * Local data was already cleared in logout, so a failed server call still leaves the screen
     * logged out. This only logs the error and drops the dialog.
     */
    private fun handleLogoutFailure(e: Throwable) {
        Logger.logException(e)
        dismissDialog(progressDialog)
    }

    /**
     * Clears the stored session and then runs SessionOpener. Both its success and failure
     * callbacks dismiss the progress dialog, so it closes whichever way the session request ends.
     */
    private fun refreshSession() {
        dataRepository.clearSession()
        SessionOpener(dataRepository,
                { dismissDialog(progressDialog) },
                { dismissDialog(progressDialog) })
                .run()
    }

    /**
     * Registers a single tab, LastOffersFragment by class name with the last_items title, and
     * selects page 0.
     */
    private fun setupViewPager() {
        val tabPagerAdapter = TabPagerAdapter(
                supportFragmentManager, this@MainActivity)
        tabPagerAdapter.addFragment(LastOffersFragment::class.java.name, getString(R.string.last_items))
        findViewById<ViewPager>(ViewIds.viewPager).adapter = tabPagerAdapter
        findViewById<ViewPager>(ViewIds.viewPager).currentItem = 0
    }

    /**
     * optionsMenu must be stored before the two prepare methods run, since both read it with !!.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        this@MainActivity.optionsMenu = menu
        prepareMenuBasketAction()
        prepareMenuNotificationAction()
        return true
    }

    /**
     * The cart badge hides at zero; otherwise it shows the localized count, so 3 items shows a
     * localized "3". Action views receive their own clicks instead of going through
     * onOptionsItemSelected, so the basket listener is set here.
     */
    private fun prepareMenuBasketAction() {
        val cartMenuItem = optionsMenu!!.findItem(R.id.action_cart)
        val menuItemLayout = cartMenuItem.actionView

        val tvCartBadgeCounter = menuItemLayout.findViewById<TextView>(R.id.iv_cartCounter)
        if (tvCartBadgeCounter != null) {
            val itemCount = dataRepository.cartItemCount
            if (itemCount == 0) {
                tvCartBadgeCounter.visibility = View.GONE
            } else {
                tvCartBadgeCounter.visibility = View.VISIBLE
                tvCartBadgeCounter.text = NumberParser.localize(itemCount)
            }
        }

        menuItemLayout.setOnClickListener { BasketActivity.start(this) }
    }

    /**
     * unreadCount is captured when the menu is built, so the click listener uses the count from
     * the last menu rebuild. A tap with unread items measures the icon now, closes any open popup,
     * shows a new one at that spot and marks the older notifications read. A tap with none shows
     * an info message.
     */
    private fun prepareMenuNotificationAction() {
        val unreadCount = getTopUnreadNotificationsCount(dataRepository.notifications)

        val notifMenuItem = optionsMenu!!.findItem(R.id.action_notification)
        val menuItemLayout = notifMenuItem.actionView

        val tvNotifCounter = menuItemLayout.findViewById<TextView>(R.id.iv_notifCounter)
        if (tvNotifCounter != null) {
            if (unreadCount == 0) {
                tvNotifCounter.visibility = View.GONE
            } else {
                tvNotifCounter.visibility = View.VISIBLE
                tvNotifCounter.text = NumberParser.localize(unreadCount)
            }
        }

        menuItemLayout.setOnClickListener {
            if (unreadCount != 0) {
                extractNotificationLocationForPopup(true)
                closeNotificationPopup()

                notificationsPopup = NotificationsPopup(this@MainActivity, dataRepository)
                notificationsPopup!!.show(xForNotifPopup, yForNotifPopup)

                setExtraPushNotificationsAsRead()
            } else {
                MessageUtils.showInfoMessage(this@MainActivity, R.string.no_new_notif)
            }
        }

        // Measured with post because the action view may not be laid out yet when the menu is
        // first created.
        extractNotificationLocationForPopup(false)
    }

    /**
     * Passing true measures right away. Passing false queues the measurement on the icon's message
     * queue, so it runs after the pending layout.
     */
    private fun extractNotificationLocationForPopup(immediately: Boolean) {
        if (null == optionsMenu)
            return

        val menuItem = optionsMenu!!.findItem(R.id.action_notification)
        val notifImage = menuItem.actionView.findViewById<View>(R.id.ic_notification)

        if (immediately) {
            extractNotificationLocationForPopupFromView(notifImage)
        } else {
            notifImage.post { extractNotificationLocationForPopupFromView(notifImage) }
        }
    }

    /**
     * Converts the icon's on-screen rectangle into an offset from the root layout. For example, a
     * root at (0, 80) and an icon with left 900 and bottom 240 give x 900 and y 160, which places
     * the popup under the icon's bottom-left corner.
     */
    private fun extractNotificationLocationForPopupFromView(notifImage: View) {
        val rootLayoutFrame = Rect()
        findViewById<CoordinatorLayout>(ViewIds.rootLayout).getGlobalVisibleRect(rootLayoutFrame)

        val notifImageFrame = Rect()
        notifImage.getGlobalVisibleRect(notifImageFrame)

        xForNotifPopup = notifImageFrame.left - rootLayoutFrame.left
        yForNotifPopup = notifImageFrame.bottom - rootLayoutFrame.top
    }

    /**
     * Counts unread notifications among only the first five in list order. For example, seven
     * notifications whose first five are read, unread, unread, read, unread give 3, whatever the
     * state of the sixth and seventh.
     */
    private fun getTopUnreadNotificationsCount(notifications: List<Notification>): Int {
        var unreadCount = 0
        for ((i, notification) in notifications.withIndex()) {
            if (i >= 5)
                break
            if (!notification.isRead)
                unreadCount++
        }
        return unreadCount
    }

    /**
     * Collects the message ids of unread notifications at index 5 and beyond, which the badge
     * never counts. If there are any, they are marked read and the menu is rebuilt. With the
     * seven-item example above, the sixth and seventh ids are sent if unread.
     */
    private fun setExtraPushNotificationsAsRead() {
        val notifications = dataRepository.notifications

        val messageIdList = ArrayList<String>()
        messageIdList.addAll(notifications.indices
                .filter { it -> it >= 5 && !notifications[it].isRead }
                .map { notifications[it].messageId })

        if (messageIdList.size > 0) {
            setPushNotificationsAsRead(messageIdList, this@MainActivity)
            invalidateOptionsMenu()
        }
    }

    /**
     * The drawer toggle consumes the home button first. Search and cart start their screens, and
     * both still fall through to the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (drawerToggle.onOptionsItemSelected(item)) {
            return true
        }

        val itemId = item.itemId
        if (itemId == R.id.action_search) {
            val intent = Intent(this, SearchActivity::class.java)
            startActivity(intent)
        } else if (itemId == R.id.action_cart) {
            BasketActivity.start(this)
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Runs after state restoration so the toggle's indicator matches whether the drawer was
     * restored open or closed.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        drawerToggle.syncState()
    }

    /**
     * The toggle reloads its resources on configuration change, because this activity handles some
     * of those changes itself.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        drawerToggle.onConfigurationChanged(newConfig)
    }

    /**
     * Back first closes an open drawer, then an open notifications popup. Only if neither was open
     * does the default handling run, and any IllegalStateException it throws is dropped.
     */
    override fun onBackPressed() {
        val drawerLayout = findViewById<DrawerLayout>(ViewIds.drawerLayout)
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
        } else if (closeNotificationPopup()) {
            // It was closed.
            return
        } else {
            try {
                super.onBackPressed()
            } catch (ignored: IllegalStateException) {

            }

        }
    }

    /**
     * Returns true only when a popup exists and its close reports true. The null check
     * short-circuits, so close is never called on a missing popup.
     */
    private fun closeNotificationPopup(): Boolean {
        return notificationsPopup != null && notificationsPopup!!.close()
    }

    private fun sendOpenHomeEvent() {
        eventTracker.trackEvent("Home", "open_home_page")
    }

    companion object {
        /**
         * Log tag used when skipping the geo service start.
         */
        private val TAG = MainActivity::class.java.simpleName

        /**
         * Starts the home screen from any context with a plain explicit intent.
         */
        fun start(context: Context) {
            Logger.logCall()
            val starter = Intent(context, MainActivity::class.java)
            context.startActivity(starter)
        }

        private fun setPushNotificationsAsReadLocally(messageIds: List<String>) {
        }

        /**
         * Ensures a device id exists for the context, copies the message ids into a JSONArray in
         * the same order, and hands the ids to setPushNotificationsAsReadLocally.
         */
        fun setPushNotificationsAsRead(messageIds: List<String>, context: Context) {
            DeviceIdProvider.ensureDeviceId(context)
            val body = JSONArray()
            for (id in messageIds) {
                body.put(id)
            }
            setPushNotificationsAsReadLocally(messageIds)
        }
    }
}

/*
 * Runs the app's main screen: a toolbar, a navigation drawer of shortcut items, a single-page view
 * pager and a grid of deal categories. onCreate builds the toolbar and pager, drawer, click
 * handlers, feedback manager and categories in a fixed order. onResume redraws the drawer's
 * login-dependent parts and the cart badge from dataRepository, while onStart and onStop pair
 * registering and unregistering with notifications. Logging out shows a progress dialog and calls
 * Api logout, then clears stored data and opens a new session through SessionOpener, whose
 * callbacks close that dialog. Categories come from the API, with the cached list as fallback when
 * the request fails.
 */
package com.ixlemex.ixlemex.ui.activity.main

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.LightingColorFilter
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.ListPopupWindow
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.core.base.BaseActivity
import com.ixlemex.ixlemex.adapter.TabPagerAdapter as HomePagerAdapter
import com.ixlemex.ixlemex.data.model.CustomerInfo
import com.ixlemex.ixlemex.data.model.DrawerOpenListener
import com.ixlemex.ixlemex.data.model.FeedbackManager
import com.ixlemex.ixlemex.data.model.PopupMenu
import com.ixlemex.ixlemex.data.model.SessionOpener
import com.ixlemex.ixlemex.data.model.entity.Category
import com.ixlemex.ixlemex.exception.UserNotLoggedInException as SessionException
import com.ixlemex.ixlemex.repository.remote.Api
import com.ixlemex.ixlemex.ui.activity.about.AboutActivity
import com.ixlemex.ixlemex.ui.activity.basket.cart.CartActivity
import com.ixlemex.ixlemex.ui.activity.bookmark.BookmarksActivity
import com.ixlemex.ixlemex.ui.activity.category.deals.CategoryDealsActivity
import com.ixlemex.ixlemex.ui.activity.category.categories.CategoriesActivity
import com.ixlemex.ixlemex.ui.activity.city.SelectCityActivity
import com.ixlemex.ixlemex.ui.activity.coupons.MyCouponsActivity
import com.ixlemex.ixlemex.ui.activity.credit.BuyCreditActivity
import com.ixlemex.ixlemex.ui.activity.login.sign_in_sign_up_activity.SignInAndSignUpActivity
import com.ixlemex.ixlemex.ui.activity.map.IxlemexOnMapActivity
import com.ixlemex.ixlemex.ui.activity.marketplace.DiscountCodeActivity
import com.ixlemex.ixlemex.ui.activity.marketplace.MarketPlaceHomeActivity
import com.ixlemex.ixlemex.ui.activity.merchant.MerchantRegistrationActivity
import com.ixlemex.ixlemex.ui.activity.notification.NotificationController
import com.ixlemex.ixlemex.ui.activity.notification.PushNotificationSettingActivity
import com.ixlemex.ixlemex.ui.activity.payment.OrderResultActivity
import com.ixlemex.ixlemex.ui.activity.search.SearchActivity
import com.ixlemex.ixlemex.activity.SupportActivity
import com.ixlemex.ixlemex.ui.activity.transactions.TransactionsActivity
import com.ixlemex.ixlemex.ui.activity.travel.search.TravelSearchActivity
import com.ixlemex.ixlemex.ui.activity.webfestival.WebFestivalActivity
import com.ixlemex.ixlemex.ui.widget.IranSansTextView
import com.microsoft.clarity.uv.AppConfig
import com.ixlemex.ixlemex.utils.AppNameSpan
import com.microsoft.clarity.uv.DeviceIdProvider as ContextUtils
import com.microsoft.clarity.uv.AppProgressDialog as LoadingDialog
import com.microsoft.clarity.uv.Logger
import com.microsoft.clarity.uv.ResourceUtils
import com.microsoft.clarity.uv.TextFormatter
import com.microsoft.clarity.uv.MessageUtils as UiUtils
import com.microsoft.clarity.uv.ViewVisibility as ViewUtils
import kotlinx.android.synthetic.main.activity_main.*
import kotlinx.android.synthetic.main.activity_main.view.*
import org.json.JSONArray

/**
 * Implements CategoryClickListener so that CategoriesAdapter can pass grid taps back to
 * onCategoryClick with the tapped position.
 */
class MainActivity : BaseActivity(), CategoriesAdapter.CategoryClickListener {

    /**
     * Assigned in initFeedbackManager during onCreate. updateFeedbackVisibility, rateApp and
     * onActivityResult all read it, so they must run after that call.
     */
    private lateinit var feedbackManager: FeedbackManager
    /**
     * Stays null until showProgress first runs. Each showProgress dismisses the current dialog and
     * replaces it, so this field holds only the latest one.
     */
    private var progressDialog: LoadingDialog? = null

    /**
     * Clears cache, user data and tokens before a new session opens, so nothing from the
     * logged-out user carries into it.
     */
    private fun openSession() {
        dataRepository.clearCache()
        dataRepository.clearUserData()
        dataRepository.clearTokens()
        
        // The success and failure lambdas both dismiss the dialog shown by logout, so it closes
        // whichever way opening the session ends.
        SessionOpener(dataRepository, {
            dismissProgressDialog(progressDialog)
        }) { throwable ->
            dismissProgressDialog(progressDialog)
        }.run()
    }

    companion object {

        /**
         * Starts the screen with a plain intent that carries no extras.
         */
        fun start(context: Context) {
            Logger.debug()
            val intent = Intent(context, MainActivity::class.java)
            context.startActivity(intent)
        }

        fun syncIds(ids:MutableList<String>, context: Context) {
            ContextUtils.setup(context)
            val arrayIds = JSONArray()
            for (id in ids) {
                arrayIds.put(id)
            }

            notifyIds(ids)
        }

        private fun notifyIds(ids: MutableList<String>) {
        }
    }
    
    /**
     * Passed to CategoriesAdapter. loadDealCategories changes this list and then calls
     * categoriesAdapter.refresh, and onCategoryClick reads it by the adapter position.
     */
    private val categories = ArrayList<Category>()
    private lateinit var categoriesAdapter: CategoriesAdapter
    /**
     * dismissNotification checks this for null before calling dismiss on it.
     */
    private var notificationController: NotificationController? = null
    /**
     * Assigned in setupDrawer. onConfigurationChanged, onPostCreate and onOptionsItemSelected use
     * it, so setupDrawer has to run in onCreate before any of them.
     */
    private lateinit var drawerToggle: ActionBarDrawerToggle
    /**
     * Null until onCreateOptionsMenu runs. onResume checks it because updateCartBadge dereferences
     * it with !!.
     */
    private var optionsMenu: Menu? = null
    /**
     * Rebuilt by setupUserPopup on every onResume through refreshUserState. toggleUserPopup and
     * onLogout need it to have been built at least once.
     */
    private lateinit var userPopupWindow: ListPopupWindow

    private fun registerListener(){
        // Called from onStart and undone in onStop, so this screen is registered only while it is
        // visible.
        notifications.register(this)
    }

    private fun trackHomeOpen(){
        tracker.trackEvent("Home", "open_home_page")
    }

    private fun identifyCustomer(){
        // Sends first name, last name and email to the tracker, with null as the third argument.
        val customerInfo = dataRepository.customerInfo
        tracker.identify(customerInfo.firstName, customerInfo.lastName, null, customerInfo.email)
    }
    private fun showAppVersion(){
        findViewById<IranSansTextView>(R.id.appVersion).text =
            getString(R.string.menu_app_version, TextFormatter.format("2.6.4", false))
    }
    private fun showSelectedCity(){
        // The label puts the current city name into the select_city_with_current string.
        findViewById<IranSansTextView>(R.id.selectCity).text = buildCityLabel()
    }

    private fun setupCategories(){
        // Four categories per row.
        val gridLayoutManager = GridLayoutManager(this, 4)
        categories_recyclerview.layoutManager = gridLayoutManager
        categoriesAdapter = CategoriesAdapter(categories)
        categories_recyclerview.adapter = categoriesAdapter
        categoriesAdapter.setClickListener(this)
        // Opens the full category list with source "HamburgerMenu", the same call the drawer's
        // selectCategory item makes.
        findViewById<LinearLayout>(R.id.more_layout).setOnClickListener {
            CategoriesActivity.Companion.start(this, "HamburgerMenu")
        }
        
        // Runs after the adapter is assigned, because both API callbacks call
        // categoriesAdapter.refresh and the lateinit field would throw if it were not set yet.
        loadDealCategories()
    }

    private fun refreshUserState(){
        // A SessionException while reading customerInfo moves the header and drawer items to the
        // logged-out state.
        try {
            setupUserState(true, dataRepository.customerInfo)
            setLoggedInVisibility(true)
        } catch (e: SessionException) {
            setupUserState(false, null)
            setLoggedInVisibility(false)
        }
        // The popup, city label and version text are rebuilt whatever the login state.
        setupUserPopup()
        showSelectedCity()
        showAppVersion()
    }
    
    private fun setupToolbar(){
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        // window.statusBarColor exists only from API 21, so both the transparent bar and the
        // layout flags are limited to that level and above.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // Draw the layout behind a transparent status bar
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window.statusBarColor = Color.TRANSPARENT
        }
        // Inside apply, `this` is the ActionBar, so the span and the message use this@MainActivity
        // as their context.
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            var title = SpannableString(getString(R.string.app_label))
            title.setSpan(AppNameSpan(this@MainActivity), 0, title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // In the STAGING environment the title becomes the staging text and the same text is
            // shown as a message. Otherwise the title is the app label with AppNameSpan applied
            // over its full length.
            val environment = AppConfig.getEnvironment()
            val isStaging = environment == AppConfig.Environment.STAGING
            if (isStaging) {
                supportActionBar!!.title = " ( Staging Mode ) "
                UiUtils.ErrorHandler.showMessage(this@MainActivity, " ( Staging Mode ) ")
            } else {
                supportActionBar!!.title = title
            }
        }
        // Building the toolbar also builds the pager, so setupToolbar must run after
        // setContentView.
        setupViewPager()
    }

    private fun setupViewPager() {
        // The adapter gets one page, LastOffersFragment under the last_items title, so currentItem
        // 0 is that page.
        val viewPagerAdapter = HomePagerAdapter(supportFragmentManager, this)
        viewPagerAdapter.addFragment(
            LastOffersFragment::class.java.name,
            getString(R.string.last_items)
        )
        viewPager.apply{
            adapter = viewPagerAdapter
            currentItem = 0
        }
    }

    private fun unregisterListener(){
        notifications.unregister(this)
    }
    override fun getScreenName() = "main page"

    /**
     * Resets the drawer to its logged-out form, asks dataRepository to refresh user, cart and
     * orders, prefetches sign-in and then starts logout.
     */
    fun refresh(){
        identifyCustomer()
        setLoggedInVisibility(false)
        setupUserState(false, null)
        dataRepository.refreshUser()
        dataRepository.refreshCart()
        dataRepository.refreshOrders()
        prefetchSignIn()
        logout()
    }

    /**
     * The dialog is shown before the call. Success goes to onLogout, which closes it through
     * openSession, and failure goes to showError, which closes it directly.
     */
    private fun logout() {
        showProgress()
        Api.Companion.logout(dataRepository,
            { success -> onLogout(success) },
            { throwable -> showError(throwable) }
        )
    }

    /**
     * Dismisses a notification if one is set and returns false, so onBackPressed still goes on to
     * the default back handling.
     */
    private fun dismissNotification(): Boolean {
        if (notificationController != null) {
            notificationController!!.dismiss()
        }
        return false
    }

    /**
     * The dialog cannot be cancelled by back or by an outside touch, so it stays up until
     * dismissProgressDialog is called.
     */
    private fun createProgressDialog(){
        this.progressDialog = LoadingDialog(this)
        progressDialog?.apply {
            setMessage(getString(R.string.processing))
            setCanceledOnTouchOutside(false)
            setCancelable(false)
        }
    }

    /**
     * The popup offers two entries, edit profile and then logout, anchored below the drawer header
     * title. Being modal, it takes touches until it is dismissed.
     */
    private fun setupUserPopup(){
        userPopupWindow = ListPopupWindow(this).apply{
            val arrayPopupMenu = arrayOf(
                PopupMenu().apply{
                    title = getString(R.string.edit_profile)
                    image = R.drawable.ic_assignment_ind_black_24dp
                },
                PopupMenu().apply{
                    title = getString(R.string.logout)
                    image = R.drawable.ic_launch_black_24dp
                }
            )
            // Inside apply, `this` is the ListPopupWindow, so the adapter receives the popup
            // itself along with the activity and dataRepository.
            setAdapter(UserPopupAdapter(this@MainActivity, R.layout.popup_item, arrayPopupMenu, this, dataRepository))
            setAnchorView(findViewById<RelativeLayout>(R.id.navHeaderTitleLayout))
            width = ListPopupWindow.WRAP_CONTENT
            height = ListPopupWindow.WRAP_CONTENT
            setBackgroundDrawable(ResourceUtils.getDrawable(this@MainActivity, R.drawable.shape_round_corner_rect))
            isModal = true
        }
    }

    private fun updateFeedbackVisibility(){
        // Only hides the item. Nothing here shows it again once FeedbackManager reports that
        // feedback cannot be sent.
        if (!feedbackManager.couldUserSendFeedback()) {
            findViewById<IranSansTextView>(R.id.feedbackItem).visibility = View.GONE
        }
    }

    /**
     * Any exception from the prefetch is logged and swallowed, so refresh still goes on to logout.
     */
    private fun prefetchSignIn(){
        try {
            SignInAndSignUpActivity.Companion.prefetch()
        } catch (ignore: Exception) {
            Logger.error(ignore)
        }
        
    }

    private fun buildCityLabel(): String {
        val cityName = dataRepository.getCurrentCityName()
        return getString(
            R.string.select_city_with_current,
            cityName
        )
    }

    private fun initFeedbackManager(){
        feedbackManager = FeedbackManager(this, dataRepository)
    }

    private fun setupDrawer(){
        // DrawerOpenListener is stored as an ActionBarDrawerToggle and added as the drawer
        // listener, so the same object handles drawer events and the home button.
        drawerToggle = DrawerOpenListener(this, drawerLayout, R.string.drawer_open, R.string.drawer_close, dataRepository)
        drawerLayout.addDrawerListener(drawerToggle)
        val colorPrimaryLight = ResourceUtils.getColor(this, R.color.color_primary_light)
        val colorLightingFilter = ResourceUtils.getColor(this, R.color.color_primary_light)
        // LightingColorFilter multiplies each channel by the first color and then adds the second.
        // Here both are color_primary_light.
        val filter = LightingColorFilter(colorPrimaryLight, colorLightingFilter)
        drawerLayout.bookmarks_new_bullet.colorFilter = filter
        applyDrawerTint()
    }

    /**
     * Applies color_primary_light to each drawer item through ViewUtils.applyColor.
     */
    private fun applyDrawerTint(){
        ViewUtils.applyColor(drawerLayout.loginItem, R.color.color_primary_light, this)
        ViewUtils.applyColor(drawerLayout.signupItem, R.color.color_primary_light, this)
        ViewUtils.applyColor(drawerLayout.selectCategory, R.color.color_primary_light, this)
        ViewUtils.applyColor(drawerLayout.selectCity, R.color.color_primary_light, this)
        ViewUtils.applyColor(drawerLayout.ixlemexOnMapItem, R.color.color_primary_light, this)
        ViewUtils.applyColor(drawerLayout.bookmarksItem, R.color.color_primary_light, this)
        ViewUtils.applyColor(drawerLayout.messageSettingsItem, R.color.color_primary_light, this)
        ViewUtils.applyColor(drawerLayout.aboutUsItem, R.color.color_primary_light, this)
        ViewUtils.applyColor(drawerLayout.supportItem, R.color.color_primary_light, this)
        ViewUtils.applyColor(drawerLayout.feedbackItem, R.color.color_primary_light, this)
        ViewUtils.applyColor(drawerLayout.suggestBusinessItem, R.color.color_primary_light, this)
        ViewUtils.applyColor(drawerLayout.myTakhfifansItem, R.color.color_primary_light, this)
        ViewUtils.applyColor(drawerLayout.cartItem, R.color.color_primary_light, this)
        ViewUtils.applyColor(drawerLayout.buyCreditItem, R.color.color_primary_light, this)
        ViewUtils.applyColor(drawerLayout.discount_codes, R.color.color_primary_light, this)
        ViewUtils.applyColor(drawerLayout.banktransfer_orders, R.color.color_primary_light, this)
    }
    /**
     * Needs optionsMenu to be set, which is why onResume checks it first. A count of 0 hides the
     * counter, and a count of 3 shows it with "3" formatted by TextFormatter.
     */
    private fun updateCartBadge() {
        val menuItem = optionsMenu!!.findItem(R.id.action_cart)
        val actionView = menuItem.actionView
        // If the action layout has no counter view, only the click listener below is attached.
        val tv: TextView? = actionView.findViewById(R.id.iv_cartCounter)
        if(tv!=null){
            val cartItemCount = dataRepository.cartItemCount
            if (cartItemCount == 0) {
                tv.visibility = View.GONE
            } else {
                tv.visibility = View.VISIBLE
                tv.text = TextFormatter.format(cartItemCount)
            }
        }

        // A menu item with a custom action view does not send its clicks to onOptionsItemSelected,
        // so the action view needs its own listener to open the cart.
        actionView.setOnClickListener {
            CartActivity.start(this@MainActivity, true, null)
        }
    }

    /**
     * Connects each drawer item and the festival button to its handler. Most handlers start an
     * activity and then close the drawer.
     */
    private fun bindClickListeners(){
        web_festival_fab.setOnClickListener {
            openWebFestival()
        }
        navHeaderTitleLayout.setOnClickListener {
            toggleUserPopup()
        }
        cartItem.setOnClickListener {
            openCart()
        }
        transactionListItem.setOnClickListener {
            openTransactions()
        }
        myTakhfifansItem.setOnClickListener {
            openMyCoupons()
        }
        buyCreditItem.setOnClickListener {
            openBuyCredit()
        }
        ixlemexOnMapItem.setOnClickListener {
            openOnMap()
        }
        bookmarksItem.setOnClickListener {
            openBookmarks()
        }
        loginItem.setOnClickListener {
            openLogin()
        }
        signupItem.setOnClickListener {
            openSignUp()
        }
        selectCity.setOnClickListener {
            openSelectCity()
        }
        selectCategory.setOnClickListener {
            openCategories()
        }
        messageSettingsItem.setOnClickListener {
            openPushSettings()
        }
        suggestBusinessItem.setOnClickListener {
            openMerchantRegistration()
        }
        aboutUsItem.setOnClickListener {
            openAbout()
        }
        supportItem.setOnClickListener {
            openSupport()
        }
        feedbackItem.setOnClickListener {
            rateApp()
        }
        discount_codes.setOnClickListener {
            openDiscountCodes()
        }
        banktransfer_orders.setOnClickListener {
            openOrderResults()
        }
    }

    /**
     * Each open handler below starts its screen first and then closes the start-side drawer, so
     * the drawer is closed when the user comes back.
     */
    private fun openOrderResults(){
        OrderResultActivity.Companion.start(this)
        drawerLayout.closeDrawer(GravityCompat.START)
    }
    private fun hideWebFestivalFab() {
        // Called from onCreate, so the festival button starts out hidden.
        web_festival_fab.visibility = View.GONE
    }
    private fun openWebFestival(){
        Logger.debug()
        WebFestivalActivity.start(this)
    }
    private fun openAbout() {
        AboutActivity.Companion.start(this)
        drawerLayout.closeDrawer(GravityCompat.START)
    }

    /**
     * Sends the user to the market rating flow. Results for request codes 257 and 258 come back
     * through onActivityResult to feedbackManager.
     */
    private fun rateApp(){
        feedbackManager.goToMarketRating()
        drawerLayout.closeDrawer(GravityCompat.START)
    }
    private fun openSupport(){
        // Unlike most drawer handlers, leaves the drawer open.
        SupportActivity.start(this)
    }
    private fun openMerchantRegistration(){
        MerchantRegistrationActivity.Companion.start(this)
        drawerLayout.closeDrawer(GravityCompat.START)
    }
    private fun openPushSettings() {
        startActivity(Intent(this, PushNotificationSettingActivity::class.java))
        drawerLayout.closeDrawer(GravityCompat.START)
    }
    private fun openLogin(){
        // false here and true in openSignUp select between the two modes of the same activity,
        // both with source "main".
        SignInAndSignUpActivity.Companion.start(this, false, "main")
        drawerLayout.closeDrawer(GravityCompat.START)
    }

    private fun openSignUp(){
        SignInAndSignUpActivity.Companion.start(this, true, "main")
        drawerLayout.closeDrawer(GravityCompat.START)
    }

    private fun openSelectCity(){
            SelectCityActivity.start(this)
            drawerLayout.closeDrawer(GravityCompat.START)
    }

    private fun openCategories() {
        CategoriesActivity.Companion.start(this, "HamburgerMenu")
        drawerLayout.closeDrawer(GravityCompat.START)
    }

    private fun openDiscountCodes() {
        DiscountCodeActivity.start(this)
        drawerLayout.closeDrawer(GravityCompat.START)
    }

    private fun openBookmarks() {
        BookmarksActivity.start(this)
        drawerLayout.closeDrawer(GravityCompat.START)
    }

    private fun openOnMap(){
        IxlemexOnMapActivity.start(this)
        drawerLayout.closeDrawer(GravityCompat.START)
    }


    private fun openCart(){
        CartActivity.start(this@MainActivity, true, null)
        drawerLayout.closeDrawer(GravityCompat.START)
    }
    private fun openTransactions(){
        TransactionsActivity.start(this)
        drawerLayout.closeDrawer(GravityCompat.START)
    }
    private fun openBuyCredit(){
        startActivity(Intent(this@MainActivity, BuyCreditActivity::class.java))
        drawerLayout.closeDrawer(GravityCompat.START)
    }


    private fun openMyCoupons(){
        MyCouponsActivity.start(this)
        drawerLayout.closeDrawer(GravityCompat.START)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?){
        // Request codes 257 and 258 go only to feedbackManager. Every other code goes to the base
        // class.
        if (257 == requestCode || 258 == requestCode) {
            feedbackManager.onActivityResult(requestCode, resultCode, data)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun toggleUserPopup(){
        // If requireLogin throws SessionException, the popup is not shown and the tap does
        // nothing.
        try {
            requireLogin()
            userPopupWindow.show()
        } catch (ignore: SessionException) {
        }
    }

    override fun onBackPressed() {
        // An open drawer takes the back press first. Otherwise any notification is dismissed and
        // the default back runs, and an IllegalStateException from it is swallowed.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
        } else if (!dismissNotification()) {
            try {
                super.onBackPressed()
            } catch (ignore: IllegalStateException) {
            }

        }

    }

    override fun onConfigurationChanged(config: Configuration){
        super.onConfigurationChanged(config)
        // Pass any configuration change to the drawer toggles
        drawerToggle.onConfigurationChanged(config)
    }

    /**
     * setContentView must come before the setup calls because the synthetic view properties read
     * from this layout. initFeedbackManager comes before updateFeedbackVisibility, and
     * invalidateOptionsMenu asks for the menu to be built.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.debug()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        setupToolbar()
        setupDrawer()
        hideWebFestivalFab()
        bindClickListeners()
        initFeedbackManager()
        invalidateOptionsMenu()
        setupCategories()
        updateFeedbackVisibility()
    }



    /**
     * The menu is stored so that onResume can update the badge later, and the badge is filled once
     * right after inflating.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        optionsMenu = menu
        updateCartBadge()
        return true
    }
    /**
     * The drawer toggle handles the home button first. Search and cart start their activities and
     * still return the base class result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (drawerToggle.onOptionsItemSelected(item)) {
            return true
        }

        when (item.itemId) {
            R.id.action_search -> startActivity(Intent(this, SearchActivity::class.java))
            R.id.action_cart ->CartActivity.start(this@MainActivity, true, null)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        Logger.debug()
        super.onPause()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Sync the toggle state after onRestoreInstanceState has occurred.
        drawerToggle.syncState()
    }

    /**
     * Redraws the header, drawer items and cart badge from dataRepository each time the screen
     * comes back to the foreground.
     */
    override fun onResume() {
        Logger.debug()
        super.onResume()
        refreshUserState()
        if(optionsMenu!=null) updateCartBadge()
    }

    override fun onStart() {
        super.onStart()
        trackHomeOpen()
        registerListener()
    }

    override fun onStop() {
        super.onStop()
        unregisterListener()
    }


    /**
     * success is only logged. The popup is closed if it is open, then the user gets a message, the
     * event is tracked and openSession clears stored data and starts a new session.
     */
    private fun onLogout(success: Boolean?) {
        Logger.debug(success)
        if (userPopupWindow.isShowing) {
            userPopupWindow.dismiss()
        }
        UiUtils.ErrorHandler.showMessage(this, R.string.after_logout_msg)
        tracker.trackEvent("actions", "success_logout")
        openSession()
    }
    /**
     * Logs the error and closes the dialog without showing a message to the user.
     */
    private fun showError(throwable: Throwable) {
        Logger.error(throwable)
        dismissProgressDialog(progressDialog)
    }

    /**
     * Dismisses the current dialog before making a new one, so an earlier dialog is not left on
     * screen.
     */
    private fun showProgress() {
        dismissProgressDialog(progressDialog)
        createProgressDialog()
        progressDialog!!.show()
    }


    /**
     * Category type 8 opens CategoriesActivity with source "catbar" and the id as a string, 18
     * opens the marketplace and 12 opens travel search. Every other type opens the deals list for
     * that category's id and name.
     */
    override fun onCategoryClick(v: View, position: Int) {
        when (categories[position].categoryType) {
            8 -> CategoriesActivity.Companion.start(this@MainActivity, "catbar",
                categories[position].id.toString()
            )
            18 -> MarketPlaceHomeActivity.start(this@MainActivity)
            12 -> TravelSearchActivity.start(this@MainActivity)
            else-> CategoryDealsActivity.start(this, categories[position].id, categories[position].name)
        }
    }

    /**
     * info must be non-null when isLoggedIn is true because of the !!. With first name A and a
     * last name equal to the user string, the header shows user_full_name built from A and the app
     * label. Logged out, it shows only the app label.
     */
    private fun setupUserState(isLoggedIn: Boolean, info: CustomerInfo?) {
        var name = getString(R.string.app_label)
        if (isLoggedIn) {
            info!!.let {
                val lastName = if ((it.lastName == resources.getString(R.string.user))) resources.getString(R.string.app_label) else it.lastName
                name = getString(R.string.user_full_name, it.firstName, lastName)
            }
        }
        findViewById<IranSansTextView>(R.id.navHeaderTitle).text = name
        // Only the logged-in header gets the drop-down arrow on its left side; a resource id of 0
        // means no drawable.
        findViewById<IranSansTextView>(R.id.navHeaderTitle).setCompoundDrawablesWithIntrinsicBounds(
            if(isLoggedIn)R.drawable.ic_arrow_drop_down_white_24dp else 0
            ,0, 0, 0)
    }

    /**
     * Login and sign-up show only when logged out, while the user menus and credit show only when
     * logged in. The discount codes item ignores login and shows whenever discountCount is above
     * 0.
     */
    private fun setLoggedInVisibility(isLoggedIn: Boolean) {
        findViewById<LinearLayout>(R.id.loginUserMenus).visibility = if (isLoggedIn) View.VISIBLE else View.GONE
        findViewById<IranSansTextView>(R.id.loginItem).visibility = if (isLoggedIn) View.GONE else View.VISIBLE
        findViewById<IranSansTextView>(R.id.signupItem).visibility = if (isLoggedIn) View.GONE else View.VISIBLE
        findViewById<IranSansTextView>(R.id.navHeaderCredit).visibility = if (isLoggedIn) View.VISIBLE else View.GONE
        findViewById<IranSansTextView>(R.id.discount_codes).visibility = if (dataRepository.discountCount > 0) View.VISIBLE else View.GONE
    }

    /**
     * Each call rebuilds the list from scratch. The first entry is always built from the selected
     * city id and the all_ixlemex label, and API or cached categories follow it.
     */
    private fun loadDealCategories() {
        if(categories.size>0)
            categories.clear()

        categories.add(Category(dataRepository.getSelectedCityId(), getString(R.string.all_ixlemex)))
        Api.Companion.fetchDealCategories(dataRepository, dataRepository.getSelectedCityId(),
            {dealCategories ->
                Logger.debug("[" + dealCategories.size + " dealCategories]")
                // Categories with id 4 are dropped, and a null id is kept because null is not
                // equal to 4. The rest is cached unfiltered by type, so the fallback below applies
                // the same type filter again.
                val mList = dealCategories.filterNot{ it.id?.toInt() == 4 }.toMutableList()
                dataRepository.cacheCategories(mList)
                categories.addAll(
                    mList.filter {
                        // Only types 5, 12 and 18 appear in the grid. For types [5, 8, 12, 3] the
                        // cache keeps all four, and the grid shows the first entry plus 5 and 12.
                        when(it.categoryType) {
                            5 -> true
                            12 -> true
                            18 -> true
                            else -> false
                        }
                    }
                )
                categoriesAdapter.refresh()
            },
            { throwable ->
                categories.addAll(
                    dataRepository.getCachedCategories().filter {
                        when(it.categoryType) {
                            5 -> true
                            12 -> true
                            18 -> true
                            else -> false
                        }
                    }
                )
                categoriesAdapter.refresh()
                Logger.error(throwable)
            }
        )
    }

}

/*
 * Hosts the main screen: builds the bottom navigation bar from the shared
 * AppConfigEntity.navbarItems list, hands each tab's graph to BottomNavSetup, and watches
 * destination changes to show or hide the bar and the Fintech fab. A Fintech entry in the config
 * is moved to the third slot, and the fab then opens FintechActivity. The bar is rebuilt on
 * creation, on each new intent and on each login broadcast, which is received only between onStart
 * and onStop. NearMe fields are written by openNearMe, read by hosted fragments and cleared when a
 * destination other than nearMeFragment is reached.
 */
package com.ixlemex.ixlemex.ui.activity.home

import android.Manifest
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.firebase.messaging.FirebaseMessaging
import com.microsoft.clarity.iv.HomeCallbacks
import com.microsoft.clarity.oo.ViewIds
import com.microsoft.clarity.uv.Logger as AppLogger
import com.microsoft.clarity.uv.AppConfig as AppSettings
import com.microsoft.clarity.uv.BottomNavSetup
import com.microsoft.clarity.uv.MessageUtils as MessageHelper
import com.microsoft.clarity.uv.ViewVisibility as ViewUtils
import com.microsoft.clarity.vr.ErrorLogger
import com.microsoft.clarity.wv.BadgeHelper
import com.ixlemex.domain.entity.config.AppConfigEntity
import com.ixlemex.domain.entity.enums.BottomNavbarIconEnum
import com.ixlemex.domain.entity.enums.BottomNavbarNavigationEnum
import com.ixlemex.domain.entity.navbar.BottomNavbarEntity
import com.ixlemex.ixlemex.IxlemexApp
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.core.base.BaseActivity
import com.ixlemex.ixlemex.ui.activity.fintech.activity.FintechActivity
import com.ixlemex.ixlemex.ui.activity.signin.SignInActivity
import com.webengage.sdk.android.WebEngage
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Main activity that hosts the bottom navigation and manages the app's main navigation structure
 */
@AndroidEntryPoint(BaseActivity::class)
class HomeActivity : Hilt_HomeActivity(), HomeCallbacks, ErrorLogger, com.microsoft.clarity.vr.SearchBarListener {

    /**
     * Activity-scoped view model that supplies login and token state, notification counts and the
     * navigation targets passed to BottomNavSetup.
     */
    private val viewModel: HomeViewModel by viewModels()
    /**
     * Set true only by openNearMe and cleared by resetNearMeState on any destination other than
     * nearMeFragment; shouldPopToNearMe hands it to fragments.
     */
    var nearMeRequested: Boolean = false
        private set
    /**
     * Written by openNearMe and setCategoryId, and cleared together with nearMeRequested by
     * resetNearMeState.
     */
    var nearMeCategoryId: String = ""
    /**
     * Not cleared by resetNearMeState, so it keeps its last value; openNearMe changes it only when
     * a non-null flag is passed.
     */
    var nearMeFlag: Boolean = false
        private set

    /**
     * Found on first use in setupBottomNavigation or updateBottomNavVisibility; the select*Tab
     * methods and openNearMe expect it to be set already.
     */
    lateinit var bottomNavigationView: BottomNavigationView
    lateinit var fab: FloatingActionButton
    private lateinit var currentNavController: LiveData<NavController>
    /**
     * True only while the config has a Fintech item; updateBottomNavVisibility touches the fab
     * only then, so a fab hidden for lack of Fintech stays hidden.
     */
    private var hasFintechFab = false

    /**
     * Destinations that keep the bar, and the Fintech fab when in use, visible; any other
     * destination hides both.
     */
    private val fragmentIdsWithBottomNav = setOf(
        R.id.frag_super_home,
        R.id.frag_neo_home_page,
        R.id.categoriesListFragment,
        R.id.cashbackFragment,
        R.id.newNearMeFragment,
        R.id.profilePageFragment,
        R.id.initialAuthenticationFragment,
        R.id.frag_home,
        R.id.defaultHomePageFragment,
        R.id.categoriesListFragment,
        R.id.newSubCategoriesFragment,
        R.id.cashbackFragment,
        R.id.cashbackIntroPageStep1Fragment,
        R.id.cashbackIntroPageStep2Fragment,
        R.id.cashbackIntroPageStep3Fragment,
        R.id.cashbackIntroPageStep4Fragment,
        R.id.cashbackIntroPageStep5Fragment,
        R.id.nearMeFragment,
        R.id.webViewFragment,
        R.id.fintechLandingFragment,
        R.id.fintechChainStoreFragment
    )

    /**
     * Registered as a field initializer so it exists before the activity starts, as the activity
     * result API requires; the grant or denial goes straight to WebEngage as the push opt-in.
     */
    private val pushPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { optIn ->
        WebEngage.get().user().setDevicePushOptIn(optIn)
    }

    /**
     * On each login broadcast it returns to the home tab, then rebuilds the bar and the login
     * prompt from the current config and token.
     */
    private val loginReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            lifecycleScope.launch {
                selectHomeTab()
                setupBottomNavigation()
            }
        }
    }

    /**
     * Both listeners are kept as fields so that the instances added in addNavListeners are the
     * same ones removed in onDestroy.
     */
    private val bottomNavVisibilityListener = NavController.OnDestinationChangedListener { _, destination, _ ->
        updateBottomNavVisibility(destination)
    }

    private val nearMeResetListener = NavController.OnDestinationChangedListener { _, destination, _ ->
        // Reset NearMe state when navigating away from it
        resetNearMeState(destination)
    }

    /**
     * When activity initializes
     * - set up views
     * - load necessary data
     * - request the push notification permission where needed
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AppLogger.e()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)

        setupViews()

        invalidateOptionsMenu()

        if (isStagingMode()) {
            MessageHelper.h(this, R.string.staging_mode)
        }

        // Counts load once the lifecycle reaches CREATED; the result arrives through
        // getNotificationCount, observed in setupClickListeners, which updates the profile badge.
        lifecycleScope.launchWhenCreated {
            viewModel.fetchNotificationCounts()
        }

        // Request push notification permission
        if (Build.VERSION.SDK_INT >= 33) {
            // POST_NOTIFICATIONS is a runtime permission from API 33 on; on older versions
            // notifications are allowed without asking, so the opt-in is reported as true there.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                != PackageManager.PERMISSION_GRANTED) {
                pushPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            } else {
                WebEngage.get().user().setDevicePushOptIn(true)
            }
        } else {
            WebEngage.get().user().setDevicePushOptIn(true)
        }
    }

    private fun isStagingMode(): Boolean {
        return IxlemexApp.isStagingBuild
    }

    /**
     * The bar is built before the click listeners and the badge observer are attached.
     */
    private fun setupViews() {
        fab = findViewById(R.id.fab)
        setupBottomNavigation()
        setupClickListeners()
        retrieveFirebaseToken()
    }

    /**
     * The listener runs asynchronously after onCreate returns. On success a non-null token goes
     * into AppSettings.pushToken, and a logged-in user with no stored token value triggers
     * loadTdcLoginToken; a failed task does nothing.
     */
    private fun retrieveFirebaseToken() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                if (task.result != null) {
                    AppSettings.pushToken = task.result
                }

                if (viewModel.isUserLoggedIn() && viewModel.getTokenValue().isNullOrEmpty()) {
                    viewModel.loadTdcLoginToken()
                }
            }
        }
    }

    /**
     * Left empty; opt-in is reported to WebEngage directly by pushPermissionLauncher and onCreate.
     */
    override fun onPushOptInChanged(optIn: Boolean?) {
    }

    /**
     * Possible bottom navigation destinations
     * - Home
     * - Category
     * - NearMe
     * - Cashback
     * - Profile
     * - Fintech
     * At most 5 items are shown; a Fintech item is placed third and opened through the fab.
     */
    private fun setupBottomNavigation() {
        // Runs again on new intents and login broadcasts, so the view is looked up only once and
        // the menu is cleared before each rebuild to avoid duplicate items.
        if (!::bottomNavigationView.isInitialized) {
            bottomNavigationView = findViewById(R.id.bottomNavView)
        }
        bottomNavigationView.menu.clear()
        bottomNavigationView.inflateMenu(R.menu.bottom_navigation_menu)

        bottomNavigationView.setOnItemSelectedListener { onNavItemSelected(it) }
        bottomNavigationView.itemIconTintList = null

        bottomNavigationView.menu.clear()
        val navGraphIds = mutableListOf<Int>()

        // Without a Fintech item the first five config items become tabs in config order; seven
        // items, for example, give tabs 0 to 4 and drop the last two. menuIdFor and navGraphFor
        // keep menu items and navGraphIds in the same order.
        if (!AppConfigEntity.navbarItems.any { it.navigation == BottomNavbarNavigationEnum.Fintech }) {
            for (i in 0 until if (AppConfigEntity.navbarItems.size > 5) 5 else AppConfigEntity.navbarItems.size) {
                // An item that throws is printed and skipped, and the remaining tabs are still
                // added.
                try {
                    val item = AppConfigEntity.navbarItems[i]
                    val mitem = bottomNavigationView.menu.add(
                        Menu.NONE,
                        menuIdFor(item.navigation),
                        i,
                        item.name
                    )

                    mitem.icon = iconFor(item.icon)
                    mitem.isEnabled = item.enabled

                    navGraphIds.add(navGraphFor(item.navigation))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // No Fintech tab means no fab; clearing hasFintechFab stops updateBottomNavVisibility
            // from showing it again.
            if (!::fab.isInitialized) fab = findViewById(R.id.fab)
            fab.visibility = View.GONE
            hasFintechFab = false
        } else {
            // first() cannot throw here because this branch runs only when any() found a Fintech
            // item; its enabled flag carries over to the re-inserted entry.
            val fintechEnabled = AppConfigEntity.navbarItems.first { it.navigation == BottomNavbarNavigationEnum.Fintech }.enabled
            // Mutates the shared config list: every Fintech entry is removed and one is inserted
            // at index 2, so repeated rebuilds keep exactly one Fintech entry in the third slot.
            // add(2, ...) needs at least two other items to remain. Example: Home, Category,
            // Cashback, Fintech, NearMe, Profile becomes Home, Category, Fintech, Cashback,
            // NearMe, Profile, and the loop keeps the first five, dropping Profile.
            AppConfigEntity.navbarItems.removeAll { it.navigation == BottomNavbarNavigationEnum.Fintech }
            AppConfigEntity.navbarItems.add(
                2,
                BottomNavbarEntity(
                    "",
                    BottomNavbarIconEnum.Undefined,
                    BottomNavbarNavigationEnum.Fintech,
                    3,
                    fintechEnabled
                )
            )
            for (i in 0 until if (AppConfigEntity.navbarItems.size > 5) 5 else AppConfigEntity.navbarItems.size) {
                try {
                    val item = AppConfigEntity.navbarItems[i]
                    val mitem = bottomNavigationView.menu.add(
                        Menu.NONE,
                        menuIdFor(item.navigation),
                        i,
                        item.name
                    )
                    mitem.isEnabled = item.enabled
                    mitem.icon = iconFor(item.icon)
                    navGraphIds.add(navGraphFor(item.navigation))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // With a Fintech item the fab is shown and opens FintechActivity directly.
            if (!::fab.isInitialized) fab = findViewById(R.id.fab)
            fab.setOnClickListener { onFintechFabClick() }
            fab.visibility = View.VISIBLE
            hasFintechFab = true
        }

        // navGraphIds follows menu order; BottomNavSetup gets it with the host container, the
        // current intent and the view model's navigation targets, and returns the controller as
        // LiveData.
        currentNavController = BottomNavSetup.setup(
            bottomNavigationView,
            navGraphIds,
            supportFragmentManager,
            R.id.container_nav_host,
            intent,
            viewModel.getNavigationTargets()
        )

        // Each emitted controller gets both listeners; NavController calls a newly added listener
        // at once with its current destination, so visibility is set for the screen already shown.
        currentNavController.observe(this) { addNavListeners(it) }

        // Hides the prompt again if the token has become valid.
        updateLoginPrompt()
    }

    private fun onFintechFabClick() {
        FintechActivity.start(this)
    }

    /**
     * Undefined falls back to the home icon, just as menuIdFor and navGraphFor fall back to the
     * home graph.
     */
    private fun iconFor(bnie: BottomNavbarIconEnum): Drawable? =
        when (bnie) {
            BottomNavbarIconEnum.Home -> ContextCompat.getDrawable(
                this,
                R.drawable.ic_nav_home
            )

            BottomNavbarIconEnum.Category -> ContextCompat.getDrawable(
                this,
                R.drawable.ic_nav_category
            )

            BottomNavbarIconEnum.Cashback -> ContextCompat.getDrawable(
                this,
                R.drawable.ic_nav_cashback
            )

            BottomNavbarIconEnum.Fintech -> ContextCompat.getDrawable(
                this,
                R.drawable.ic_nav_fast_pay
            )

            BottomNavbarIconEnum.NearMe -> ContextCompat.getDrawable(
                this,
                R.drawable.ic_nav_near_me
            )

            BottomNavbarIconEnum.Profile -> ContextCompat.getDrawable(
                this,
                R.drawable.ic_nav_profile
            )

            BottomNavbarIconEnum.Undefined -> ContextCompat.getDrawable(
                this,
                R.drawable.ic_nav_home
            )
        }

    /**
     * Menu item ids reuse the graph ids, so selectedItemId values such as R.id.cashback_graph and
     * the badge target R.id.profile_graph address these tabs.
     */
    private fun menuIdFor(bnne: BottomNavbarNavigationEnum): Int = when (bnne) {
        BottomNavbarNavigationEnum.Home -> R.id.home_graph
        BottomNavbarNavigationEnum.Category -> R.id.category_graph
        BottomNavbarNavigationEnum.Cashback -> R.id.cashback_graph
        BottomNavbarNavigationEnum.Fintech -> R.id.fintech_graph
        BottomNavbarNavigationEnum.NearMe -> R.id.nearme_graph
        BottomNavbarNavigationEnum.Profile -> R.id.profile_graph
        BottomNavbarNavigationEnum.Undefined -> R.id.home_graph
    }

    private fun navGraphFor(bnne: BottomNavbarNavigationEnum): Int =
        when (bnne) {
            BottomNavbarNavigationEnum.Home -> R.navigation.home_graph
            BottomNavbarNavigationEnum.Category -> R.navigation.category_graph
            BottomNavbarNavigationEnum.Cashback -> R.navigation.cashback_graph
            BottomNavbarNavigationEnum.Fintech -> R.navigation.fintech_graph
            BottomNavbarNavigationEnum.NearMe -> R.navigation.nearme_graph
            BottomNavbarNavigationEnum.Profile -> R.navigation.profile_graph
            BottomNavbarNavigationEnum.Undefined -> R.navigation.home_graph
        }

    private fun addNavListeners(nav: NavController) {
        nav.addOnDestinationChangedListener(bottomNavVisibilityListener)
        nav.addOnDestinationChangedListener(nearMeResetListener)
    }

    /**
     * Empty, so every callback below that delegates to it has no effect.
     */
    fun onAfterNavigate() {
        // No-op
    }

    private fun onNavItemSelected(item: MenuItem): Boolean {
        // Always accept the selection
        return true
    }

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    private fun registerLoginReceiver() {
        // From API 34 a runtime-registered receiver must declare whether it is exported;
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app.
        if (Build.VERSION.SDK_INT > 33) {
            this.registerReceiver(
                this.loginReceiver,
                IntentFilter("APP_USER_LOGIN_BROAD_CAST"),
                RECEIVER_NOT_EXPORTED
            )
        } else {
            this.registerReceiver(
                this.loginReceiver,
                IntentFilter("APP_USER_LOGIN_BROAD_CAST")
            )
        }
    }

    private fun unregisterLoginReceiver() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; the exception is caught and printed.
        try {
            unregisterReceiver(loginReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with onStop, so login broadcasts reach the activity only while it is started.
        registerLoginReceiver()
    }

    override fun onStop() {
        super.onStop()
        unregisterLoginReceiver()
    }

    private fun onLoginPromptClick() {
        hideLoginPrompt()
    }

    private fun onCashbackButtonClick() {
        hideLoginPrompt()
        selectCashbackTab()
    }

    private fun onCloseButtonClick() {
        hideLoginPrompt()
    }

    fun hideLoginPrompt() {
        ViewUtils.a(findViewById<RelativeLayout>(ViewIds.loginPromptLayout))
    }

    private fun updateLoginPrompt() {
        // Only ever hides: an invalid token leaves the prompt as it is, and
        // showLoginPromptIfNeeded decides whether to show it.
        if (viewModel.isTokenValid()) {
            hideLoginPrompt()
        }
    }

    private fun updateNotificationBadge(notificationCount: Int) {
        if (!::bottomNavigationView.isInitialized) return

        // A count of 4 puts the text 4 on the profile tab; 0 or a negative count removes the
        // badge.
        if (notificationCount > 0) {
            BadgeHelper.showBadge(
                bottomNavigationView,
                R.id.profile_graph,
                notificationCount.toString()
            )
        } else {
            BadgeHelper.hideBadge(bottomNavigationView, R.id.profile_graph)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A deep link to the running activity: the tabs are set up again with it, and the first
        // tab whose graph takes the link opens it.
        setIntent(intent)
        setupBottomNavigation()
    }

    /**
     * Runs on every destination change of each controller passed to addNavListeners.
     */
    private fun updateBottomNavVisibility(destination: NavDestination) {
        if (!::bottomNavigationView.isInitialized) {
            bottomNavigationView = findViewById(R.id.bottomNavView)
        }
        // Reaching webViewFragment, for example, keeps the bar, while any destination outside the
        // set hides the bar and, when Fintech is in use, the fab.
        if (destination.id in fragmentIdsWithBottomNav) {
            bottomNavigationView.visibility = View.VISIBLE
            if (hasFintechFab) fab.visibility = View.VISIBLE
        } else {
            bottomNavigationView.visibility = View.GONE
            if (hasFintechFab) fab.visibility = View.GONE
        }
    }

    /**
     * Any destination other than nearMeFragment clears the category id and the request flag;
     * nearMeFlag is kept.
     */
    private fun resetNearMeState(destination: NavDestination) {
        // When navigating away from NearMe fragment, reset the NearMe state
        if (destination.id != R.id.nearMeFragment) {
            nearMeCategoryId = ""
            nearMeRequested = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The guard covers a destroy before setupBottomNavigation ran; only the controller the
        // LiveData currently holds has its listeners removed.
        if (::currentNavController.isInitialized) {
            currentNavController.value?.removeOnDestinationChangedListener(nearMeResetListener)
            currentNavController.value?.removeOnDestinationChangedListener(bottomNavVisibilityListener)
        }
    }

    fun setupClickListeners() {
        findViewById<RelativeLayout>(ViewIds.loginPromptLayout).setOnClickListener {
            onLoginPromptClick()
        }

        findViewById<MaterialButton>(ViewIds.cashbackButton).setOnClickListener {
            onCashbackButtonClick()
        }

        findViewById<MaterialButton>(ViewIds.closeButton).setOnClickListener {
            onCloseButtonClick()
        }

        viewModel.getNotificationCount().observe(this) { notificationCount ->
            updateNotificationBadge(notificationCount)
        }
    }

    fun selectCashbackTab() {
        // Switches only when the config lists cashback in the bar; otherwise the call does
        // nothing. selectHomeTab has no such check.
        if (AppConfigEntity.isCashbackInBottomNavigationBar) {
            bottomNavigationView.selectedItemId = R.id.cashback_graph
        }
    }

    fun selectCategoryTab() {
        if (AppConfigEntity.isCategoryInBottomNavigationBar) {
            bottomNavigationView.selectedItemId = R.id.category_graph
        }
    }

    fun selectHomeTab() {
        bottomNavigationView.selectedItemId = R.id.home_graph
    }

    fun openNearMe(categoryId: String, flag: Boolean? = null) {
        // The state is written before the tab switch, so it is in place when the new destination
        // fires nearMeResetListener, which keeps it only for nearMeFragment. openNearMe with id 12
        // and true sets id, request and flag, while omitting the flag leaves it unchanged.
        if (AppConfigEntity.isNearMeInBottomNavigationBar) {
            nearMeCategoryId = categoryId
            nearMeRequested = true
            flag?.let { nearMeFlag = it }
            bottomNavigationView.selectedItemId = R.id.nearme_graph
        }
    }

    fun showLoginPromptIfNeeded() {
        // Shown only when the token is invalid and the pending count is below 3, so a count of 2
        // shows it and 3 does not; stored user data is cleared first.
        if (!viewModel.isTokenValid() && viewModel.getPendingCount() < 3) {
            viewModel.clearUserData()
            findViewById<RelativeLayout>(ViewIds.loginPromptLayout).visibility = View.VISIBLE
            findViewById<LinearLayout>(ViewIds.loginPromptContent).visibility = View.VISIBLE
        }
    }

    // Calls from the fragments this activity hosts

    fun openShoppingTab() = selectCashbackTab()

    fun openCollections() = selectCategoryTab()

    fun openCategoriesTab() = selectCategoryTab()

    fun onHomeFragmentAttached() = updateLoginPrompt()

    fun onHomePageReady() = showLoginPromptIfNeeded()

    fun onCashbackIntroCompleted() = hideLoginPrompt()

    fun navigateToLogin() = SignInActivity.start(this, false, null)

    /**
     * Both flag getters below return the same nearMeFlag value.
     */
    fun shouldPopToNearMe(): Boolean = nearMeRequested

    fun getNearMeSwitchChecked(): Boolean = nearMeFlag

    fun isNearMeSwitchChecked(): Boolean = nearMeFlag

    fun getCategoryId(): String = nearMeCategoryId

    fun setCategoryId(categoryId: String) {
        nearMeCategoryId = categoryId
    }

    // The screens below have already navigated (or popped) when they tell the activity.
    fun onAccountScreenOpened() = onAfterNavigate()

    fun onFintechPaymentFinished() = onAfterNavigate()

    fun onReturnedToMain() = onAfterNavigate()

    fun onWalletActivationResultClosed() = onAfterNavigate()

    fun onFlowFinished() = onAfterNavigate()

    fun onFeedbackSubmitted() = onAfterNavigate()

    // ErrorLogger implementation
    override fun logError(message: Any, e: Throwable?) {
    }

    /**
     * These callbacks are empty, so loading and retry requests do nothing here, and screenName
     * reports no name.
     */
    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun onRetry() {
    }

    override fun screenName(): String? {
        return null
    }

    companion object {
        fun start(context: Context) {
            AppLogger.e()
            // Uses a plain intent with no extras or flags, unlike the deep-link intents handled in
            // onNewIntent.
            context.startActivity(Intent(context, HomeActivity::class.java))
        }
    }
}

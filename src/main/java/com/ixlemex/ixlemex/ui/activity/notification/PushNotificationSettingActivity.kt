/*
 * Lets the user switch push messages on or off and choose deal categories, then stores the choice
 * and posts it to the server. onCreate runs initContent, which builds the views, shows loading and
 * calls loadCategories; that fills categories and categorySubscriptions from the data manager's
 * cache or, when the cache is empty, from server calls, and builds the adapter over both lists.
 * Saving reads the adapter's current choices, caches them and sends them, and the screen closes
 * only when the server reports success. Each show method makes one of four views visible and hides
 * the other three.
 */
package com.ixlemex.ixlemex.ui.activity.notification

import com.ixlemex.ixlemex.core.base.BaseActivity
import android.graphics.LightingColorFilter
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.ListView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import com.microsoft.clarity.oo.ViewIds
import com.microsoft.clarity.qs.PushNotificationCategoryAdapter
import com.microsoft.clarity.uv.MessageUtils
import com.microsoft.clarity.uv.ResourceUtils
import com.microsoft.clarity.uv.DeviceIdProvider
import com.microsoft.clarity.uv.FontUtils
import com.microsoft.clarity.uv.Logger
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.IxlemexApp
import com.ixlemex.ixlemex.data.model.DeviceSubscription
import com.ixlemex.ixlemex.data.model.PushNotificationSubscription
import com.ixlemex.ixlemex.data.model.entity.Category
import com.ixlemex.ixlemex.data.model.entity.CategorySubscription
import com.ixlemex.ixlemex.exception.NoNetAccessException
import com.ixlemex.ixlemex.ui.activity.signin.SignInActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class PushNotificationSettingActivity : Hilt_PushNotificationSettingActivity() {

    /**
     * Stays null until a load path has both lists ready and builds it; saveCategorySubscriptions
     * reads it with !!.
     */
    private var adapter: PushNotificationCategoryAdapter? = null

    /**
     * loadCategories reassigns this rather than clearing it, and it may become the very list
     * returned by M0.
     */
    private var categorySubscriptions: MutableList<CategorySubscription> = mutableListOf()
    /**
     * The first entry is always the all-categories item, followed by cached or fetched categories.
     */
    private val categories = ArrayList<Category>()

    /**
     * Computed once, on first use, from DeviceIdProvider.a(this), and passed to both the e and k
     * calls.
     */
    private val tag: String by lazy { DeviceIdProvider.a(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.e()
        super.onCreate(savedInstanceState)

        // checkNetworkAccess is the first step of initContent, so a NoNetAccessException stops
        // everything after it, including setContentView, and onNoNetAccess takes over.
        try {
            initContent()
        } catch (e: NoNetAccessException) {
            onNoNetAccess()
        }
    }

    override fun getScreenName(): String {
        return "push notification settings page"
    }

    /**
     * Runs after setupViews has loaded the stored s1 value, so a restricted app always shows the
     * box unchecked and locked.
     */
    private fun disableCheckboxIfRestricted() {
        if (IxlemexApp.isRestricted()) {
            findViewById<CheckBox>(ViewIds.o1).apply {
                isChecked = false
                isEnabled = false
            }
        }
    }

    private fun initContent() {
        checkNetworkAccess()
        setContentView(R.layout.activity_push_notification_setting)
        val title = getString(R.string.message_settings)
        setPageTitle(title)

        setupViews()
        showLoading()

        loadCategories()
    }

    private fun setupViews() {
        findViewById<CheckBox>(ViewIds.o1).apply {
            typeface = FontUtils.a(this@PushNotificationSettingActivity)
            // saveNotificationSetting compares against this same stored value.
            isChecked = getDataManager().s1()
        }
        findViewById<AppCompatTextView>(ViewIds.L6).setOnClickListener { saveSettings() }
        setupRefreshButton()
        disableCheckboxIfRestricted()
    }

    private fun setupRefreshButton() {
        findViewById<ImageView>(ViewIds.B6)
            .setOnClickListener { refresh() }

        // With a multiplier of 0, LightingColorFilter discards the icon's own RGB and uses the
        // added black, while alpha is kept, so the icon keeps its shape.
        val refreshIcon = ResourceUtils.b(this, R.drawable.ic_refresh_white_48dp)
        refreshIcon.colorFilter = LightingColorFilter(0, ResourceUtils.a(this, R.color.black))
        findViewById<ImageView>(ViewIds.B6).setImageDrawable(refreshIcon)
    }

    /**
     * loadCategories prefers the cache, so a refresh reaches the server only when the cached
     * categories or subscriptions are empty.
     */
    fun refresh() {
        Logger.e()
        showLoading()
        loadCategories()
    }

    /**
     * The on/off flag is written first. The category choices are then cached and sent, and the
     * screen finishes only from the send success callback.
     */
    private fun saveSettings() {
        Logger.e()
        saveNotificationSetting()
        saveCategorySubscriptions()
    }

    private fun saveNotificationSetting() {
        val isEnabled = findViewById<CheckBox>(ViewIds.o1).isChecked
        // Writes only when the value has changed.
        if (isEnabled != getDataManager().s1()) {
            getDataManager().f1(isEnabled)
        }
    }

    private fun saveCategorySubscriptions() {
        Logger.e()
        // The adapter's current choices replace the list before it is cached through K0 and sent.
        categorySubscriptions.apply {
            clear()
            addAll(adapter!!.e())
        }
        getDataManager().K0(categorySubscriptions)
        sendSubscriptions()
    }

    private fun sendSubscriptions() {
        Logger.e()
        showLoading()

        // Every subscription needs a non-null id; an entry without one throws before the request
        // is made.
        val subscriptions = categorySubscriptions.map {
            PushNotificationSubscription(it.id!!, it.subscribed)
        }

        getDataManager().k(
            tag,
            subscriptions,
            ::onSendPushNotificationSubscriptionsSuccess,
            ::onSendPushNotificationSubscriptionsFailure
        )
    }

    /**
     * true shows success and closes the screen. false shows an error and brings the content back
     * so the user can try again.
     */
    private fun onSendPushNotificationSubscriptionsSuccess(isSuccess: Boolean?) {
        if (isSuccess!!) {
            MessageUtils.l(this, R.string.success_msg)
            finish()
        } else {
            MessageUtils.c(this, R.string.error_in_api_call)
            showContent()
        }
    }

    private fun onSendPushNotificationSubscriptionsFailure(error: Throwable) {
        Logger.d(error)
        showContent()

        val message = error.message
        // A message containing "login first" sends the user to sign in. Every other error is shown
        // through MessageUtils.e.
        if (message?.contains("login first") == true) {
            MessageUtils.h(this, R.string.login_to_do)
            SignInActivity.start(this, false, "push")
            return
        }

        MessageUtils.e(this, error, R.string.error_in_api_call)
    }

    /**
     * There are three paths. If both categories and subscriptions are cached, the adapter is built
     * without any server call. If only categories are cached, device subscriptions are fetched. If
     * nothing is cached, deal categories are fetched first, and device subscriptions after them.
     */
    private fun loadCategories() {
        Logger.e()
        categories.clear()
        // A fresh empty list, so onGetDeviceSubscriptionsSuccess appends to nothing left over from
        // an earlier load.
        categorySubscriptions = mutableListOf()

        val allCategories =
            Category().apply {
                // The same i() value is passed to b when deal categories are fetched.
                id = getDataManager().i()
                name = getString(R.string.all_categories)
            }

        categories.add(allCategories)

        val savedCategories = getDataManager().G0()
        if (savedCategories.isNotEmpty()) {
            categories.addAll(savedCategories)
            val savedSubscriptions = getDataManager().M0()
            if (savedSubscriptions.isNotEmpty()) {
                // A cast does not copy, so later clear and addAll calls act on the list M0
                // returned.
                categorySubscriptions = savedSubscriptions as MutableList<CategorySubscription>
                adapter = PushNotificationCategoryAdapter(this, categories, categorySubscriptions)
                findViewById<ListView>(ViewIds.w0).adapter = adapter
                showContent()
            } else {
                loadDeviceSubscriptions()
            }
        } else {
            loadDealCategories()
        }
    }

    private fun loadDealCategories() {
        Logger.e()

        // For example, ids 1, 4 and 7 leave 1 and 7. These are cached through V, so the next
        // loadCategories finds them in G0, and are appended after the all-categories entry.
        getDataManager().b(
            getDataManager().i(),
            { dealCategories: List<Category> ->
                // The category with id 4 is left out of the notification list
                val filtered = dealCategories.filter { it.id?.toInt() != 4 }
                getDataManager().V(filtered)
                categories.addAll(filtered)
                loadDeviceSubscriptions()
            },
            { error: Throwable ->
                Logger.d(error)
                showErrorView()
            }
        )
    }

    private fun loadDeviceSubscriptions() {
        Logger.e()
        getDataManager().e(
            tag,
            ::onGetDeviceSubscriptionsSuccess,
            ::onGetDeviceSubscriptionsFailure
        )
    }

    /**
     * Only a message containing "Device is not registered" leads to the not-registered view; any
     * other failure shows the error view.
     */
    private fun onGetDeviceSubscriptionsFailure(error: Throwable) {
        Logger.d(error)
        if (error.message?.contains("Device is not registered") == true) {
            showNotRegisteredState()
        } else {
            showErrorView()
        }
    }

    /**
     * Only category-type entries with a non-null value count, and each becomes subscribed. For
     * example, a category entry with value v, a category entry with null and a non-category entry
     * together give one CategorySubscription(v, true).
     */
    private fun onGetDeviceSubscriptionsSuccess(subscriptions: List<DeviceSubscription>) {
        categorySubscriptions.addAll(
            subscriptions
                .filter { it.isCategoryType }
                .filter { it.value != null }
                .map { CategorySubscription(it.value!!, true) }
        )

        adapter = PushNotificationCategoryAdapter(this, categories, categorySubscriptions)
        findViewById<ListView>(ViewIds.w0).adapter = adapter

        showContent()
    }

    /**
     * Views are looked up with ?., so a view missing from the layout is skipped rather than
     * throwing.
     */
    private fun showLoading() {
        findViewById<android.widget.FrameLayout>(ViewIds.d5)?.visibility = View.VISIBLE
        findViewById<RelativeLayout>(ViewIds.V0)?.visibility = View.GONE
        findViewById<RelativeLayout>(ViewIds.q1)?.visibility = View.GONE
        findViewById<RelativeLayout>(ViewIds.n5)?.visibility = View.GONE
    }

    private fun showContent() {
        findViewById<android.widget.FrameLayout>(ViewIds.d5)?.visibility = View.GONE
        findViewById<RelativeLayout>(ViewIds.V0)?.visibility = View.VISIBLE
        findViewById<RelativeLayout>(ViewIds.q1)?.visibility = View.GONE
        findViewById<RelativeLayout>(ViewIds.n5)?.visibility = View.GONE
    }

    private fun showErrorView() {
        findViewById<android.widget.FrameLayout>(ViewIds.d5)?.visibility = View.GONE
        findViewById<RelativeLayout>(ViewIds.V0)?.visibility = View.GONE
        findViewById<RelativeLayout>(ViewIds.q1)?.visibility = View.VISIBLE
        findViewById<RelativeLayout>(ViewIds.n5)?.visibility = View.GONE
    }

    private fun showNotRegisteredState() {
        findViewById<android.widget.FrameLayout>(ViewIds.d5)?.visibility = View.GONE
        findViewById<RelativeLayout>(ViewIds.V0)?.visibility = View.GONE
        findViewById<RelativeLayout>(ViewIds.q1)?.visibility = View.GONE
        findViewById<RelativeLayout>(ViewIds.n5)?.visibility = View.VISIBLE
    }
}

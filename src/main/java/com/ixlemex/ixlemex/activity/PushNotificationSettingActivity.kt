/*
 * Lets the user pick which deal categories send push notifications and turn geo notifications on
 * or off, then saves the choices locally and on the server. onCreate leads to tryCreate, which
 * builds the screen, shows the loading layout and calls getCategoriesAndSubscriptions. That method
 * uses stored data when it can and otherwise asks the API for categories, then for this device's
 * subscriptions. The categories, subjectSubscriptions and catAdapter fields carry state between
 * those callbacks and the save path. Each switchTo* method makes one of four layouts visible and
 * hides the other three.
 */
package com.ixlemex.ixlemex.activity

import android.graphics.LightingColorFilter
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.ListView
import android.widget.RelativeLayout
import com.ixlemex.ixlemex.R
import com.microsoft.clarity.oo.ViewIds
import com.ixlemex.ixlemex.adapter.CategoryAdapter
import com.ixlemex.ixlemex.IxlemexApp as Application
import com.ixlemex.ixlemex.data.model.entity.Category
import com.ixlemex.ixlemex.data.db.entity.CategorySubscription
import com.ixlemex.ixlemex.exception.NoNetAccessException as NoNetworkException
import com.ixlemex.ixlemex.geo.GeoService
import com.ixlemex.ixlemex.model.entity.DeviceSubscription
import com.ixlemex.ixlemex.model.entity.PushNotificationSubscription
import com.microsoft.clarity.uv.DeviceIdProvider
import com.microsoft.clarity.uv.FontUtils
import com.microsoft.clarity.uv.Logger
import com.microsoft.clarity.uv.MessageUtils
import com.microsoft.clarity.uv.ResourceUtils as ViewUtils
import com.ixlemex.ixlemex.widget.IranSansTextView

class PushNotificationSettingActivity : BaseActivity() {

    /**
     * Built on first use, in getDeviceSubscriptions or sendPushNotificationSubscriptions, and then
     * reused for every server call.
     */
    private val uuid: String by lazy { DeviceIdProvider.getDeviceId(this) }
    /**
     * Cleared on each load, and its first entry is always the "all categories" item.
     */
    private val categories = ArrayList<Category>()
    /**
     * Gets a new list on each load, but can then be replaced by the repository's own list, which
     * saveSubscriptions later clears and refills in place.
     */
    private var subjectSubscriptions: MutableList<CategorySubscription> = ArrayList()
    /**
     * Set only when the categories list is shown, and saveSubscriptions reads it with !!.
     */
    private var catAdapter: CategoryAdapter? = null

    override fun getAnalyticsScreenName(): String =
        "push notification settings page"

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.trace()
        super.onCreate(savedInstanceState)
        try {
            tryCreate()
        } catch (e: NoNetworkException) {
            finishForNoNet()
        }

    }

    private fun tryCreate() {
        checkConnection()
        setContentView(R.layout.activity_push_notification_setting)
        setupToolbar(getString(R.string.message_settings))
        prepareViews()
        switchToLoadingView()
        // Loading stays visible until one of the load paths calls a switch method, which may
        // happen later from a repository callback.
        getCategoriesAndSubscriptions()
    }

    private fun prepareViews() {
        findViewById<CheckBox>(ViewIds.enable_geo_notifs_check).typeface = FontUtils.getTypeface(this)
        // saveGeoNotificationSettings compares the checkbox against this same stored flag to tell
        // whether anything changed.
        findViewById<CheckBox>(ViewIds.enable_geo_notifs_check).isChecked = dataRepository.geoNotificationsEnabled
        findViewById<IranSansTextView>(ViewIds.save_button).setOnClickListener { onSaveButtonClick() }
        prepareReloadButton()
        disableGeoInPishnahad()
    }

    private fun disableGeoInPishnahad() {
        // When this flag is true, the box is forced off and locked. If the stored flag was true, a
        // save then turns it off and stops GeoService.
        if (Application.Companion.isInitialized) {
            findViewById<CheckBox>(ViewIds.enable_geo_notifs_check).isChecked = false
            findViewById<CheckBox>(ViewIds.enable_geo_notifs_check).isEnabled = false
        }
    }

    private fun prepareReloadButton() {
        findViewById<ImageView>(ViewIds.reload_button).setOnClickListener { onReloadClick() }
        val drawable = ViewUtils.getDrawable(this, R.drawable.ic_refresh_white_48dp)
        // With a multiply of 0, every pixel's RGB becomes the added color, so the white icon turns
        // solid primary-dark and keeps its alpha.
        drawable.colorFilter = LightingColorFilter(0, ViewUtils.getColor(this, R.color.color_primary_dark))
        (findViewById<View>(ViewIds.reload_button) as ImageView).setImageDrawable(drawable)
    }

    private fun getCategoriesAndSubscriptions() {
        Logger.trace()
        categories.clear()
        subjectSubscriptions = ArrayList()
        // The "all categories" item goes in first so it always sits at position 0, above the real
        // categories.
        categories.add(Category(dataRepository.allCategoriesId, this.getString(R.string.all_categories)))
        val savedCategories = dataRepository.categories
        // Three cases: no stored categories loads from the API, categories without stored
        // subscriptions asks the server, and both present shows the list with no network call.
        if (savedCategories.isNotEmpty()) {
            categories.addAll(savedCategories)
            val subscriptions = dataRepository.categorySubscriptions
            if (subscriptions.isNotEmpty()) {
                // The cast keeps the repository's list object, so later edits to
                // subjectSubscriptions change that same list.
                subjectSubscriptions = subscriptions as MutableList<CategorySubscription>
                catAdapter = CategoryAdapter(this, categories, subjectSubscriptions)
                val catsList = findViewById<ListView>(ViewIds.categories_list)
                catsList.adapter = catAdapter
                switchToContentView()
            } else {
                getDeviceSubscriptions()
            }
        } else {
            getCategoriesFromApi()
        }
    }

    private fun onSaveButtonClick() {
        Logger.trace()
        // The geo setting is saved first because saveSubscriptions ends in a network call whose
        // success closes the activity.
        saveGeoNotificationSettings()
        saveSubscriptions()
    }

    private fun saveGeoNotificationSettings() {
        val checked = findViewById<CheckBox>(ViewIds.enable_geo_notifs_check).isChecked
        // Returning early when nothing changed keeps GeoService from being started or stopped
        // again.
        if (checked == dataRepository.geoNotificationsEnabled) {
            return
        }
        dataRepository.geoNotificationsEnabled = checked
        if (checked) {
            GeoService.Companion.start(this)
        } else {
            GeoService.Companion.stop(this)
        }
    }

    private fun saveSubscriptions() {
        Logger.trace()
        // The adapter holds the user's toggles, so its list replaces this one before the local
        // save and the upload.
        subjectSubscriptions.clear()
        subjectSubscriptions.addAll(catAdapter!!.subscriptions)
        dataRepository.saveCategorySubscriptions(subjectSubscriptions)
        sendPushNotificationSubscriptions()
    }

    fun onReloadClick() {
        Logger.trace()
        switchToLoadingView()
        getCategoriesAndSubscriptions()
    }

    private fun getDeviceSubscriptions() {
        Logger.trace()
        dataRepository.getDeviceSubscriptions(
                uuid,
                ::onGetDeviceSubscriptionsSuccess,
                ::onGetDeviceSubscriptionsFailure)
    }

    private fun onGetDeviceSubscriptionsSuccess(deviceSubscriptions: List<DeviceSubscription>) {
        // Only category-type entries with a value are kept, and each becomes a subscribed entry.
        // For example, three entries, one of another type and one with a null value, give one
        // subscription.
        val categoryTypeSubscriptions = deviceSubscriptions.filter { it.isCategoryType() }.filter { it.value != null }
        for (subscription in categoryTypeSubscriptions) {
            subjectSubscriptions.add(CategorySubscription(subscription.value!!, true))
        }
        catAdapter = CategoryAdapter(this, categories, subjectSubscriptions)
        val catsList = findViewById<ListView>(ViewIds.categories_list)
        catsList.adapter = catAdapter
        switchToContentView()
    }

    private fun onGetDeviceSubscriptionsFailure(e: Throwable) {
        Logger.logError(e)
        // The message text alone picks the no-Play-Services layout over the generic error layout.
        if (e.message?.contains("Device is not registered") == true) {
            switchToNoPlayServicesView()
        } else {
            switchToErrorView()
        }
    }

    private fun sendPushNotificationSubscriptions() {
        Logger.trace()
        switchToLoadingView()
        // Each stored subscription is sent as its id and its subscribed flag, including ones the
        // user switched off.
        val subs = subjectSubscriptions.map { PushNotificationSubscription(it.id!!, it.subscribed) }
        dataRepository.sendSubscriptions(uuid, subs,
                ::onSendPushNotificationSubscriptionsSuccess,
                ::onSendPushNotificationSubscriptionsFailure)
    }

    private fun onSendPushNotificationSubscriptionsSuccess(success: Boolean?) {
        // True shows success and closes the screen. False brings the content back so the user can
        // save again.
        if (success!!) {
            MessageUtils.showSuccess(this, R.string.success_msg)
            finish()
        } else {
            MessageUtils.showError(this, R.string.error_in_api_call)
            switchToContentView()
        }
    }

    private fun onSendPushNotificationSubscriptionsFailure(e: Throwable) {
        Logger.logError(e)
        // The content layout comes back before any message, so the user's choices stay on screen.
        switchToContentView()
        // When the message asks for login, the user is told to log in and LoginActivity opens with
        // a source tag. Any other error shows a generic message.
        if (e.message?.contains("login first")==true) {
            MessageUtils.showInfo(this, R.string.login_to_do)
            LoginActivity.Companion.start(this, "notifications settings")
        } else {
            MessageUtils.showException(this, e, R.string.error_in_api_call)
        }
    }

    private fun getCategoriesFromApi() {
        Logger.trace()
        dataRepository.getCategories(dataRepository.allCategoriesId,
                { dealCategories ->
                    dataRepository.saveCategories(dealCategories)
                    // The fetched categories go after the "all categories" item. Device
                    // subscriptions are always fetched next, because stored subscriptions are not
                    // checked on this path.
                    categories.addAll(dealCategories)
                    getDeviceSubscriptions()
                },
                { tr ->
                    Logger.logError(tr)
                    // A categories failure shows the error layout, where the reload button
                    // restarts the whole load.
                    switchToErrorView()
                })
    }

    private fun switchToLoadingView() {
        val l = findViewById<RelativeLayout>(ViewIds.loading_layout)
        // Each view is null-checked, so these switches do nothing for a layout the content view
        // lacks.
        if (l != null) l.visibility = View.VISIBLE

        val c = findViewById<RelativeLayout>(ViewIds.content_layout)
        if (c != null) c.visibility = View.GONE

        val e = findViewById<RelativeLayout>(ViewIds.error_layout)
        if (e != null) e.visibility = View.GONE

        val n = findViewById<RelativeLayout>(ViewIds.noplayservices_layout)
        if (n != null) n.visibility = View.GONE
    }

    private fun switchToContentView() {
        val l = findViewById<RelativeLayout>(ViewIds.loading_layout)
        if (l != null) l.visibility = View.GONE

        val c = findViewById<RelativeLayout>(ViewIds.content_layout)
        // Only the content layout, holding the categories list, is shown. Loading, error and
        // no-Play-Services are hidden.
        if (c != null) c.visibility = View.VISIBLE

        val e = findViewById<RelativeLayout>(ViewIds.error_layout)
        if (e != null) e.visibility = View.GONE

        val n = findViewById<RelativeLayout>(ViewIds.noplayservices_layout)
        if (n != null) n.visibility = View.GONE
    }

    private fun switchToErrorView() {
        val l = findViewById<RelativeLayout>(ViewIds.loading_layout)
        if (l != null) l.visibility = View.GONE

        val c = findViewById<RelativeLayout>(ViewIds.content_layout)
        if (c != null) c.visibility = View.GONE

        val e = findViewById<RelativeLayout>(ViewIds.error_layout)
        // Only the error layout is shown. It is reached from a failed categories or
        // device-subscriptions fetch.
        if (e != null) e.visibility = View.VISIBLE

        val n = findViewById<RelativeLayout>(ViewIds.noplayservices_layout)
        if (n != null) n.visibility = View.GONE
    }

    private fun switchToNoPlayServicesView() {
        val l = findViewById<RelativeLayout>(ViewIds.loading_layout)
        if (l != null) l.visibility = View.GONE

        val c = findViewById<RelativeLayout>(ViewIds.content_layout)
        if (c != null) c.visibility = View.GONE

        val e = findViewById<RelativeLayout>(ViewIds.error_layout)
        if (e != null) e.visibility = View.GONE

        val n = findViewById<RelativeLayout>(ViewIds.noplayservices_layout)
        // Only the no-Play-Services layout is shown. The device-subscriptions failure picks it
        // when the device is reported as not registered.
        if (n != null) n.visibility = View.VISIBLE
    }

}

/*
 * Acts as a trampoline for notification taps: it reads the intent extras, opens the screen chosen
 * by the entity type, records analytics and then finishes without showing any content. onCreate
 * calls readIntentExtras, which throws MissingExtraException when EntityType, EntityValue or
 * MessageBody is absent, and then routeNotification, which picks a destination and calls
 * trackGeoPush. When an extra is missing, routing and geo tracking are skipped, but screen
 * tracking and finish still run.
 */
package com.ixlemex.ixlemex.ui.activity.notification

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.microsoft.clarity.dp.EventTracker as Analytics
import com.ixlemex.ixlemex.data.model.entity.DiscountCode
import com.ixlemex.ixlemex.exception.MissingExtraException
import com.microsoft.clarity.po.b as DataRepository
import com.ixlemex.ixlemex.ui.activity.category.deals.CategoryDealsActivity
import com.ixlemex.ixlemex.ui.activity.dealpage.detail.DealDetailActivity as DealActivityNew
import com.ixlemex.ixlemex.ui.activity.home.HomeActivity as MainActivity
import com.ixlemex.ixlemex.ui.activity.marketplace.DiscountCodeActivity
import com.ixlemex.ixlemex.ui.activity.home.HomeActivity as NearMeActivity
import com.ixlemex.ixlemex.ui.activity.webfestival.WebFestivalActivity
import com.microsoft.clarity.uv.Logger
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class PushNotificationHandleActivity : Hilt_PushNotificationHandleActivity() {

    private var entityType: String? = null
    private var entityValue: String? = null
    private var messageBody: String? = null
    private var source: String? = null
    private var dealJson: String? = null

    @Inject lateinit var eventTracker: Analytics

    @Inject lateinit var dataRepository: DataRepository

    private fun readIntentExtras() {
        entityType = intent.getStringExtra("EntityType")
        entityType ?: throw MissingExtraException("No EntityType is passed to activity")

        entityValue = intent.getStringExtra("EntityValue")
        entityValue ?: throw MissingExtraException("No EntityValue is passed to activity")

        messageBody = intent.getStringExtra("MessageBody")
        messageBody ?: throw MissingExtraException("No MessageBody is passed to activity")

        source = intent.getStringExtra("Source")
        // Missing Source falls back to a label that never equals "Geo Notifications", so such
        // pushes are not geo-tracked.
        source ?: run { source = "Unknown Notification Source" }

        // DealJson is optional and may stay null; it is only passed on for product pushes.
        dealJson = intent.getStringExtra("DealJson")
    }

    private fun routeNotification() {
        Logger.enter()
        // The first matching branch wins, and all checks ignore case. CouponCode and WebFestival
        // also drop spaces, so " Web Festival " becomes "WebFestival" and matches. NearMe drops
        // spaces too, while Product, Category and URL need the exact word, so "product " falls
        // through to openMainScreen.
        when {
            isProductEntity() -> DealActivityNew.start(this@PushNotificationHandleActivity,
                    entityValue!!, null, dealJson)
            isCouponCodeEntity() -> handleCouponCode()
            isWebFestivalEntity() -> WebFestivalActivity.start(this@PushNotificationHandleActivity)
            isCategoryEntity() -> openCategoryDeals()
            isUrlEntity() -> openUrl()
            isNearMeEntity() -> NearMeActivity.start(this)
            else -> openMainScreen()
        }
        trackGeoPush()
    }

    private fun isProductEntity(): Boolean {
        return "Product".equals(entityType, true)
    }

    private fun isCouponCodeEntity() =
            "CouponCode".equals(entityType?.trim()?.replace(" ", ""), true)

    private fun isWebFestivalEntity() =
            "WebFestival".equals(entityType?.trim()?.replace(" ", ""), true)

    private fun isCategoryEntity(): Boolean {
        return "Category".equals(entityType, true)
    }

    private fun isUrlEntity(): Boolean {
        return "URL".equals(entityType, true)
    }

    private fun isNearMeEntity(): Boolean {
        return "NearMe".equals(entityType?.replace(" ", ""), true)
    }

    private fun handleCouponCode() {
        // EntityValue holds the coupon as JSON. It is parsed and saved, and then the raw JSON
        // string, not the parsed object, goes to DiscountCodeActivity.
        val discountCode = Gson().fromJson<DiscountCode>(entityValue!!, DiscountCode::class.java)
        dataRepository.saveDiscountCode(discountCode)
        DiscountCodeActivity.start(this, entityValue!!)
    }

    private fun openCategoryDeals() {
        Logger.enter(entityValue)
        CategoryDealsActivity.start(this, entityValue!!, "")
    }

    private fun openUrl() {
        startActivitySafely( Intent(Intent.ACTION_VIEW, Uri.parse(entityValue)))
    }

    private fun openMainScreen() {
        // The exception is only created so the unmatched type gets logged; it is never thrown.
        val err = RuntimeException("Unknown entity type: $entityType")
        Logger.logException(err)
        startActivitySafely(Intent(this, MainActivity::class.java))
    }

    private fun trackGeoPush() {
        if ("Geo Notifications" == source) {
            // Runs only for pushes whose Source is exactly "Geo Notifications", passing the entity
            // value along.
            eventTracker.B("GeoPush", "open_geo_push", entityValue)
        }
    }

    /**
     * Catches only ActivityNotFoundException, for example a URL that no installed app can open.
     * Routes that go through the other activities' start helpers do not pass through this catch.
     */
    private fun startActivitySafely(myIntent: Intent) {
        try {
            startActivity(myIntent)
        } catch (e: ActivityNotFoundException) {
            // No activity can handle the intent; it is ignored
        }
    }

    private fun trackProxyEvent() {
        eventTracker.trackScreen("push notification handle proxy", this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.enter()
        // Hilt injects in super.onCreate, so eventTracker and dataRepository are set before any use.
        super.onCreate(savedInstanceState)

        try {
            readIntentExtras()
            routeNotification()
        } catch (e: MissingExtraException) {
            Logger.error(TAG, "There was not enough information: "+ e.message)
        }

        // Runs whether or not the extras were complete.
        trackProxyEvent()

        // Finishing right away removes this proxy from the back stack, while any activity it
        // started stays open.
        finish()
    }

    companion object {
        private val TAG = PushNotificationHandleActivity::class.java.simpleName
    }
}

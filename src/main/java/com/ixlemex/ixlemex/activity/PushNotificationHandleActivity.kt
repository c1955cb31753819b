/*
 * Receives the fields of a push notification as intent extras, opens one screen chosen by the
 * entity type, and finishes at once without setting a layout of its own. start() packs the extras
 * and adds FLAG_ACTIVITY_NEW_TASK so it can be called from a context that is not an activity.
 * onCreate injects the dependencies first, then getDataFromIntent fills the fields that the is*
 * checks and the handlers read. If a required extra is missing, MissingDataException skips the
 * dispatch, but screen tracking and finish still run.
 */
package com.ixlemex.ixlemex.activity

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.microsoft.clarity.dp.EventTracker
import com.microsoft.clarity.po.b as DataRepository
import com.ixlemex.ixlemex.data.db.entity.DiscountCode
import com.ixlemex.ixlemex.exception.MissingExtraException as MissingDataException
import com.microsoft.clarity.bp.Injector
import com.microsoft.clarity.uv.Logger

/**
 * Routes an opened push notification to the screen that matches its entity type.
 */
class PushNotificationHandleActivity : AppCompatActivity() {

    companion object {

        const val ENTITY_TYPE = "EntityType"
        const val ENTITY_VALUE = "EntityValue"
        const val MESSAGE_BODY = "MessageBody"
        const val DEAL_JSON = "DealJson"
        const val SOURCE = "Source"
        const val TYPE_NEAR_ME = "NearMe"
        const val SOURCE_PUSH = "Push Campaign"
        private val TAG = PushNotificationHandleActivity::class.java.simpleName

        /**
         * This overload passes null for the deal JSON, so the DealJson extra is stored as null.
         */
        fun start(context: Context, entityType: String, entityValue: String, messageBody: String, source: String) {
            start(context, entityType, entityValue, messageBody, source, null)
        }

        fun start(context: Context, entityType: String, entityValue: String, messageBody: String, source: String, dealJson: String?) {

            Logger.trace()
            val intent = Intent(context, PushNotificationHandleActivity::class.java)
            intent.putExtra(ENTITY_TYPE, entityType)
            intent.putExtra(ENTITY_VALUE, entityValue)
            intent.putExtra(MESSAGE_BODY, messageBody)
            intent.putExtra(SOURCE, source)
            intent.putExtra(DEAL_JSON, dealJson)
            // Android needs this flag when the caller is not an Activity, for example a service
            // that receives the push.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    lateinit var dataRepository: DataRepository
    lateinit var eventTracker: EventTracker

    private var entityType: String? = null
    private var entityValue: String? = null
    private var messageBody: String? = null
    private var dealJson: String? = null
    private var source: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.trace()
        super.onCreate(savedInstanceState)
        // Must come before anything reads dataRepository or eventTracker, because a lateinit
        // property read before assignment throws UninitializedPropertyAccessException.
        Injector.component(this).inject(this)
        try {
            getDataFromIntent()
            handleNotification()
        } catch (e: MissingDataException) {
            Logger.error(TAG, "There was not enough information: " + e.message)
        }

        // Runs whether or not the dispatch succeeded, and finish() takes this proxy off the back
        // stack.
        sendScreenHitToAnalytics()
        finish()
    }

    private fun sendScreenHitToAnalytics() {
        eventTracker.trackScreen("push notification handle proxy", this)
    }

    /**
     * Each check compares against a different name, so at most one branch matches, and an
     * unmatched type such as "Banner" falls through to openMainPage. The geo-push event is sent
     * after whichever branch ran.
     */
    private fun handleNotification() {
        Logger.trace()
        if (isProduct()) {
            // entityValue is non-null here because getDataFromIntent throws before dispatch when
            // it is missing.
            DealActivity.start(this, entityValue!!, dealJson)
        } else if (isCouponCode()) {
            handleDiscountCode()
        } else if (isWebFestival()) {
            WebFestivalActivity.start(this@PushNotificationHandleActivity)
        } else if (isCategory()) {
            openCategory()
        } else if (isUrl()) {
            openUrl()
        } else if (isNearMe()) {
            NearMeActivity.start(this)
        } else {
            openMainPage()
        }
        sendOpenGeoPushEvent()
    }

    private fun handleDiscountCode() {
        val gson = Gson()
        // For coupons, entityValue holds JSON that Gson maps onto DiscountCode, and the same raw
        // string is passed on to DiscountCodeActivity. A malformed string throws
        // JsonSyntaxException, which the MissingDataException catch in onCreate does not handle.
        val discountCode = gson.fromJson(entityValue!!, DiscountCode::class.java)
        dataRepository.saveDiscountCode(discountCode)
        DiscountCodeActivity.start(this@PushNotificationHandleActivity, entityValue!!)
    }

    private fun openCategory() {
        Logger.trace(entityValue)
        // Two specific ids open CategoriesActivity with an empty first argument, and any other
        // value is handed to CategoryDealsActivity as a category id.
        when (entityValue) {
            "4" -> CategoriesActivity.start(this, "", "4")
            "248" -> CategoriesActivity.start(this, "", "248")
            else -> CategoryDealsActivity.start(this, entityValue!!, "")
        }
    }

    private fun openUrl() {
        // If no installed app can handle the URI, startActivitySafe swallows the error and nothing
        // opens.
        startActivitySafe(Intent(Intent.ACTION_VIEW, Uri.parse(entityValue)))
    }

    private fun openMainPage() {
        // The unknown type is reported as a logged exception before the main screen opens as the
        // fallback.
        Logger.logException(RuntimeException("Unknown entity type: " + entityType))
        startActivitySafe(Intent(this, MainActivity::class.java))
    }

    private fun isProduct(): Boolean {
        return "Product".equals(entityType, ignoreCase = true)
    }

    private fun isCategory(): Boolean {
        return "Category".equals(entityType, ignoreCase = true)
    }

    private fun isUrl(): Boolean {
        return "URL".equals(entityType, ignoreCase = true)
    }

    private fun isCouponCode(): Boolean {
        // Spaces are removed before comparing, so "Coupon Code" and " couponcode " both match,
        // whereas isProduct, isCategory and isUrl ignore only case.
        val couponCodeFromRemote = entityType?.trim()?.replace(" ", "")
        return "CouponCode".equals(couponCodeFromRemote, ignoreCase = true)
    }

    private fun isWebFestival(): Boolean {
        val webFestivalFromRemote = entityType?.trim()?.replace(" ", "")
        return "WebFestival".equals(webFestivalFromRemote, ignoreCase = true)
    }

    private fun isNearMe(): Boolean {
        // Spaces are removed here too, so "Near Me" matches, but leading or trailing characters
        // other than spaces are kept.
        return "NearMe".equals(entityType?.replace(" ", ""), ignoreCase = true)
    }

    /**
     * Only ActivityNotFoundException is ignored, and any other exception from startActivity still
     * propagates.
     */
    private fun startActivitySafe(intent: Intent) {
        try {
            startActivity(intent)
        } catch (ignored: ActivityNotFoundException) {
        }

    }


    private fun sendOpenGeoPushEvent() {
        // This is an exact, case-sensitive match, and the default source "Unknown Notification
        // Source" used when the extra is absent never matches it.
        if ("Geo Notifications" == source) {
            eventTracker.trackEvent("GeoPush", "open_geo_push", entityValue)
        }
    }

    /**
     * The required extras are read in order, and the first missing one throws, leaving the fields
     * after it null. source falls back to a default text and dealJson may stay null.
     */
    @Throws(MissingDataException::class)
    private fun getDataFromIntent() {
        entityType = intent.getStringExtra(ENTITY_TYPE)
                ?: throw MissingDataException("No EntityType is passed to activity")
        entityValue = intent.getStringExtra(ENTITY_VALUE)
                ?: throw MissingDataException("No EntityValue is passed to activity")
        messageBody = intent.getStringExtra(MESSAGE_BODY)
                ?: throw MissingDataException("No MessageBody is passed to activity")
        source = intent.getStringExtra(SOURCE)
                ?: "Unknown Notification Source"
        dealJson = intent.getStringExtra(DEAL_JSON)
    }
}

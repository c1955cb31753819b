/*
 * Reminds the user about a product when a product-abandon alarm fires, unless they have already
 * bought it. The product ID comes from the alarm intent. Logged-out users are notified at once,
 * while for logged-in users fetchOrders runs asynchronously and notifyIfNotPurchased scans the
 * returned orders, posting only if no item matches the ID. The notification opens DealActivityNew
 * with the product ID and a source tag, and each post sends an analytics event. Exceptions thrown
 * before the fetch returns are caught in onReceive, and a fetch failure goes to logError.
 */
package com.ixlemex.ixlemex.receiver

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.entity.PaymentResult
import com.ixlemex.ixlemex.exception.MissingExtraException
import com.ixlemex.ixlemex.geo.NotificationManager
import com.ixlemex.ixlemex.ui.activity.deal_details_n.deal_details.DealActivityNew
import com.microsoft.clarity.uv.Logger
import com.microsoft.clarity.gp.BaseAlarmReceiver
import com.ixlemex.ixlemex.utils.UserSessionUtils

class ProductAbandonAlarmBroadcastReceiver : BaseAlarmReceiver() {

    companion object {
        private val LOG_TAG = ProductAbandonAlarmBroadcastReceiver::class.java.simpleName
    }

    override fun onReceive(context: Context, intent: Intent) {
        Logger.logIntent(intent)
        super.onReceive(context, intent)
        // The try covers only work done during this call. Code that runs later in the fetchOrders
        // callbacks is outside it.
        try {
            handleAlarm(context, intent)
        } catch (e: Exception) {
            Logger.warn(LOG_TAG, "This alarm is ignored because: " + e.message)
        }
    }

    private fun handleAlarm(context: Context, intent: Intent) {
        val productId = getProductIdFromIntent(intent)
        if (UserSessionUtils.isLoggedIn(context)) {
            fetchPurchases(context, productId)
        } else {
            postProductNotification(context, productId)
        }
    }

    private fun fetchPurchases(context: Context, productId: String) {
        // On success the order list goes to notifyIfNotPurchased. On failure the Throwable goes to
        // logError, which posts no notification.
        getDataManager().fetchOrders(1, 101, false, { notifyIfNotPurchased(it, context, productId) }, { logError(it) })
    }

    private fun postProductNotification(context: Context, productId: String) {
        Logger.log(productId)
        val intent = buildProductIntent(context, productId)
        val appContext = context.applicationContext
        val message = appContext.getString(R.string.abandon_product_notif_message)
        val title = appContext.getString(R.string.abandon_product_notif_title)
        // The numeric product ID serves as both request code and notification ID
        val notificationId = parseProductId(productId)
        val pendingIntent = PendingIntent.getActivity(appContext, notificationId, intent, PendingIntent.FLAG_IMMUTABLE)
        NotificationManager.showNotification(pendingIntent, message, title, notificationId)
        showProductAnalytics(productId)
    }

    private fun showProductAnalytics(productId: String) {
        getAnalytics().sendEvent("Product Abandon Notifications", "show notification", "Product: $productId")
    }

    /**
     * Null and empty both throw, and the catch in onReceive turns that into a logged, ignored
     * alarm.
     */
    private fun getProductIdFromIntent(intent: Intent): String {
        val productId = intent.getStringExtra("productId")
        if (productId == null || productId.isEmpty())
            throw MissingExtraException("Product ID is not passed.")
        return productId
    }

    private fun notifyIfNotPurchased(results: List<PaymentResult>, context: Context, productId: String) {
        Logger.trace()
        for (r in results) {
            for (item in r.items) {
                // Because of the safe call, an item without a product never matches. The
                // comparison is plain string equality, so "0042" and "42" do not match.
                if (item.product?.productId == productId) {
                    Logger.debug(LOG_TAG, "User has already bought the product,so ignoring notification.")
                    return
                }
            }
        }
        // This line is also reached when the order list is empty, so a user with no orders is
        // notified.
        postProductNotification(context, productId)
    }

    private fun logError(error: Throwable) {
        Logger.log(error.message)
        Logger.logException(error)
    }

    private fun buildProductIntent(context: Context, productId: String): Intent {
        val appContext = context.applicationContext
        val intent = Intent(appContext, DealActivityNew::class.java)
        intent.putExtra("productId", productId)
        intent.putExtra("source", "Product Abandon Notifications")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return intent
    }

    /**
     * Converts the ID into the request code and notification ID, so "4521" gives 4521. Text that
     * Integer.parseInt rejects, such as "abc", gives 0.
     */
    private fun parseProductId(productId: String): Int {
        return try {
            Integer.parseInt(productId)
        } catch (e: NumberFormatException) {
            0
        }

    }

}

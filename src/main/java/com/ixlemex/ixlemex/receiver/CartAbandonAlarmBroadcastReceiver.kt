/*
 * Posts a reminder when a cart-abandon alarm fires and the cart still holds items. onReceive
 * passes control to checkCartAndNotify, which reads the item count from the data manager. When the
 * count is nonzero, it builds a CartActivity intent, wraps it in an immutable PendingIntent, shows
 * it and sends an analytics event. An empty cart only logs a debug line, and any exception is
 * caught and logged, so the alarm is ignored.
 */
package com.ixlemex.ixlemex.receiver

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.geo.NotificationManager
import com.ixlemex.ixlemex.ui.activity.basket.cart.CartActivity
import com.microsoft.clarity.uv.Logger
import com.microsoft.clarity.gp.BaseAlarmReceiver

class CartAbandonAlarmBroadcastReceiver : BaseAlarmReceiver() {

    companion object {
        private val LOG_TAG = CartAbandonAlarmBroadcastReceiver::class.java.simpleName
    }

    override fun onReceive(context: Context, intent: Intent) {
        Logger.logIntent(intent)
        super.onReceive(context, intent)
        try {
            checkCartAndNotify(context)
        } catch (e: Exception) {
            Logger.warn(LOG_TAG, "This alarm is ignored because: " + e.message)
        }

    }

    private fun buildCartIntent(context: Context): Intent {
        val appContext = context.applicationContext
        val cartIntent = Intent(appContext, CartActivity::class.java)
        cartIntent.putExtra("source", "Cart Abandon Notifications")
        cartIntent.putExtra("open_directly", true)
        cartIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return cartIntent
    }

    private fun checkCartAndNotify(context: Context) {
        // Any count other than zero, including a negative one, is treated as a non-empty cart.
        if (getDataManager().getCartItemCount() != 0)
            postCartNotification(context)
        else
            Logger.debug(LOG_TAG, "The cart is empty so ignoring cart abandon notification.")
    }

    private fun postCartNotification(context: Context) {
        Logger.trace()
        val intent = buildCartIntent(context)
        val appContext = context.applicationContext
        val message = appContext.getString(R.string.abandon_cart_notif_message)
        val title = appContext.getString(R.string.abandon_cart_notif_title)
        // Every cart reminder uses this one fixed ID, unlike the product receivers, which use an
        // ID for each product.
        val notificationId = 13254798
        val pendingIntent = PendingIntent.getActivity(appContext, notificationId, intent, PendingIntent.FLAG_IMMUTABLE)
        NotificationManager.showNotification(pendingIntent, message, title, notificationId)
        showCartAnalytics()
    }

    private fun showCartAnalytics() {
        getAnalytics().sendEvent("Cart Abandon Notifications", "show notification")
    }

}

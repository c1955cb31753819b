/*
 * Opens the older cart the way a user reaches it from the abandoned-cart reminder. checkout() puts
 * a product in the server cart, fires CartAbandonAlarmBroadcastReceiver by hand and takes the
 * intent behind the posted notification's tap. It then builds CartActivity and CheckoutActivity
 * from the intents each one starts. row() has an adapter make and bind a row by itself, so no list
 * layout is needed. Each test gets a fresh SignedIn, which starts a backend and signs in while the
 * class is constructed.
 */
package com.ixlemex.ixlemex.ui.activity.basket.cart

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.ProductUpdate
import com.ixlemex.ixlemex.receiver.CartAbandonAlarmBroadcastReceiver
import com.ixlemex.ixlemex.ui.activity.SignedIn
import com.ixlemex.ixlemex.ui.activity.basket.checkout.CheckoutActivity
import com.ixlemex.ixlemex.ui.activity.payment.PaymentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The older basket as the cart reminder's tap opens it (basket/cart), against the stand-in backend
 * with the seed's customer signed in: its list, then its checkout (basket/checkout).
 */
@RunWith(RobolectricTestRunner::class)
class CartActivityTest {
    private val session = SignedIn()
    private val app = session.app

    @After
    fun stop() = session.stop()

    /** The row [position] of [list], made and bound by its adapter as the list does. */
    private fun row(list: RecyclerView, position: Int): View {
        // Cast to a concrete holder type so that createViewHolder and bindViewHolder accept the
        // holder they return.
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Makes a fresh holder for the row's view type without attaching it to the list, so this
        // works whether or not the list has been laid out.
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        return holder.itemView
    }

    /**
     * Collects the text of each TextView below view, depth first in child order; views that are
     * neither groups nor TextViews add nothing.
     */
    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString())

    /** The reminder's tap on a basket holding a deal, and the checkout its button opens. */
    private fun checkout(): CheckoutActivity {
        // the session the sign-in screens also keep for the repository's JSON-RPC calls
        session.repository.C(app.getSharedPreferences(com.microsoft.clarity.ko.SaveSessionUseCase.PREFERENCES, 0).getString(com.microsoft.clarity.ko.SaveSessionUseCase.KEY_SESSION, null)!!)
        // blockingGet waits for the call, and result!! fails the test if the response has no
        // result.
        val added = session.repository.addProductsToCart(listOf(ProductUpdate("1000", 1))).blockingGet().result!!
        session.repository.saveCart(added.cart_info!!)
        val reminder = Intent(app, CartAbandonAlarmBroadcastReceiver::class.java)
        // single() throws unless exactly one manifest receiver matches the intent, so the direct
        // call below reaches the class the system would deliver to.
        app.packageManager.queryBroadcastReceivers(reminder, 0).single()
        CartAbandonAlarmBroadcastReceiver().onReceive(app, reminder)
        // Exactly one notification is expected; single() throws on none or several.
        val notification = shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).allNotifications.single()
        // The intent wrapped by the notification's contentIntent, which is what a tap starts.
        val tap = shadowOf(notification.contentIntent).savedIntent

        val cart = Robolectric.buildActivity(CartActivity::class.java, tap).setup().get()
        val list = cart.findViewById<RecyclerView>(R.id.cart_item_list)
        session.waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals("Coffee for two at Sample Cafe", row(list, 0).findViewById<TextView>(R.id.lbl_deal_name).text)

        cart.findViewById<View>(R.id.checkout_button).performClick()
        val next = shadowOf(cart).nextStartedActivity
        assertEquals(CheckoutActivity::class.java.name, next.component!!.className)
        val checkout = Robolectric.buildActivity(CheckoutActivity::class.java, next).setup().get()
        val methods = checkout.findViewById<RecyclerView>(R.id.payment_options_rv)
        session.waitFor { (methods.adapter?.itemCount ?: 0) > 0 }
        // The first adapter is kept by reference so the wait below can tell a replaced adapter
        // from the same one refilled.
        val first = methods.adapter
        session.waitFor { methods.adapter !== first } // the reload on resume lists the methods again
        return checkout
    }

    @Test
    fun theRemindersTapShowsTheBasketWhoseCheckoutPaysOnThePaymentPage() {
        val checkout = checkout()
        // Row 0 of the payment options is expected to carry the basket_payment_type_saman title.
        val saman = row(checkout.findViewById(R.id.payment_options_rv), 0)
        assertEquals(app.getString(R.string.basket_payment_type_saman), saman.findViewById<TextView>(R.id.payment_method_type_title).text)

        saman.performClick()
        checkout.findViewById<View>(R.id.pay_button).performClick()
        var page: Intent? = null
        // nextStartedActivity consumes the intent, so it is stored in page as soon as it is
        // non-null.
        session.waitFor { shadowOf(checkout).nextStartedActivity?.also { page = it } != null }
        assertEquals(PaymentActivity::class.java.name, page!!.component!!.className)
    }

    @Test
    fun aCouponTheServerRefusesShowsItsMessage() {
        val checkout = checkout()
        checkout.findViewById<View>(R.id.discount_check).performClick()
        checkout.findViewById<TextView>(R.id.discount_code_text).text = "WRONG10"
        checkout.findViewById<View>(R.id.use_discount_button).performClick()
        // Polls until the latest dialog is an AlertDialog; its whole view tree is then searched
        // for the discount_code_error string.
        session.waitFor { ShadowDialog.getLatestDialog() is androidx.appcompat.app.AlertDialog }
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains(app.getString(R.string.discount_code_error)))
    }
}

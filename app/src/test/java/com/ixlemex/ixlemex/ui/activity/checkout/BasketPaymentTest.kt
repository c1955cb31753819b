package com.ixlemex.ixlemex.ui.activity.checkout

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.room.Room
import com.ixlemex.data.local.IxlemexDatabase
import com.ixlemex.domain.entity.vendor.product.VendorProductEntity
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.ui.activity.SignedIn
import com.ixlemex.ixlemex.ui.activity.views
import com.ixlemex.ixlemex.ui.activity.home.HomeActivity
import com.ixlemex.ixlemex.ui.activity.payment.AfterPaymentActivity
import com.ixlemex.ixlemex.ui.activity.basket.BasketFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.URL

/**
 * The basket link, the basket's checkout, a payment method and Pay open the stand-in's payment page;
 * its way back to the app (the gateway never pays) shows the failed payment and the order report, whose
 * payable amount is less the coupon applied at checkout.
 */
@RunWith(RobolectricTestRunner::class)
class BasketPaymentTest {
    private val signedIn = SignedIn()
    private val app = signedIn.app

    @After
    fun stop() = signedIn.stop()

    /** Starts the activity the program resolves [intent] to and returns the next screen it starts. */
    private fun follow(intent: Intent): Intent {
        val target = app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        Robolectric.buildActivity(Class.forName(target).asSubclass(android.app.Activity::class.java), intent.setClassName(app, target)).setup()
        var next: Intent? = null
        signedIn.waitFor { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    @Test
    fun aBasketPaidAtTheStandInGatewayComesBackAsNotPaid() {
        signedIn.repository.isIntroShown = true
        signedIn.repository.R0("1")
        // the session, which the sign-in screens keep for the repository's calls too
        val session = app.getSharedPreferences(com.microsoft.clarity.ko.SaveSessionUseCase.PREFERENCES, 0).getString(com.microsoft.clarity.ko.SaveSessionUseCase.KEY_SESSION, null)!!
        signedIn.repository.C(session)
        val database = Room.databaseBuilder(app, IxlemexDatabase::class.java, "ixlemex.db").allowMainThreadQueries().build()
        com.microsoft.clarity.hm.ManageBasketUseCase(database).h(
            VendorProductEntity(100, 1000, "Coffee for two", "Coffee", null, null, null, 25, null, null, null, null, null, 90000, 120000, null), true
        )
        database.close()

        val homeIntent = follow(Intent(Intent.ACTION_VIEW, Uri.parse("ixlemex://basket")).addCategory(Intent.CATEGORY_BROWSABLE).setPackage(app.packageName))
        val home = Robolectric.buildActivity(HomeActivity::class.java, homeIntent).setup().get()
        val tab = home.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager
        val basket = tab.primaryNavigationFragment as BasketFragment
        signedIn.waitFor { (basket.binding.recyclerView.adapter?.itemCount ?: 0) > 0 }
        basket.binding.discountText.performClick() // the checkout button
        signedIn.waitFor { home.findViewById<View>(R.id.payment_method_radio) != null }
        // the seed's coupon, typed in the discount row and applied
        home.findViewById<TextView>(R.id.txt_code).text = "SAMPLE10"
        views(home.window.decorView).first { it is Button && it.text == "Apply" }.performClick()
        signedIn.waitFor { views(home.window.decorView).any { it is TextView && it !is EditText && it.text.toString() == "SAMPLE10" } }
        home.findViewById<View>(R.id.payment_method_radio).performClick()
        (tab.primaryNavigationFragment as CheckoutFragment).binding.btnPay.performClick()

        var payPage: Intent? = null
        signedIn.waitFor { shadowOf(app).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW }?.also { payPage = it } != null }
        assertEquals(signedIn.backend.baseUrl() + "checkout/pay/" + session, payPage!!.dataString)
        val back = Regex("href=\"(shopapp://payment/[^\"]+)\"").find(URL(payPage!!.dataString).readText())!!.groupValues[1]

        val report = follow(Intent(Intent.ACTION_VIEW, Uri.parse(back)).setPackage(app.packageName))
        assertEquals(app.getString(R.string.unsuccessful_pay), ShadowToast.getTextOfLatestToast())
        assertEquals(AfterPaymentActivity::class.java.name, app.packageManager.resolveActivity(report, 0)!!.activityInfo.name)
        // the order report's payable amount: the deal's price less the coupon's 10%
        val order = Robolectric.buildActivity(AfterPaymentActivity::class.java, report.setClass(app, AfterPaymentActivity::class.java)).setup().get()
        val payable = { order.findViewById<TextView>(R.id.lbl_price_deal)?.text?.toString().orEmpty() }
        signedIn.waitFor { payable().isNotEmpty() }
        assertEquals(com.microsoft.clarity.uv.TextFormatter.u("81000", app), payable())
    }
}

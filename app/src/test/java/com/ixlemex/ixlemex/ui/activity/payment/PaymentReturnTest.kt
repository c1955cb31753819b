/*
 * Feeds payment return links to the redirect activity and checks where they lead. returnTo first
 * checks that the manifest routes the link to the redirect activity, then runs it. It then checks
 * that the intent the redirect starts resolves to the report activity. Each test then checks the
 * toast, and either the forwarded URI or what became of the basket saved in preferences.
 */
package com.ixlemex.ixlemex.ui.activity.payment

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.ixlemex.ixlemex.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The payment page's return to the app (shopapp://payment/...): a return that doesn't say success is
 * the failed result, and both lead on to the order report (shopapp://checkout).
 */
@RunWith(RobolectricTestRunner::class)
class PaymentReturnTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    private fun returnTo(url: String): Intent {
        val back = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // Resolving through the package manager tests the manifest's intent filter, not only the
        // activity code.
        assertEquals(AfterPaymentRedirectActivity::class.java.name, app.packageManager.resolveActivity(back, 0)!!.activityInfo.name)
        // The launch itself is made explicit after the filter check, keeping the payment URI as
        // the intent's data.
        Robolectric.buildActivity(AfterPaymentRedirectActivity::class.java, back.setClass(app, AfterPaymentRedirectActivity::class.java)).setup()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(AfterPaymentActivity::class.java.name, app.packageManager.resolveActivity(next, 0)!!.activityInfo.name)
        return next
    }

    @Test
    fun aPaymentNotMadeShowsAsFailedAndTheOrderReportFollows() {
        // A status that doesn't say success, not_paid here, is handled as the failure case, and
        // the forwarded intent must carry the checkout link.
        assertEquals("shopapp://checkout", returnTo("shopapp://payment/failure?status=not_paid").dataString)
        assertEquals(app.getString(R.string.unsuccessful_pay), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aSuccessfulPaymentForgetsTheBasketKeptOnTheDevice() {
        // commit() writes synchronously, so the cart key exists before the return runs.
        val preferences = app.getSharedPreferences("ixlemex_data", 0)
        preferences.edit().putString("cart", "{}").commit()
        returnTo("shopapp://payment/success")
        assertEquals(app.getString(R.string.successful_pay), ShadowToast.getTextOfLatestToast())
        // The key itself must be gone, not just emptied.
        assertEquals(false, preferences.contains("cart"))
    }
}

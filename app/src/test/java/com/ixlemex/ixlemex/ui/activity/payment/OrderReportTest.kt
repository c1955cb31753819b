/*
 * Opens the order report screen with the checkout deep link that the payment return forwards, as a
 * customer signed in through SignedIn against its backend. The test then waits for the order
 * number to be filled in. SignedIn is stopped in finally whatever the outcome.
 */
package com.ixlemex.ixlemex.ui.activity.payment

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.ui.activity.SignedIn
import com.microsoft.clarity.uv.TextFormatter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The order report that the payment's return leads to: the signed-in customer's last order, from the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class OrderReportTest {
    @Test
    fun theReportShowsTheLastOrder() {
        val signedIn = SignedIn()
        try {
            // setClass makes the intent explicit for the report activity while keeping the
            // checkout URI as its data.
            val report = Intent(Intent.ACTION_VIEW, Uri.parse("shopapp://checkout")).setClass(signedIn.app, AfterPaymentActivity::class.java)
            val activity = Robolectric.buildActivity(AfterPaymentActivity::class.java, report).setup().get()
            val number = activity.findViewById<TextView>(R.id.orderNumber)
            // The number arrives after the screen is set up, so the wait ends once the field holds
            // any text.
            signedIn.waitFor { !number.text.isNullOrEmpty() }
            assertEquals(TextFormatter.n("100000001"), number.text.toString())
        } finally {
            signedIn.stop()
        }
    }
}

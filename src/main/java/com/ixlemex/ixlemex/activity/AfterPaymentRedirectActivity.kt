/*
 * Receives the return from an external payment through the intent's data URI and sends the user
 * on. Without a URI it just finishes. Otherwise, a URI containing "success" marks the payment as
 * successful and opens AfterPaymentActivity, and any other URI reports a failure and opens
 * BasketActivity. The next screen is started with CLEAR_TOP and SINGLE_TOP, and this activity then
 * finishes itself.
 */
package com.ixlemex.ixlemex.activity

import android.content.Intent
import android.os.Bundle
import com.ixlemex.ixlemex.R
import com.microsoft.clarity.uv.Logger
import com.microsoft.clarity.uv.MessageUtils

class AfterPaymentRedirectActivity : BaseActivity() {

    override fun getAnalyticsScreenName(): String? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.trace()
        super.onCreate(savedInstanceState)
        val intent = intent

        val data = intent.data

        if (data == null) {
            Logger.debug(TAG, "Return URI was null!")
            finish()
            return
        }

        // Lowercasing lets "Success" or "SUCCESS" match, and the check looks anywhere in the URI,
        // so ".../Success?id=1" counts as a success.
        val returnUrl = (data.toString() + " ").toLowerCase()
        Logger.debug(TAG, "returnUrl: $returnUrl")

        lateinit var i: Intent
        when {
            returnUrl.contains("success") -> {
                dataRepository.onPaymentSuccess()
                MessageUtils.showSuccess(this, R.string.successful_pay)
                sendNetworkStatusEvent("paymentRedirect", "Success", "success payment")
                // No payment-method extra is put here, so AfterPaymentActivity falls back to "bank
                // payment".
                i = Intent(this, AfterPaymentActivity::class.java)
            }
            else -> {
                MessageUtils.showError(this, R.string.unsuccessful_pay)
                sendNetworkStatusEvent("paymentRedirect", "Fail", "failed payment")
                i = Intent(this, BasketActivity::class.java)
                i.putExtra("from_page", "from payment")
            }
        }

        // Reuses an existing instance of the target activity if it is already in the task and
        // clears the activities above it.
        i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(i)
        finish()
    }

    private fun sendNetworkStatusEvent(eventName: String, status: String, message: String) {
        eventTracker.trackNetworkStatus(eventName, status, message, null)
    }

    companion object {
        private val TAG = AfterPaymentRedirectActivity::class.java.simpleName
    }
}

package com.ixlemex.ixlemex.ui.activity.payment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.microsoft.clarity.hm.ManageBasketUseCase
import com.microsoft.clarity.uv.MessageUtils
import com.microsoft.clarity.uv.Logger
import com.ixlemex.ixlemex.R
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseCheckoutActivity::class)
class AfterPaymentRedirectActivity : Hilt_AfterPaymentRedirectActivity() {

    @Inject
    lateinit var manageBasketUseCase: ManageBasketUseCase

    override val pageName: String?
        get() = null

    private fun trackPaymentResult(eventCategory: String, action: String, label: String) {
        eventTracker.O(eventCategory, action, label, null)
    }

    @OptIn(DelicateCoroutinesApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.e()
        super.onCreate(savedInstanceState)
        if (intent.data == null) {
            Logger.a(TAG, "Return URI was null!")
            finish()
            return
        }
        // The trailing space is part of the logged and checked return URL
        val returnUrl = intent.data.toString().lowercase() + " "
        Logger.a(TAG, "returnUrl: $returnUrl")
        // A plain substring test on the lowercased URI: .../return?status=Success matches, and any
        // URI without "success" falls to the failure branch.
        if (returnUrl.contains("success")) {
            orderRepository.clearBasket()
            if (::manageBasketUseCase.isInitialized) {
                // GlobalScope keeps the launch from being cancelled when finish() destroys this
                // activity; Main.immediate runs it at once when already on the main thread.
                GlobalScope.launch(Dispatchers.Main.immediate) {
                    manageBasketUseCase.f()
                }
            }
            MessageUtils.l(this, R.string.successful_pay)
            trackPaymentResult(
                "paymentRedirect", "Success",
                "success payment"
            )
            val afterPaymentIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("shopapp://checkout")
            )
            // CLEAR_TOP with SINGLE_TOP lets an existing instance of the activity handling the
            // checkout link be reused through onNewIntent instead of a new copy stacking on top.
            afterPaymentIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(afterPaymentIntent)
        } else {
            MessageUtils.c(this, R.string.unsuccessful_pay)
            trackPaymentResult(
                "paymentRedirect", "Fail",
                "failed payment"
            )
            val afterPaymentIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("shopapp://checkout")
            )
            afterPaymentIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(afterPaymentIntent)
        }
        finish()
    }

    companion object {
        private val TAG = AfterPaymentRedirectActivity::class.java.simpleName
    }
}

/*
 * Shows the order report once a payment is done. On creation it reads the payment method and
 * product date strings from the launching intent, puts an order fragment into the holder, and
 * requests the last order behind a progress dialog that cannot be cancelled. When the order
 * arrives, its one-time side effects (checkout tracking, clearing the cart count, storing a
 * bank-transfer record, the first-order event) run only while orderHandled is false, and then the
 * fragment shows the order. orderHandled is kept in the saved instance state, and the payment and
 * revenue events fire only when there is no saved state, so a recreated activity shows the order
 * again without repeating any of them.
 */
package com.ixlemex.ixlemex.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.db.entity.BankTransferOrder
import com.ixlemex.ixlemex.data.fetcher.DealFetchers
import com.ixlemex.ixlemex.ui.activity.payment.OrderSuccessFragment as OrderInfoFragment
import com.ixlemex.ixlemex.model.entity.LastOrder
import com.ixlemex.ixlemex.util.AdjustTracker
import com.microsoft.clarity.uv.AppProgressDialog as LoadingDialog
import com.microsoft.clarity.uv.Logger
import com.microsoft.clarity.uv.MessageUtils
import io.branch.referral.Branch
import io.branch.referral.util.CommerceEvent
import io.branch.referral.util.CurrencyType

/**
 * Activity to show to the user after his payment is done
 */

class AfterPaymentActivity : BaseActivity() {
    /**
     * Normalised in extractIntentData to one of the METHOD_ constants or whatever other text the
     * caller passed; it selects which tracking events fire and whether a bank-transfer record is
     * saved.
     */
    private var paymentMethod: String? = null
    /**
     * Each entry is handed to BankTransferOrder.updateExpireDateBy when a bank-transfer order is
     * saved; null when the launching intent carried no array.
     */
    private var productsDates: Array<String>? = null
    private var progressDialog: LoadingDialog? = null
    /**
     * Guards the one-time order side effects and survives recreation through onSaveInstanceState.
     */
    private var orderHandled = false
    /**
     * Must be assigned by prepareViews before the last-order result arrives, because the result
     * handler calls showOrder on it.
     */
    private lateinit var orderInfoFragment: OrderInfoFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.trace()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_after_payment)
        setupToolbar(getString(R.string.order_report))
        // A recreated activity restores the flag so the checkout and bank-transfer work is not
        // done twice.
        orderHandled = savedInstanceState?.getBoolean("order_handled") ?: false
        // Order matters: the payment method must be known before any handler reads it, and the
        // fragment must exist before the fetch can deliver a result.
        extractIntentData()
        prepareViews()
        getLastOrderCoupons()
        // Only a fresh creation counts as a new payment; with a saved bundle (for example after
        // rotation) these events were already sent.
        if (savedInstanceState == null) {
            sendSuccessPaymentEvent()
            sendRevenueEvent()
        }
        dataRepository.resetOrderState()
    }

    private fun prepareViews() {
        orderInfoFragment = OrderInfoFragment.newInstance()
        supportFragmentManager.beginTransaction().replace(R.id.fragment_holder, orderInfoFragment).commit()
    }

    private fun extractIntentData() {
        // A missing or empty extra falls back to bank payment, so start(context) with its default
        // "" is treated as "bank payment".
        paymentMethod = intent.getStringExtra(PAYMENT_METHOD)?.takeUnless { it.isEmpty() } ?: METHOD_BANK_PAYMENT
        productsDates = intent.getStringArrayExtra(PRODUCTS_DATES)
    }

    private fun getLastOrderCoupons() {
        showProgressDialog()

        DealFetchers.Fetchers.AuthApi.getLastOrder(
                dataRepository, {
            handleLastOrderCouponsResult(it)
        }) {
            handleLastOrderCouponsError(it)
        }
    }

    /**
     * Dismisses the dialog, runs the one-time work if it has not run yet, and always hands the
     * order to the fragment for display.
     */
    private fun handleLastOrderCouponsResult(lastOrder: LastOrder) {
        Logger.trace()
        dismissDialog(progressDialog)
        if (!orderHandled) {
            // Pending orders skip the checkout event and the cart-count reset, but can still be
            // saved as bank-transfer records below.
            if (!lastOrder.isPendingStatus) sendCheckoutEvent(lastOrder)
            saveIfBankTransfer(lastOrder)
            if (lastOrder.first_time) sendFirstOrderEventTOAdjust()
            orderHandled = true
        }
        orderInfoFragment.showOrder(lastOrder)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("order_handled", orderHandled)
    }

    private fun saveIfBankTransfer(lastOrder: LastOrder) {
        // Only bank-transfer payments are saved; each product date string is applied to the record
        // in array order before it is stored.
        if (paymentMethod == METHOD_BANK_TRANSFER) {
            val bankTransferOrder = BankTransferOrder.createFromLastOrder(lastOrder)
            productsDates?.run {
                forEach {
                    bankTransferOrder.updateExpireDateBy(it)
                }
            }
            dataRepository.saveBankTransferOrder(bankTransferOrder)
        }
    }

    /**
     * On failure the dialog is closed and the error is shown and logged; orderHandled stays false
     * and the fragment shows nothing.
     */
    private fun handleLastOrderCouponsError(t: Throwable) {
        dismissDialog(progressDialog)
        MessageUtils.showThrowable(this, t)
        Logger.logError(t)
    }

    private fun sendCheckoutEvent(lastOrder: LastOrder) {
        Logger.trace()
        eventTracker.trackCheckout(lastOrder, null, "finished_checkout", lastOrder.grand_total.orEmpty(), lastOrder.payment!!.method)
        // The finished checkout empties the cart, so the stored count is set to "0".
        dataRepository.updateCartCount("0")
        eventTracker.trackScreen(getAnalyticsScreenName(), this)
    }

    private fun sendFirstOrderEventTOAdjust() {
        Logger.trace()
        AdjustTracker.trackEvent("fgnss9")
    }

    private fun showProgressDialog() {
        // Any earlier dialog is closed first, so the field refers to the only dialog this activity
        // shows.
        dismissDialog(progressDialog)
        progressDialog = LoadingDialog(this).apply {
            setMessage(getString(R.string.processing))
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            show()
        }
    }

    override fun onDestroy() {
        Logger.trace()
        super.onDestroy()
        // Closes a dialog that is still showing when the activity is destroyed.
        dismissDialog(progressDialog)
    }

    private fun sendSuccessPaymentEvent() {
        Logger.trace()
        // A payment method that matches none of the three constants sends no event.
        when (paymentMethod) {
            METHOD_BANK_PAYMENT -> AdjustTracker.trackEvent("gqy8eg")
            METHOD_FREE -> AdjustTracker.trackEvent("ldse3x")
            METHOD_BANK_TRANSFER -> AdjustTracker.trackEvent("qtoode")
        }
    }

    private fun sendRevenueEvent() {
        // Bank transfers send no revenue. The stored grand total is parsed as a Double for Branch,
        // so "125000" becomes 125000.0, while text that is not a number gives null.
        if (paymentMethod == METHOD_FREE || paymentMethod == METHOD_BANK_PAYMENT) {
            val event = CommerceEvent().apply {
                setCurrencyType(CurrencyType.IRR)
                setRevenue(dataRepository.getGrandTotal()?.toDoubleOrNull())
            }
            Branch.getInstance().sendCommerceEvent(event)
            AdjustTracker.trackRevenue(dataRepository.getGrandTotal())
        }
    }

    override fun getAnalyticsScreenName(): String =
        "after payment page"

    companion object {
        private val TAG = AfterPaymentActivity::class.java.simpleName
        const val METHOD_BANK_PAYMENT = "bank payment"
        const val METHOD_FREE = "free"
        const val METHOD_BANK_TRANSFER = "bank transfer"

        private const val PAYMENT_METHOD = "payment_method"
        private const val PRODUCTS_DATES = "products_dates"

        /**
         * With the defaults, the empty method becomes "bank payment" in extractIntentData, and the
         * null array leaves productsDates null.
         */
        fun start(context: Context, paymentMethod: String = "", productsDates: Array<String>? = null) {
            Logger.trace()
            Intent(context, AfterPaymentActivity::class.java).apply {
                putExtra(PAYMENT_METHOD, paymentMethod)
                putExtra(PRODUCTS_DATES, productsDates)
                context.startActivity(this)
            }
        }

        /**
         * No dates extra is put, so getStringArrayExtra returns null and no expire dates are
         * applied.
         */
        fun start(context: Context, paymentMethod: String) {
            Logger.trace()
            Intent(context, AfterPaymentActivity::class.java).apply {
                putExtra(PAYMENT_METHOD, paymentMethod)
                context.startActivity(this)
            }
        }
    }


}

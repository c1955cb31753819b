/*
 * Shows the order report once checkout returns to the app. onCreate restores the handled flag,
 * reads the payment method and product dates from the intent, attaches or reuses an
 * OrderSuccessFragment, then requests the last order behind a progress dialog. The success
 * callback dismisses the dialog, saves a bank-transfer order and sends checkout analytics on the
 * first result only, then binds the order into the fragment. orderHandled is kept in the saved
 * state, so a recreated activity fetches and binds again without repeating the save or the
 * tracking. setupOrderFragment must run before loadLastOrder, because the callback reads the
 * lateinit fragment.
 */
package com.ixlemex.ixlemex.ui.activity.payment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.microsoft.clarity.qo.LegacyApiRequests
import com.microsoft.clarity.uv.MessageUtils
import com.microsoft.clarity.uv.Logger
import com.microsoft.clarity.uv.TextFormatter
import com.microsoft.clarity.uv.AppProgressDialog
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.LastOrder
import com.ixlemex.ixlemex.data.model.entity.BankTransferOrder
import com.ixlemex.ixlemex.ui.activity.home.HomeActivity
import io.adtrace.sdk.AdTrace
import io.adtrace.sdk.AdTraceEvent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BasePaymentActivity::class)
class AfterPaymentActivity : Hilt_AfterPaymentActivity() {

    /**
     * Only the value "bank transfer" triggers the local save and the swapped order id; a missing
     * extra becomes "bank payment".
     */
    private var paymentMethod: String? = null
    private var productDates: Array<String>? = null
    private var progressDialog: AppProgressDialog? = null
    /**
     * Set after the first successful result and written in onSaveInstanceState, so the save and
     * analytics run once per order screen even across recreation.
     */
    private var orderHandled = false
    private lateinit var orderInfoFragment: OrderSuccessFragment

    override val pageName: String
        get() = "after payment page"

    /**
     * Passed as the success callback in loadLastOrder; the fragment is bound on every result,
     * including after recreation, while the side effects are gated by orderHandled.
     */
    private fun handleLastOrderCouponsResult(order: LastOrder) {
        Logger.e()
        dismissDialog(progressDialog)
        if (!orderHandled) {
            saveBankTransferOrder(order)
            trackCheckoutFinished(order)
            orderHandled = true
        }
        orderInfoFragment.bindLastOrder(order)
    }

    private fun handleLastOrderCouponsError(e: Throwable) {
        // orderHandled stays false here, so a later successful load still saves and tracks the
        // order.
        dismissDialog(progressDialog)
        MessageUtils.g(this, e)
        Logger.d(e)
    }

    private fun trackPurchase(order: LastOrder) {
        val purchaseEvent = AdTraceEvent("ADTRACE_EVENT_TOKEN")
        purchaseEvent.setRevenue(TextFormatter.i(order.grand_total), "IRR")
        purchaseEvent.setOrderId(order.order_id)
        AdTrace.trackEvent(purchaseEvent)
    }

    private fun readIntentExtras() {
        paymentMethod = intent.getStringExtra("payment_method") ?: "bank payment"
        productDates = intent.getStringArrayExtra("products_dates")
    }

    private fun loadLastOrder() {
        showProcessingDialog()
        LegacyApiRequests.f(
            orderRepository,
            ::handleLastOrderCouponsResult,
            ::handleLastOrderCouponsError
        )
    }

    private fun setupOrderFragment() {
        // After recreation the fragment manager has already restored the fragment, so it is reused
        // rather than a second one being added to fragment_holder.
        val restored = supportFragmentManager.findFragmentById(R.id.fragment_holder) as? OrderSuccessFragment
        if (restored != null) {
            orderInfoFragment = restored
            return
        }
        orderInfoFragment = OrderSuccessFragment.create()
        supportFragmentManager.beginTransaction()
            .add(R.id.fragment_holder, orderInfoFragment)
            .commit()
    }

    private fun saveBankTransferOrder(order: LastOrder) {
        // Each product string is applied in array order to the same BankTransferOrder before it is
        // stored through orderRepository; a null array stores it with no dates applied.
        if (paymentMethod == "bank transfer") {
            val bankTransferOrder = BankTransferOrder.createFromLastOrder(order)
            if (productDates != null) {
                for (productString in productDates!!) {
                    bankTransferOrder.updateExpireDateBy(productString)
                }
            }
            orderRepository.saveOrder(bankTransferOrder)
        }
    }

    private fun trackCheckoutFinished(order: LastOrder) {
        Logger.e()
        var orderId = order.order_id
        if (paymentMethod == "bank transfer") {
            // Bank transfers report the id derived by BankTransferOrder.createFromLastOrder, the
            // same call the saved order starts from.
            orderId = BankTransferOrder.createFromLastOrder(order).orderId
        }
        // A null totalAmount is sent as 0.0; order.payment must be non-null here because it is
        // dereferenced with !!.
        eventTracker.v(
            order,
            null,
            "finished_checkout",
            orderRepository.totalAmount?.toDouble() ?: 0.0,
            order.payment!!.method,
            orderId,
            null
        )
        eventTracker.b0(pageName, AfterPaymentActivity::class.java.simpleName)
        trackPurchase(order)
    }

    private fun showProcessingDialog() {
        // Dismissing first keeps repeated calls from leaving an earlier dialog on screen with no
        // reference left to close it.
        dismissDialog(progressDialog)
        progressDialog = AppProgressDialog(this).apply {
            setMessage(getString(R.string.processing))
            setCanceledOnTouchOutside(false)
            // Not cancelable, so the dialog stays until a callback or onDestroy dismisses it.
            setCancelable(false)
            show()
        }

    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        // After the default back handling, HomeActivity is started with FLAG_ACTIVITY_CLEAR_TOP,
        // so an existing instance in the task has the activities above it removed.
        val homeIntent = Intent(this, HomeActivity::class.java)
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(homeIntent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.e()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_after_payment)
        setToolbarTitle(getString(R.string.order_report))
        // On first launch the bundle is null and the flag starts false.
        orderHandled = savedInstanceState?.getBoolean("order_handled") ?: false
        readIntentExtras()
        setupOrderFragment()
        loadLastOrder()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("order_handled", orderHandled)
    }

    override fun onDestroy() {
        Logger.e()
        super.onDestroy()
        // Dismissing here keeps a dialog that is still showing from outliving its activity window.
        dismissDialog(progressDialog)
    }

    companion object {
        private val TAG: String = AfterPaymentActivity::class.java.simpleName

        /**
         * productDates is optional; when it is null, readIntentExtras reads back null and no
         * expiry dates are applied.
         */
        fun start(context: Context, paymentMethod: String, productDates: Array<String>? = null) {
            Logger.e()
            val checkoutIntent = Intent(context, AfterPaymentActivity::class.java)
            checkoutIntent.putExtra("payment_method", paymentMethod)
            checkoutIntent.putExtra("products_dates", productDates)
            context.startActivity(checkoutIntent)
        }
    }
}

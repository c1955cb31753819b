/*
 * Shows a list of credit deals and adds the chosen one to the cart. onCreate builds the list
 * adapter, then asks dataRepository for credit products. The success callback refills the shared
 * credits list and reveals the content; the failure callback only reports the error and hides the
 * spinner. Pressing pay disables the button and sends a one-item cart update. A successful result
 * opens the basket, schedules a cart-abandon alarm and records analytics; a false status or an
 * error records a fail event, and the button is re-enabled in every case.
 */
package com.ixlemex.ixlemex.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View

import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.adapter.CreditListAdapter
import com.ixlemex.ixlemex.data.model.entity.Deal
import com.ixlemex.ixlemex.model.CartAbandonAlarmScheduler
import com.ixlemex.ixlemex.model.entity.ProductUpdate
import com.ixlemex.ixlemex.data.model.Result
import com.ixlemex.ixlemex.util.AdjustTracker
import com.microsoft.clarity.uv.Logger
import com.microsoft.clarity.uv.MessageUtils
import kotlinx.android.synthetic.main.activity_buy_credit.*

class BuyCreditActivity : BaseActivity() {
    companion object {
        fun start(context: Context) {
            Logger.logCall()
            context.startActivity(Intent(context, BuyCreditActivity::class.java))
        }
    }

    // Index into credits, set by the adapter's click callback and used only for analytics lookups;
    // the product actually added to the cart comes from adapter.selectedProductId().
    private var selectedCreditPosition = 0
    // The same list instance is handed to the adapter, so it is cleared and refilled in place and
    // never reassigned.
    private val credits = ArrayList<Deal>()
    private lateinit var adapter: CreditListAdapter

    override fun getAnalyticsScreenName() = "buy credit page"

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.logCall()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_buy_credit)
        setupToolbar(getString(R.string.ixlemex_credit))
        prepareViews()
        getListOfCreditProducts()
    }

    private fun prepareViews() {
        creditList.setExpanded(true)
        adapter = CreditListAdapter(this, credits) { onCreditClicked(it) }
        creditList.adapter = adapter
        progress_bar.indeterminateDrawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
        payBtn.setOnClickListener { onPayButtonClick() }
    }

    private fun onPayButtonClick() {
        // Disabling first means the button takes no further clicks until one of the cart callbacks
        // re-enables it.
        disablePayButton()
        addToCart()
    }

    private fun getListOfCreditProducts() {
        dataRepository.getCreditProducts(
            ::onListOfCreditProductsDownloaded,
            { onListOfCreditProductsFailed(it) }
        )
    }

    private fun onListOfCreditProductsFailed(throwable: Throwable) {
        Logger.logException(throwable)
        MessageUtils.Messages.showError(this, throwable, R.string.error_in_api_call)
        // Only the spinner changes here; unlike the success path, rootLayout and payBtn are left
        // as they are.
        loading_spinner?.visibility = View.GONE
    }

    private fun onListOfCreditProductsDownloaded(deals: List<Deal>) {
        credits.clear()
        credits.addAll(deals)
        // notifyDataSetChanged makes the adapter redraw from the list that was just refilled in
        // place.
        adapter.notifyDataSetChanged()
        loading_spinner?.visibility = View.GONE
        rootLayout?.visibility = View.VISIBLE
        payBtn?.visibility = View.VISIBLE
    }

    private fun addToCart() {
        val productUpdates = ArrayList<ProductUpdate>()
        // The update asks for quantity 1 of whichever product the adapter reports as selected.
        productUpdates.add(ProductUpdate(adapter.selectedProductId(), 1))
        dataRepository.addProductsToCart(
            productUpdates,
            { onProductAddedToCart(it, selectedCreditPosition) },
            { onProductAddToCartFailed(it, adapter.selectedProductId()) }
        )
    }

    private fun onProductAddedToCart(result: Result, creditPosition: Int) {
        // A completed call with status false is handled like an error: the server message is
        // wrapped in an Exception and passed to the failure handler, which logs it and sends a
        // "Fail" network event.
        if (result.status) {
            CartAbandonAlarmScheduler().schedule(this@BuyCreditActivity)
            BasketActivity.start(this)
            sendAddToCartEvents(creditPosition)
            sendNetworkStatusEvent(
                "addToCart",
                "Success",
                result.message,
                credits[creditPosition].productId.toString()
            )
        } else {
            onProductAddToCartFailed(Exception("Adding product to cart failed: " + result.message), credits[creditPosition].productId.toString())
        }
        // Runs after both branches; on the false branch the failure handler has already re-enabled
        // the button, so this repeats the same view updates.
        enablePayButton()
    }

    // The second parameter receives a product id string, not a position, and is forwarded as the
    // event id.
    private fun onProductAddToCartFailed(throwable: Throwable, creditPosition: String) {
        Logger.logException(throwable)
        sendNetworkStatusEvent("addToCart", "Fail", throwable.message, creditPosition)
        enablePayButton()
    }

    private fun sendAddToCartAdjustEvent() {
        Logger.logCall()
        AdjustTracker.trackEvent("ADJUST_EVENT_TOKEN")
    }

    private fun sendAddToCartEvents(dealPosition: Int) {
        val deal = credits[dealPosition]
        sendAddToCartAdjustEvent()
        io.branch.referral.Branch.getInstance().userCompletedAction("add to cart")
        // quantity!! throws NullPointerException when the deal has no quantity; the prices and
        // savings are sent as strings.
        eventTracker.trackItemEvent(
            deal.dealName,
            deal.id,
            deal.priceRegular.toString(),
            deal.priceDeal.toString(),
            deal.dealSavings.toString(),
            deal.quantity!!.toInt(),
            "credit"
        )
    }

    private fun sendNetworkStatusEvent(
        apiName: String,
        status: String,
        failReason: String?,
        id: String?
    ) {
        eventTracker.trackNetworkStatus(apiName, status, failReason, id)
    }

    private fun disablePayButton() {
        // The safe calls skip any view reference that is null instead of throwing.
        payBtn?.isClickable = false
        payBtntxt?.text = getString(R.string.processing)
        progress_bar?.visibility = View.VISIBLE
    }

    private fun enablePayButton() {
        payBtn?.isClickable = true
        payBtntxt?.text = getString(R.string.pay)
        progress_bar?.visibility = View.GONE
    }

    private fun onCreditClicked(position: Int) {
        selectedCreditPosition = position
    }
}

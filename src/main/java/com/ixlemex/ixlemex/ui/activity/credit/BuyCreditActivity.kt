/*
 * Shows a list of credit deals and sends the chosen one to the cart. onCreate builds the list and
 * the pay button, then asks the cart presenter for the deals. When they arrive they fill the
 * shared deals list and the content is revealed; an error hides only the loading layout. Tapping
 * pay locks the button and sends a single-item cart update, and both callbacks unlock it. On
 * success the cart screen opens and the selection is tracked. The callbacks read deals at
 * clickedPosition, so they expect deals to hold that index.
 */
package com.ixlemex.ixlemex.ui.activity.credit

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import com.ixlemex.ixlemex.R
import com.microsoft.clarity.oo.ViewIds
import com.ixlemex.ixlemex.core.base.BaseActivity
import com.ixlemex.ixlemex.data.model.PaymentMethod
import com.ixlemex.ixlemex.data.model.ProductUpdate
import com.ixlemex.ixlemex.data.model.Result
import com.ixlemex.ixlemex.data.model.entity.Deal
import com.ixlemex.ixlemex.ui.activity.basket.cart.CartActivity
import com.ixlemex.ixlemex.ui.widget.ExpandableHeightListView
import com.microsoft.clarity.uv.Logger
import com.microsoft.clarity.uv.ViewVisibility as ViewUtils
import com.microsoft.clarity.uv.MessageUtils

@dagger.hilt.android.AndroidEntryPoint(BaseActivity::class)
class BuyCreditActivity: Hilt_BuyCreditActivity() {
    override fun getScreenName() = "buy credit page"

    /**
     * Filled only by onListOfCreditProductsDownloaded. The adapter is built over this same list,
     * so it is cleared and refilled in place rather than replaced.
     */
    private val deals = arrayListOf<Deal>()
    private lateinit var adapter: CreditAdapter
    /**
     * Index in deals of the last tapped credit. It stays 0 until a click, so paying without a
     * click tracks the first deal.
     */
    private var clickedPosition = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.init()

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_buy_credit)

        val title = getString(R.string.ixlemex_credit)
        super.setToolbarTitle(title)
        // setupList must run before loadCreditProducts because the download callback calls
        // notifyDataSetChanged on the lateinit adapter, which throws if it is unset.
        setupList()
        loadCreditProducts()
    }

    private fun setupList() {
        val list = findViewById<ExpandableHeightListView>(ViewIds.creditList)
        list.setExpanded(true)
        adapter = CreditAdapter(this, deals, ::onCreditClicked)
        findViewById<ExpandableHeightListView>(ViewIds.creditList).adapter = adapter

        val processBar = findViewById<ProgressBar>(ViewIds.progress_bar)
        // Tints the spinner inside the pay button white; SRC_IN keeps the drawable's shape and
        // replaces its colour.
        processBar.indeterminateDrawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)

        findViewById<RelativeLayout>(ViewIds.payButton).setOnClickListener { startPurchase() }
    }

    private fun loadCreditProducts() {
        // On failure the error is logged and shown and the loading layout is hidden, but the
        // content and pay button are not revealed.
        cartPresenter().observe(::onListOfCreditProductsDownloaded) {
            Logger.logException(it)
            MessageUtils.Messages.showError(this, it, R.string.error_in_api_call)
            findViewById<FrameLayout?>(ViewIds.loadingLayout)?.let { view -> ViewUtils.hide(view) }
        }
    }

    private fun onCreditClicked(index: Int) {
        clickedPosition = index
    }

    private fun onListOfCreditProductsDownloaded(result: List<Deal>) {
        deals.clear()
        deals.addAll(result)
        adapter.notifyDataSetChanged()

        findViewById<FrameLayout?>(ViewIds.loadingLayout)?.let {
            ViewUtils.hide(it)
        }
        findViewById<ScrollView?>(ViewIds.contentScrollView)?.let {
            ViewUtils.show(it)
        }
        findViewById<RelativeLayout?>(ViewIds.payButton)?.let {
            ViewUtils.show(it)
        }
    }

    private fun trackCreditSelection(index: Int) {
        // An index outside the loaded list throws here, and quantity!! throws if the deal has no
        // quantity.
        deals[index].run {
            analytics().addToCart(dealName, id, priceRegular.toString(),
                priceDeal.toString(), dealSavings, quantity!!.toInt(), "credit")
        }
    }

    private fun startPurchase() {
        // The button is made unclickable before the request is sent, so a second tap cannot start
        // another cart update while this one is pending.
        showProcessing()
        sendAddToCart()
    }

    private fun showProcessing() {
        findViewById<RelativeLayout?>(ViewIds.payButton)?.isClickable = false
        findViewById<TextView?>(ViewIds.payButtonText)?.text = getString(R.string.processing)
        findViewById<ProgressBar?>(ViewIds.progress_bar)?.let {
            ViewUtils.show(it)
        }
    }

    private fun hideProcessing() {
        findViewById<RelativeLayout?>(ViewIds.payButton)?.setClickable(true)
        findViewById<TextView?>(ViewIds.payButtonText)?.text = getString(R.string.pay)
        findViewById<ProgressBar?>(ViewIds.progress_bar)?.let {
            ViewUtils.hide(it)
        }
    }

    private fun sendAddToCart() {
        val products: MutableList<ProductUpdate> = mutableListOf()
        // The product id comes from the adapter's own selection, while position is copied from
        // clickedPosition; the two are read separately.
        val productId = adapter.selectedProductId()
        products.add(ProductUpdate(productId, 1))
        val position = clickedPosition
        // Both callbacks use the selection captured when the request was sent.
        cartPresenter().load(
            products,
            { result -> handleAddToCartResult(result, position) },
            { error -> handleAddToCartError(error, productId) }
        )
    }

    /**
     * Handles both request failures and results whose status is false, so every non-success path
     * ends with the pay button unlocked.
     */
    private fun handleAddToCartError(e: Throwable, selectedProductId: String) {
        Logger.logException(e)
        trackEvent("addToCart", "Fail", e.message, selectedProductId)
        hideProcessing()
    }

    private fun handleAddToCartResult(result: Result, position: Int) {

        // A false status becomes an Exception carrying result.message, tagged with the productId
        // of deals[position].
        if (result.status) {
            cartPresenter().refreshCart()
            cartPresenter().dismissDialog()
            // cart_info!! throws when a successful result has no cart info, before the cart screen
            // is started.
            cartPresenter().setCartInfo(result.cart_info!!)
            val paymentMethods: ArrayList<PaymentMethod>? = result.payment_list
            // setPaymentMethods is skipped when the list is null or empty.
            if (!paymentMethods.isNullOrEmpty()) {
                cartPresenter().setPaymentMethods(paymentMethods)
            }
            CartActivity.start(this@BuyCreditActivity, false, result)
            trackCreditSelection(position)
            trackEvent("addToCart",
                "Success", result.message, deals[position].productId.toString())
        } else
            handleAddToCartError(
                Exception("Adding product to cart failed: ${result.message}"),
                deals[position].productId.toString()
            )
        // Runs on both branches, so the button gets back its pay label and clickable state even
        // after the cart screen is started.
        hideProcessing()
    }

    /**
     * label may be null, for example when an exception has no message.
     */
    private fun trackEvent(category: String, action: String, label: String?, value: String) {
        analytics().sendEvent(category, action, label, value)
    }

}

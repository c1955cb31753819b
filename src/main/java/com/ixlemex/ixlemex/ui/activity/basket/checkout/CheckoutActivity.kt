/*
 * Runs the checkout screen. It takes the cart and payment methods from intent extras or loads them
 * through CheckoutViewModel, then fills in the deal list, payment options, totals, credit and
 * discount views. Tapping pay picks a payment method and submits it. When paymentSuccess reports
 * true, the service URL goes either to a WebView inside this activity, whose redirects are matched
 * for success or failure, or to the external browser or PaymentActivity. The fields result and
 * selectedPaymentMethod are shared by every step. pay_button's clickability is switched off while
 * a request is in flight and back on by whichever callback ends it.
 */
package com.ixlemex.ixlemex.ui.activity.basket.checkout

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.IxlemexApp
import com.ixlemex.ixlemex.data.model.Cart
import com.ixlemex.ixlemex.data.model.Credit
import com.ixlemex.ixlemex.data.model.PaymentMethod
import com.ixlemex.ixlemex.data.model.Result
import com.ixlemex.ixlemex.exception.NoPaymentMethodException
import com.ixlemex.ixlemex.ui.activity.basket.checkout.adapter.DealAdapter
import com.ixlemex.ixlemex.ui.activity.basket.checkout.adapter.PaymentMethodAdapter
import com.ixlemex.ixlemex.ui.activity.payment.AfterPaymentActivity
import com.ixlemex.ixlemex.ui.activity.payment.PaymentActivity
import com.ixlemex.ixlemex.core.base.BaseActivity
import com.microsoft.clarity.uv.ResourceUtils as ButtonUtils
import com.microsoft.clarity.uv.DialogFontUtils as DialogUtils
import com.microsoft.clarity.uv.DimenUtil as DimensionUtils
import com.microsoft.clarity.uv.FontUtils
import android.app.ProgressDialog as LoadingDialog
import com.microsoft.clarity.uv.Logger
import com.microsoft.clarity.uv.TextWatcherUtils
import com.microsoft.clarity.uv.MessageUtils as ToastUtils
import com.ixlemex.ixlemex.utils.formatCount
import com.ixlemex.ixlemex.utils.formatCredit
import com.ixlemex.ixlemex.utils.formatNumber
import com.ixlemex.ixlemex.utils.formatPrice
import com.ixlemex.ixlemex.utils.toAmount
import com.ixlemex.ixlemex.utils.toPriceLabel

import kotlinx.android.synthetic.main.activity_checkout.*

import kotlin.math.abs

/**
 * Acts as the view for CheckoutViewModel: LiveData observers drive the UI, and the BaseView
 * callbacks switch between the loading, empty, error and content layouts.
 */
@dagger.hilt.android.AndroidEntryPoint(BaseActivity::class)
class CheckoutActivity : Hilt_CheckoutActivity(), BaseView {
    private var dealAdapter: DealAdapter? = null
    private var paymentMethodAdapter: PaymentMethodAdapter? = null
    private var webView: WebView? = null
    private var selectedPaymentMethod: PaymentMethod? = null
    /**
     * Holds cart_info and payment_list together; it is replaced by a fresh Result on every cart
     * emission.
     */
    private var result: Result? = null
    /**
     * Recreated by initProgressDialog on each showProgress call, so a reference is only valid
     * until the next one is built.
     */
    private var progressDialog: LoadingDialog? = null

    private val viewModel: CheckoutViewModel by viewModels()

    /**
     * Mirrors the last creditStatus value; a null or unset value is sent to trackEvent as false.
     */
    private var creditEnabled: Boolean? = false

    companion object {
        private val TAG = CheckoutActivity::class.java.simpleName
        private val CART_KEY = "cart"
        private val CART_INFO_KEY = "cart_info"
        /**
         * The Result goes under the "cart" key and the Cart under "cart_info"; readIntentExtras
         * reads both back with getSerializableExtra.
         */
        fun start(context: Context, fromPage: String, result: Result?, cart: Cart?) {
            Logger.trace()
            val intent = Intent(context, CheckoutActivity::class.java)
            intent.putExtra("from_page", fromPage)
            intent.putExtra(CART_KEY, result)
            intent.putExtra(CART_INFO_KEY, cart)
            context.startActivity(intent)
        }
    }

    /**
     * The dialog cannot be cancelled by touch or back, so it closes only through dismissProgress.
     */
    private fun initProgressDialog() {
        progressDialog = LoadingDialog(this).apply {
            setProgressStyle(
                R.style.Widget_AppCompat_ProgressBar
            )
            setMessage(getString(R.string.processing))
            setCanceledOnTouchOutside(
                false
            )
            setCancelable(false)
        }
    }

    /**
     * A new client is built for every loadPaymentWebView call, so paymentFinished starts false for
     * each payment attempt and is not shared between attempts.
     */
    private fun createWebViewClient(): WebViewClient {
        return object : WebViewClient() {
            private var paymentFinished = false
            /**
             * The older callback reports every error, including errors for sub-resources, and
             * unlocks the pay button unless a result was already handled.
             */
            override fun onReceivedError(
                view: WebView, errorCode: Int,
                description: String, failingUrl: String,
            ) {
                if (!paymentFinished) {
                    dismissProgress()
                    pay_button.isClickable = true
                    showError(R.string.error_in_api_call, null)
                }
            }

            @TargetApi(Build.VERSION_CODES.M)
            override fun onReceivedError(view: WebView, req: WebResourceRequest, err: WebResourceError) {
                // Only failures of the main page abort the payment; a failed image or script on
                // the page is ignored.
                if (!paymentFinished && req.isForMainFrame) {
                    dismissProgress()
                    pay_button.isClickable = true
                    showError(R.string.error_in_api_call, null)
                }
            }

            /**
             * Returning false lets the WebView keep loading each URL itself; the method only
             * watches the redirects. Once paymentFinished is set, later URLs are ignored.
             */
            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                Logger.trace(url)
                if (paymentFinished) {
                    return false
                }
                // Matching is by substring, and "success" is checked first, so a URL containing
                // both "success" and "error" counts as a successful payment.
                if (url.contains("success")) {
                    ToastUtils.showSuccess(this@CheckoutActivity, R.string.successful_pay)
                    // For example, a selected method with isBankTransfer true gives "bank
                    // transfer" even if isFree is also true, because that branch is tested first.
                    val paymentType =
                        if (selectedPaymentMethod?.isBankTransfer == true) {
                            "bank transfer"
                        } else if (selectedPaymentMethod?.isFree == true) {
                            "free"
                        } else {
                            "bank payment"
                        }
                    // The follow-up screen is started and the cart cleared before finish(), so the
                    // deal data comes from the view model while it still holds the cart.
                    AfterPaymentActivity.start(this@CheckoutActivity, paymentType, viewModel.getDealDateTos(selectedPaymentMethod))
                    viewModel.clearCart()
                    paymentFinished = true
                    dismissProgress()
                    finish()
                } else if (url.contains("fail") || url.contains("error")) {
                    ToastUtils.showError(this@CheckoutActivity, R.string.unsuccessful_pay)
                    dismissProgress()
                    pay_button.isClickable = true
                    paymentFinished = true
                }
                return false
            }
        }
    }

    /**
     * The Cart extra is attached only when a Result extra was present; if the Result is missing,
     * the Cart is dropped and result stays null.
     */
    private fun readIntentExtras() {
        (intent.getSerializableExtra(CART_KEY) as Result?)?.let {
            result = it
        }
        (intent.getSerializableExtra(CART_INFO_KEY) as Cart?)?.let {
            result?.cart_info = it
        }
    }

    /**
     * Opens the payment page either in an external browser or in [PaymentActivity].
     */
    private fun openPaymentUrl(url: String) {
        // The button is re-enabled here because the user leaves for another screen and may come
        // back to pay again.
        dismissProgress()
        pay_button.isClickable = true

        if (IxlemexApp.isExternalBrowserEnabled()) {
            val uri = Uri.parse(url)
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        } else {
            PaymentActivity.start(this, url)
        }
    }

    private fun setupListeners() {
        credit_checkbox.setOnCheckedChangeListener { _, isChecked -> onCreditToggled(isChecked) }

        discount_check.setOnClickListener { toggleDiscountInput() }
        use_discount_button.setOnClickListener { applyDiscountCode() }

        TextWatcherUtils.onTextChanged(discount_code_text) {
            updateDiscountButton()
        }
        pay_button.setOnClickListener { submitPayment() }
        button_error_screen.setOnClickListener { reloadCheckout() }
    }

    /**
     * The observers must be registered before loadPaymentInfo so that the first emissions from the
     * loads it starts are received.
     */
    private fun observeViewModel() {
        // A cart emission replaces result with a fresh Result holding only cart_info, so
        // payment_list is empty until the paymentMethods observer fills it. Nothing is bound here;
        // binding waits for payment methods.
        viewModel.cart.observe(this) { cart ->
            result = Result()
            result?.cart_info = cart
        }
        viewModel.paymentMethods.observe(this) { paymentMethods ->
            if (result?.payment_list.isNullOrEmpty()) {
                result?.payment_list = paymentMethods
            }
            bindCartInfo()
        }

        viewModel.credit.observe(this) { credit ->
            showCredit(credit)
        }

        viewModel.creditStatus.observe(this) { creditStatus ->
            creditEnabled = creditStatus
            // When credit is enabled, the payable amount is parsed as a float: "0" hides the
            // credit row, while "1200" shows it formatted. The cart is reloaded in both cases.
            if (creditStatus == true) {
                if (viewModel.getPayableAmount()!!.toFloat() > 0) {
                    using_of_credit_layout.visibility = View.VISIBLE
                    using_of_credit_amount.text = viewModel.getPayableAmount().formatPrice()
                } else {
                    using_of_credit_layout.visibility = View.GONE
                }
                useCreditAmount(viewModel.getPayableAmount()!!)
            }
        }

        // On success the cart is reloaded to get the new totals, and the typed code is copied to
        // the label. Either way the button is unlocked, since applyDiscountCode locked it.
        viewModel.applyDiscountStatus.observe(this) { applyDiscountStatus ->
            if (applyDiscountStatus == true) {
                viewModel.loadCart(true)

                discount_code.text = discount_code_text.text.toString().trim()
                discount_code_input_layout.visibility = View.GONE

                ToastUtils.showSuccess(this, R.string.success_msg)
            } else {
                showDiscountCodeError()
                dismissProgress()
            }
            use_discount_button.isClickable = true
        }

        // A successful removal clears the code label, unticks the box and hides the discount row
        // before the reloaded cart arrives.
        viewModel.removeDiscountStatus.observe(this) { removeDiscountStatus ->
            if (removeDiscountStatus == true) {
                viewModel.loadCart(true)

                discount_code_input_layout.visibility = View.GONE
                discount_code.text = ""
                discount_check_box.isChecked = false
                using_of_discount_layout.visibility = View.GONE
                ToastUtils.showSuccess(this, R.string.success_msg)
            } else {
                dismissProgress()
                showError(R.string.error_in_api_call, null)
            }
            use_discount_button.isClickable = true
        }

        viewModel.paymentSuccess.observe(this) { success ->
            if (success == true) {
                // Bank transfer and free orders are completed through the WebView inside this
                // activity; every other method leaves the screen through openPaymentUrl.
                if (viewModel.isBankTransferOrFree()) {
                    loadPaymentWebView(viewModel.getServiceUrl())
                } else {
                    openPaymentUrl(viewModel.getServiceUrl())
                }
            } else {
                pay_button.isClickable = true
                showError(R.string.error_in_api_call, null)
            }
        }
    }

    private fun onCreditToggled(loadCredit: Boolean) {
        Logger.trace()
        viewModel.loadCredit(loadCredit)
    }

    /**
     * The toast appears only for a positive amount ("12.5" shows it, "0" does not), but the cart
     * reload always happens.
     */
    private fun useCreditAmount(payableAmount: String) {
        Logger.trace()
        if (payableAmount.toFloat() > 0) {
            ToastUtils.showSuccess(this, R.string.success_msg)
        }
        viewModel.loadCart(true)
    }

    /**
     * Hiding the input also removes any coupon already applied, as shown by a non-empty code
     * label.
     */
    private fun setDiscountInputVisible(visible: Boolean) {
        Logger.trace()
        if (visible) {
            discount_code_input_layout.visibility = View.VISIBLE
        } else {
            discount_code_input_layout.visibility = View.GONE
            if (discount_code.text.isNotEmpty()) {
                viewModel.removeDiscountCoupon()
            }
        }
    }

    /**
     * The click comes from discount_check, but the state is read and flipped on
     * discount_check_box, which serves as the single source of truth for the toggle.
     */
    private fun toggleDiscountInput() {
        if (discount_check_box.isChecked) {
            setDiscountInputVisible(false)
            discount_check_box.isChecked = (false)
        } else {
            setDiscountInputVisible(true)
            discount_check_box.isChecked = (true)
        }
    }

    /**
     * The button is locked first to block double taps. If no method is chosen, the warning is
     * shown and the button stays locked until onPaymentMethodSelected unlocks it.
     */
    private fun submitPayment() {
        pay_button.isClickable = false
        try {
            checkPaymentMethodSelected()
            // A free first method always overrides any selection the user made.
            result?.payment_list?.let {
                if (it.isNotEmpty()) {
                    if (it[0].isFree) {
                        selectedPaymentMethod = it[0]
                    }
                }
            }

            val selectedMethod =  selectedPaymentMethod!!
            // The discount flag is the last value applyDiscountStatus emitted, so a failed apply
            // counts as false and an earlier success still counts as true.
            viewModel.trackEvent(
                selectedMethod.code, viewModel.applyDiscountStatus.value ?: false, creditEnabled ?: false
            )
            viewModel.submitPaymentMethod(selectedMethod)
        } catch (e: NoPaymentMethodException) {
            ToastUtils.showWarning(this, R.string.message_select_payment_type)
        }
    }

    /**
     * A blank or whitespace-only code returns early without locking the button.
     */
    private fun applyDiscountCode() {
        Logger.trace()
        val discountCode = discount_code_text.text.toString().trim()
        if (discountCode.isEmpty()) {
            return
        }
        use_discount_button.isClickable = false
        viewModel.applyDiscountCoupon(discountCode)
    }

    /**
     * There are three entry states: no Result loads the cart, a Result without methods loads only
     * the methods, and a complete Result from the intent is bound at once.
     */
    private fun loadPaymentInfo() {
        if (result == null) {
            viewModel.loadCart(false)
        } else if (result?.payment_list.isNullOrEmpty()) {
            viewModel.loadPaymentMethods(false)
        } else {
            bindCartInfo()
        }
    }

    private fun setupOrderList() {
        // The horizontal layout is reversed, so the first deal is drawn at the end edge and the
        // list scrolls from there.
        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, true)
        order_list.layoutManager = linearLayoutManager
        order_list?.setHasFixedSize(true)
        val dealList = result?.cart_info?.getItems()
        dealAdapter = DealAdapter(dealList)
        order_list?.adapter = dealAdapter
        dealAdapter?.setListener(this)
    }

    private fun setupPaymentMethods() {
        val paymentTypeLinearLayoutManager = LinearLayoutManager(this)
        payment_options_rv?.layoutManager = paymentTypeLinearLayoutManager
        payment_options_rv?.setHasFixedSize(true)
        // The first payment method decides the whole layout: if it is free, the method list is
        // hidden and the button reads "buy"; otherwise the adapter lists every method.
        if (result?.payment_list!![0].isFree) {
            payment_methods_layout.visibility = View.GONE
            payment_title.visibility = View.GONE
            pay_button_title.text = resources.getString(R.string.buy)
        } else {
            payment_methods_layout.visibility = View.VISIBLE
            payment_title.visibility = View.VISIBLE
            paymentMethodAdapter = PaymentMethodAdapter(result?.payment_list, this)
            payment_options_rv?.adapter = paymentMethodAdapter
            pay_button_title.text = resources.getString(R.string.pay)
        }
    }

    /**
     * Each call rebuilds both adapters, applies totals and any discount row, and sends the
     * begin-checkout and deal analytics again.
     */
    private fun bindCartInfo() {
        setupOrderList()
        setupPaymentMethods()

        total_order_number.text = formatCount(result?.cart_info?.getItems()?.size)
        bindTotals(result?.cart_info!!)
        showDiscountTotal()
        trackBeginCheckout()
        viewModel.trackDeals(
            result?.cart_info?.getItems(),
            result?.cart_info?.grandTotal,
            result?.cart_info?.totalDealSaving.toString()
        )
    }

    private fun trackBeginCheckout() {
        val itemIds = ArrayList<String>()
        // A null productId becomes an empty string, so the id list always has one entry per cart
        // item.
        for (deal in result?.cart_info?.getItems()!!) {
            itemIds.add(deal.productId.orEmpty())
        }
        viewModel.trackCheckout("begin_checkout", "", itemIds)
    }

    /**
     * A null credit leaves the credit row as it was; a value such as "0" hides it, and a positive
     * one shows it formatted.
     */
    private fun showCredit(credit: Credit) {
        if (credit.credit != null) {
            if (credit.credit!!.toFloat() > 0) {
                credit_layout.visibility = View.VISIBLE
                credit_amount.text = getString(R.string.credit_amount, formatCredit(credit.credit, this))
            } else {
                credit_layout.visibility = View.GONE
            }
        }
    }

    /**
     * A total with a negative amount is taken as the discount row. For example, amount "-5000"
     * ticks the box and shows abs(-5000.0) = "5000.0" formatted as a price. If no row is negative,
     * these views keep their previous state.
     */
    private fun showDiscountTotal() {
        for (total in result?.cart_info?.getTotals()!!) {
            if (total.amount.toAmount() < 0) {
                discount_code.text = total.title?.replace(resources.getString(R.string.discount), "")?.trim()
                discount_check_box.isChecked = true
                using_of_discount_layout.visibility = View.VISIBLE
                using_of_discount_amount.text = abs(total.amount!!.toDouble()).toString().formatPrice()
            }
        }
    }

    /**
     * Only the grand-total row is shown; the regular price and saving come from fields on the
     * cart, not from the totals list.
     */
    private fun bindTotals(cartInfo: Cart) {
        for (total in cartInfo.getTotals()) {
            if (total.isGrandTotal) {
                total_purchase_txt.text = total.amount.formatPrice()
                lbl_regular_price.text =
                    (cartInfo.totalPriceRegular.formatNumber().toPriceLabel())
                discount_price.text =
                    (cartInfo.totalDealSaving.formatNumber().toPriceLabel())
            }
        }
    }

    /**
     * The button turns green and clickable only for non-blank text; "   " keeps it gray and inert.
     */
    private fun updateDiscountButton() {
        val isActive = discount_code_text.text.toString().trim().isNotEmpty()
        val backgroundDrawable = if (isActive) R.drawable.rounded_corner_border_green else R.drawable.rounded_corner_border_gray
        val colorId = if (isActive) R.color.green else R.color.color_b5
        use_discount_button.setTextColor(ContextCompat.getColor(this, colorId))
        ButtonUtils.setBackgroundCompat(use_discount_button, ButtonUtils.getDrawable(this, backgroundDrawable))
        use_discount_button.isClickable = isActive
    }

    /**
     * The message is a custom TextView, padded 30dp on the left, top and right with no bottom
     * padding, under an empty title, so the dialog font helper can style it.
     */
    private fun showDiscountCodeError() {
        val builder = AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)
        val title = TextView(this)
        title.text = getString(R.string.discount_code_error)
        title.setTypeface(FontUtils.getTypeface(this))
        title.setPadding(
            DimensionUtils.dpToPx(30, this), DimensionUtils.dpToPx(30, this), DimensionUtils.dpToPx(30, this), 0
        )
        builder.setTitle("")
        builder.setView(title)
        builder.setNegativeButton(getString(R.string.cancel), null)
        val dialog = builder.create()
        DialogUtils.b(dialog, this)
        dialog.show()
    }

    /**
     * JavaScript is enabled so the payment page can run its redirects. The WebView itself is
     * created once and reused for later attempts.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun loadPaymentWebView(serviceUrl: String) {
        if (webView == null) {
            // WebView construction can throw on devices where it is unavailable; the user is told,
            // and the button is unlocked for another try.
            try {
                webView = WebView(this)
            } catch (e: Exception) {
                ToastUtils.showError(this, R.string.cannot_checkout_no_webview)
                dismissProgress()
                pay_button.isClickable = true
                return
            }
        }
        val webSettings = webView!!.getSettings()
        webSettings.javaScriptEnabled = true
        webView!!.setWebViewClient(createWebViewClient())
        webView!!.loadUrl(serviceUrl)
        Logger.log(TAG, "Fetching url: $serviceUrl")
    }

    /**
     * Throws only when a payment list exists, nothing is selected and the first method is not
     * free.
     */
    private fun checkPaymentMethodSelected() {
        result?.payment_list?.let {
            if (selectedPaymentMethod == null && !it[0].isFree) {
                throw NoPaymentMethodException()
            }
        }
    }

    /**
     * Each of the four state methods shows exactly one of the progress, error, empty and main
     * layouts, and the pay area is visible only with the content.
     */
    override fun showLoading(isNetworkConnected: Boolean?) {
        progress_bar_layout?.visibility = View.VISIBLE
        error_screen_layout?.visibility = View.GONE
        main_view?.visibility = View.GONE
        empty_layout?.visibility = View.GONE
        pay_button_area.visibility = View.GONE
    }

    override fun showError(errorTextRes: Any, error: Throwable?) {
        L0(errorTextRes, error)
    }

    /**
     * Triggered by the error screen's retry button; the blocking dialog stays up until a later
     * dismissProgress.
     */
    fun reloadCheckout() {
        showProgress()
        viewModel.loadCart(false)
    }

    override fun showEmptyState() {
        progress_bar_layout?.visibility = View.GONE
        error_screen_layout?.visibility = View.GONE
        main_view?.visibility = View.GONE
        empty_layout?.visibility = View.VISIBLE
        pay_button_area.visibility = View.GONE
    }

    override fun showErrorState() {
        progress_bar_layout?.visibility = View.GONE
        error_screen_layout?.visibility = View.VISIBLE
        main_view?.visibility = View.GONE
        empty_layout?.visibility = View.GONE
        pay_button_area.visibility = View.GONE
    }

    override fun showCheckoutContent() {
        progress_bar_layout?.visibility = View.GONE
        error_screen_layout?.visibility = View.GONE
        main_view?.visibility = View.VISIBLE
        empty_layout?.visibility = View.GONE
        pay_button_area.visibility = View.VISIBLE
    }

    /**
     * Scans the whole list for the selected flag rather than using pos, so if several are flagged,
     * the last one wins.
     */
    override fun onPaymentMethodSelected(v: View, pos: Int) {
        Logger.trace()
        pay_button.isClickable = true
        result?.payment_list?.let {
            for (paymentMethod in it) {
                if (paymentMethod.selected) {
                    selectedPaymentMethod = paymentMethod
                }
            }
        }
    }

    override fun getPageName(): String = "checkout"

    /**
     * Dismiss errors are swallowed, since the dialog's window may already be gone, as can happen
     * when this runs from onDestroy.
     */
    override fun dismissProgress() {
        if (progressDialog != null && progressDialog?.isShowing == true) {
            try {
                progressDialog!!.dismiss()
            } catch (e: Exception) {
                // ignored
            }
        }
    }

    /**
     * Returns early if a dialog is already showing, so repeated calls never stack dialogs.
     */
    override fun showProgress() {
        if (progressDialog != null && progressDialog?.isShowing == true) {
            return
        }
        initProgressDialog()
        progressDialog!!.show()
    }

    /**
     * The extras must be read before loadPaymentInfo, which decides what to load from whether
     * result is set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.trace()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_checkout)
        super.setToolbarTitle(getString(R.string.complete_sold))
        readIntentExtras()

        viewModel.v(this)
        observeViewModel()
        setupListeners()
        loadPaymentInfo()
    }

    override fun onDestroy() {
        Logger.trace()
        super.onDestroy()
        dismissProgress()
    }

    /**
     * This also runs right after onCreate. For a logged-in user it reloads the cart, which resets
     * result through the observer, and it always clears the selection so a method must be chosen
     * again after returning from payment.
     */
    override fun onResume() {
        Logger.trace()
        super.onResume()
        if (viewModel.isUserLoggedIn()) {
            viewModel.loadCart(true)
        }
        selectedPaymentMethod = null
    }
}

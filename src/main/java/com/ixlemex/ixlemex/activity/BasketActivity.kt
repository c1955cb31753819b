/*
 * Shows the shopping cart and takes the user through to payment. Each resume first draws the
 * cached cart from dataRepository, then downloads a fresh one. The new cart is saved and redrawn,
 * and expired, out-of-stock or oversold items are removed. The payment methods for a logged-in
 * user or a guest are then fetched. The deals list is shared with the adapter, while
 * currentPaymentMethod, guestMode and one reusable progress dialog are shared by the callbacks.
 * The pay button runs checks that report problems by throwing exceptions. If they pass, it
 * confirms the method with the server and sends bank-transfer or free payments through a hidden
 * WebView, and all other payments to a bank gateway.
 */
package com.ixlemex.ixlemex.activity

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.NumberPicker
import android.widget.TextView
import com.google.gson.Gson
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.adapter.DealAdapter
import com.ixlemex.ixlemex.IxlemexApp as Application
import com.microsoft.clarity.po.b as DataRepository
import com.ixlemex.ixlemex.data.model.entity.Category
import com.ixlemex.ixlemex.data.model.entity.Deal
import com.ixlemex.ixlemex.exception.CategoryNotFoundException
import com.ixlemex.ixlemex.exception.NoNetAccessException as NoNetworkException
import com.ixlemex.ixlemex.exception.UserNotLoggedInException as NotLoggedInException
import com.ixlemex.ixlemex.exception.NotLoggedInOrGuestException
import com.ixlemex.ixlemex.exception.PaymentMethodNotSelectedException
import com.ixlemex.ixlemex.exception.ShippingNotSelectedException
import com.ixlemex.ixlemex.fragment.CreditDialog
import com.ixlemex.ixlemex.fragment.DiscountDialog
import com.ixlemex.ixlemex.fragment.PaymentMethodFragment
import com.ixlemex.ixlemex.data.model.Address
import com.ixlemex.ixlemex.data.model.Cart
import com.ixlemex.ixlemex.data.model.items
import com.ixlemex.ixlemex.data.model.totals
import com.ixlemex.ixlemex.data.model.PaymentMethod
import com.ixlemex.ixlemex.data.model.ProductId
import com.ixlemex.ixlemex.data.model.ProductUpdate
import com.ixlemex.ixlemex.data.model.Result
import com.microsoft.clarity.uv.AppConfig as AppConstants
import com.microsoft.clarity.uv.DialogFontUtils as DialogUtils
import com.microsoft.clarity.uv.FontUtils
import com.microsoft.clarity.uv.AppProgressDialog as LoadingDialog
import com.microsoft.clarity.uv.MessageUtils.a.showError
import com.microsoft.clarity.uv.MessageUtils.a.showInfo
import com.microsoft.clarity.uv.MessageUtils.a.showSuccess
import com.microsoft.clarity.uv.MessageUtils.a.showWarning
import com.microsoft.clarity.uv.TextFormatter as NumberParser
import com.microsoft.clarity.uv.ResourceUtils as ViewUtils
import com.microsoft.clarity.uv.Logger.debug
import com.microsoft.clarity.uv.DimenUtil.dpToPx
import com.microsoft.clarity.uv.Logger.error
import com.microsoft.clarity.uv.Logger.trace
import com.ixlemex.ixlemex.ui.activity.payment.AfterPaymentActivity
import com.ixlemex.ixlemex.ui.activity.payment.PaymentActivity
import kotlinx.android.synthetic.main.activity_basket.*
import java.util.Locale
import kotlin.math.abs

/**
 * Implements the credit and discount dialog listeners so that applying either one reloads the cart
 * from the server.
 */
class BasketActivity : BaseActivity(), CreditDialog.Listener, DiscountDialog.Listener {

    /**
     * The chosen payment method. It is set by onPaymentSelected or automatically by
     * selectPaymentMethodIfFree, and cleared on resume and before each payment-method download.
     * The pay button refuses to proceed while it is null.
     */
    private var currentPaymentMethod: PaymentMethod? = null
    /**
     * The same list instance is handed to the adapter on the next line, so updates must clear and
     * refill it in place and then notify the adapter. Assigning a new list would leave the adapter
     * showing the old one.
     */
    private val deals = ArrayList<Deal>()
    private val dealAdapter = DealAdapter(deals, this)
    /**
     * One dialog is reused across requests. showProgressDialog only creates a new one when none is
     * showing, and every success or error path dismisses it.
     */
    private var progressDialog: LoadingDialog? = null
    /**
     * Created lazily on the first non-bank payment and reused after that. It is never added to any
     * layout here; it only follows the payment redirects.
     */
    private var hiddenWebView: WebView? = null
    /**
     * Set only when the login-or-guest screen returns MODE_GUEST. It changes the address label and
     * the post-area click path, and it lets checkLoginOrGuest pass without a logged-in user.
     */
    private var guestMode: Boolean = false

    /**
     * This flag and afterLogin are read only by getAnalyticsScreenName to pick the screen name,
     * and resetState clears both in onCreate.
     */
    private var afterAddressSelect = false
    private var afterLogin = false

    /**
     * Holds the fragments currently shown in the payment list, so onPaymentSelected can deselect
     * every row. updatePaymentAreaView empties and rebuilds it.
     */
    private val paymentMethodFragments = ArrayList<PaymentMethodFragment>()

    companion object {
        private val TAG = BasketActivity::class.java.simpleName

        // The extra key and values returned by the login-or-guest screen. Only MODE_GUEST is
        // compared; any other value, or a missing extra, means not guest.
        const val KEY_LOGIN_MODE: String = "login mode"
        const val MODE_LOGIN = "login"
        const val MODE_GUEST = "guest"

        // Of these request codes, onActivityResult has branches only for ADDRESS_SELECT and
        // LOGIN_OR_GUEST. Data changed by an address edit is picked up by the cart reload in
        // onResume.
        const val REQ_CODE_ADDRESS_SELECT = 17
        const val REQ_CODE_ADDRESS_EDIT = 18
        const val REQ_CODE_LOGIN_OR_GUEST = 19

        // The FROM_PAGE extra is compared with FROM_LOGIN and FROM_PAYMENT only to choose the
        // analytics screen name.
        const val FROM_PAGE = "from_page"
        const val FROM_LOGIN = "from login"

        const val FROM_PAYMENT = "from payment"

        const val SOURCE = "source"

        // These labels record which way a quantity changed, so sendUpdateQuantityEvent can choose
        // between the add-to-cart and remove-from-cart events.
        const val INCREASED_QUANTITY = "increased"
        const val DECREASED_QUANTITY = "decreased"


        // Starts the activity without a FROM_PAGE extra, so the analytics name depends only on the
        // internal flags and the cart contents.
        fun start(context: Context) {
            trace()
            context.startActivity(Intent(context, BasketActivity::class.java))
        }

        fun start(context: Context, fromPage: String) {
            trace()
            val intent = Intent(context, BasketActivity::class.java)
            intent.putExtra(FROM_PAGE, fromPage)
            context.startActivity(intent)
        }

        // Returns null unless the method is a bank transfer. In that case it collects dealDateTo
        // of each cart item that has one. For example, three items of which two have dates give a
        // two-element array. The result is passed on to AfterPaymentActivity.
        private fun createDatesList(paymentType: PaymentMethod?, dataRepository: DataRepository): Array<String>? {
            var dates: ArrayList<String>? = null
            if (paymentType != null && paymentType.isBankTransfer) {
                dates = ArrayList()
                val cartInfo = dataRepository.cart
                cartInfo.items
                        .filter { it.dealDateTo != null }
                        .forEach { dates.add(it.dealDateTo!!) }
            }
            return dates?.toTypedArray()
        }
    }

    /**
     * Only the views and the flags are prepared here. Loading the cart is left to onResume so that
     * it also reruns when the user comes back from address, login or payment screens.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        trace()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_basket)
        setupToolbar(getString(R.string.basket))
        prepareViews()
        resetState()
    }

    override fun onResume() {
        trace()
        super.onResume()
        // Cleared before reloading so that a selection made before leaving the screen is not
        // reused against a cart or method list that may have changed.
        currentPaymentMethod = null
        handleCart()
    }

    /**
     * gotoIdleMode makes the pay button visible and hides its progress bar before any payment has
     * started.
     */
    private fun prepareViews() {
        setPostLabel()
        prepareDealsListView()
        gotoIdleMode()
        useCredit.setOnClickListener { onUseCreditClick() }
        useDiscount.setOnClickListener { onUseDiscountClick() }
        postArea.setOnClickListener { onPostAreaClick() }
        payButton.setOnClickListener { onPayButtonClicked() }
        swipeRefreshLayout.setOnRefreshListener { onRefresh() }
    }

    private fun resetState() {
        afterAddressSelect = false
        afterLogin = false
    }


    /**
     * The label depends on guestMode, so handleReturnFromLoginOrGuest calls this again once the
     * user picks guest mode.
     */
    private fun setPostLabel() {
        val labelId = if (guestMode) R.string.add_new_address else R.string.select_post_address
        address_area_title?.text = getString(labelId)
    }

    private fun prepareDealsListView() {
        dealsListView.setExpanded(true)
        dealsListView.adapter = dealAdapter
    }

    /**
     * checkConnection runs before checkLogin. When both would fail, the user sees the no-network
     * message rather than being sent to login.
     */
    private fun onUseCreditClick() {
        try {
            checkConnection()
            checkLogin()
            openCreditDialog()
        } catch (ex: NoNetworkException) {
            showInfo(this, R.string.no_net_message)
        } catch (ex: NotLoggedInException) {
            gotoLoginPage()
        }
    }

    private fun onUseDiscountClick() {
        try {
            checkConnection()
            checkLogin()
            openDiscountDialog()
        } catch (ex: NoNetworkException) {
            showInfo(this, R.string.no_net_message)
        } catch (ex: NotLoggedInException) {
            gotoLoginPage()
        }
    }

    /**
     * Passes false so a pull-to-refresh shows only the swipe spinner and no blocking dialog.
     * finishRefresh stops the spinner when the chain ends.
     */
    private fun onRefresh() {
        trace()
        downloadNewCartInfo(false)
    }

    private fun gotoLoginPage() {
        LoginActivity.start(this, "basket")
    }

    /**
     * Does nothing when isActive is false, so late network callbacks do not touch the views. A
     * CategoryNotFoundException while reading the cart is treated the same as an empty cart.
     */
    private fun setCartInfoToView() {
        if (!isActive) return
        try {
            val cart = dataRepository.cart
            if (cart.isEmpty) handleEmptyCart()
            else {
                updateDealsView(cart)
                updatePostAreaView(cart)
                updateCostsView(cart)
                updatePaymentAreaView()
                updateGrandTotalView(cart)
                switchToFullCartView()
            }
        } catch (ex: CategoryNotFoundException) {
            handleEmptyCart()
        }
    }

    /**
     * Draws whatever cart is cached right away, then asks the server for a fresh one, which
     * redraws the screen when it arrives.
     */
    private fun handleCart() {
        setCartInfoToView()
        downloadNewCartInfo()
    }

    /**
     * The list is cleared without notifying the adapter because the whole list area is hidden by
     * the empty-cart view.
     */
    private fun handleEmptyCart() {
        deals.clear()
        switchToEmptyCartView()
        dismissDialog(progressDialog)
    }

    private fun switchToEmptyCartView() {
        noResultLayout?.visibility = View.VISIBLE
        rootLayout?.visibility = View.GONE
        priceArea?.visibility = View.GONE
        payButtonArea?.visibility = View.GONE
    }

    private fun switchToFullCartView() {
        noResultLayout?.visibility = View.GONE
        rootLayout?.visibility = View.VISIBLE
        priceArea?.visibility = View.VISIBLE
        payButtonArea?.visibility = View.VISIBLE
    }

    private fun updateDealsView(cart: Cart) {
        deals.clear()
        deals.addAll(cart.items)
        dealAdapter.notifyDataSetChanged()
    }

    /**
     * The address block appears only when the cart needs shipping.
     */
    private fun updatePostAreaView(cart: Cart) {
        if (!cart.hasShipping()) postArea.visibility = View.GONE
        else {
            postArea.visibility = View.VISIBLE
            showCurrentAddressInView()
        }
    }

    /**
     * If either the saved address or the shipping method is missing, the CategoryNotFoundException
     * hides the whole address block instead of showing partial data.
     */
    private fun showCurrentAddressInView() {
        try {
            val address = dataRepository.currentAddress
            val shippingMethod = dataRepository.currentShippingMethod
            currentAddressLayout.visibility = View.VISIBLE
            currentAddressOwnerName.text = getString(R.string.user_full_name, address.firstname, address.lastname)
            currentPostAddress.text = address.presentableAddressText
            currentPostTypeValue.text = shippingMethod.carrierName
        } catch (ex: CategoryNotFoundException) {
            currentAddressLayout.visibility = View.GONE
        }
    }

    /**
     * A logged-in user picks one of their saved addresses. A user who is not logged in is offered
     * the login-or-guest choice only when no item is kala; otherwise they must log in. A guest
     * edits the stored address, passed as JSON, or adds a new one when none exists.
     */
    private fun onPostAreaClick() {
        if (!guestMode) {
            try {
                checkConnection()
                checkLogin()
                AddressSelectActivity.startForResult(this, REQ_CODE_ADDRESS_SELECT)
            } catch (ex: NoNetworkException) {
                showInfo(this, R.string.no_net_message)
            } catch (ex: NotLoggedInException) {
                if (!hasCartKala()) openLoginOrGuestFragment()
                else gotoLoginPage()
            }
        } else {
            try {
                val address: Address = dataRepository.currentAddress
                AddAddressActivity.startForResult(this, REQ_CODE_ADDRESS_EDIT, true, Gson().toJson(address))
            } catch (ex: CategoryNotFoundException) {
                AddAddressActivity.startForResult(this, REQ_CODE_ADDRESS_EDIT, false, null)
            }
        }
    }

    /**
     * An address selection is flagged whatever its result code. The login-or-guest result is acted
     * on only when it returns RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        trace(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQ_CODE_ADDRESS_SELECT) {
            afterAddressSelect = true
        } else if (requestCode == REQ_CODE_LOGIN_OR_GUEST) {
            if (resultCode == RESULT_OK) handleReturnFromLoginOrGuest(data)
        }
    }

    /**
     * A null intent or a missing extra leaves guestMode false. A guest has no login-based session,
     * so payment methods are downloaded now, which checkLoginOrGuest allows because guestMode is
     * already set.
     */
    private fun handleReturnFromLoginOrGuest(data: Intent?) {
        trace()
        afterLogin = true
        guestMode = data?.getStringExtra(KEY_LOGIN_MODE) == MODE_GUEST

        if (guestMode) {
            setPostLabel()
            try {
                checkConnection()
                downloadPaymentMethods()
            } catch (ex: NoNetworkException) {
                showInfo(this, R.string.no_net_message)
            }
        }
    }

    /**
     * Rebuilds the cost rows on every call. The grand-total entry goes to costFinalPrice instead
     * of a row. count is the number of other rows; when there is at most one, for example only the
     * subtotal, the list is hidden. Subtotal, shipping and grand total give two visible rows.
     */
    private fun updateCostsView(cart: Cart) {
        costItemsLayout.removeAllViews()
        var count = 0
        for (total in cart.totals) {
            if (total.isGrandTotal) {
                updateCartTotalIfNegative(cart)
                costFinalPrice.text = NumberParser.formatPrice(total.amount, this)
                continue
            }
            val itemView = inflateBasketCostItemView()
            val priceTextView = itemView.findViewById<TextView>(R.id.cost_row_price)
            val titleTextView = itemView.findViewById<TextView>(R.id.cost_row_title)
            priceTextView.text = NumberParser.formatPrice(total.amount, this)
            titleTextView.text = translateTotalTitle(total)
            if (isPriceAltering(total)) {
                val color = if (isPriceAddition(total)) R.color.basket_cost_positive else R.color.basket_cost_negative
                priceTextView.setTextColor(ViewUtils.getColor(this, color))
            }
            costItemsLayout.addView(itemView)
            count++
        }
        costItemsLayout.visibility = if (count <= 1) View.GONE else View.VISIBLE
    }

    /**
     * A missing or unparseable grand total counts as 0.0 and is left alone. A negative one, such
     * as -3000 after credit is applied, is stored as "0" and the cart is saved again.
     */
    private fun updateCartTotalIfNegative(cart: Cart) {
        val amount = cart.grandTotal?.toDoubleOrNull() ?: 0.0
        if (amount < 0) {
            cart.grandTotal = "0"
            dataRepository.saveCart(cart)
        }
    }

    /**
     * The subtotal and grand total keep the default color. Every other amount is colored by sign.
     */
    private fun isPriceAltering(total: Cart.Total) =
            !total.isSubTotal && !total.isGrandTotal

    /**
     * Compared in lower case, so "Grand Total" matches. An unknown title is shown in lower case,
     * and a null title shows as the text "null".
     */
    private fun translateTotalTitle(total: Cart.Total): String {
        val title = total.title?.lowercase(Locale.US)
        return when (title) {
            "subtotal" -> getString(R.string.subtotal_amount)
            "grand total" -> getString(R.string.grand_total_amount)
            "customercredit" -> getString(R.string.user_credit_amount)
            "shipping cost" -> getString(R.string.shipping_cost_title)
            else -> title.toString()
        }
    }

    /**
     * An amount counts as an addition unless its first character is '-'. "12000" gets the positive
     * color and "-5000" the negative one. A null or empty amount also falls to the negative color.
     */
    private fun isPriceAddition(total: Cart.Total) =
            total.amount?.isNotEmpty() == true && total.amount?.get(0) != '-'

    /**
     * Hidden entirely unless the user is logged in or a guest. Methods are added from the end of
     * the repository list backward. Free methods get no row; instead the free overlay is shown.
     * The list is a copy, so the extra methods added below never reach the repository.
     */
    private fun updatePaymentAreaView() {
        try {
            checkLoginOrGuest()
            paymentArea.visibility = View.VISIBLE
            paymentTypesLayout.removeAllViews()
            freeOverlayView.visibility = View.GONE
            paymentMethodFragments.clear()
            val paymentMethods = ArrayList<PaymentMethod>()
            paymentMethods.addAll(dataRepository.paymentMethods)

            selectPaymentMethodIfFree(paymentMethods)
            addDummyPaymentMethodsIfFree(paymentMethods)

            var hasFreePayment = false

            for (paymentMethod in paymentMethods.reversed()) {
                if (paymentMethod.isFree) hasFreePayment = true
                else addPaymentType(paymentMethod, paymentTypesLayout)
            }
            if (hasFreePayment) freeOverlayView?.visibility = View.VISIBLE
        } catch (ex: NotLoggedInOrGuestException) {
            paymentArea?.visibility = View.GONE
        }
    }

    /**
     * Applies only when the single available method is free. Two locally built methods are
     * appended, so the area still shows rows while the free one stays selected and the overlay is
     * visible.
     */
    private fun addDummyPaymentMethodsIfFree(paymentMethods: MutableList<PaymentMethod>) {
        if (paymentMethods.size == 1 && paymentMethods[0].isFree) {
            paymentMethods.add(createDummyPaymentMethod("mellatpayment", R.string.basket_payment_type_mellat))
            paymentMethods.add(createDummyPaymentMethod("banktransfer", R.string.basket_payment_type_c2c))
        }
    }

    /**
     * Only code and title are set, so every other PaymentMethod field keeps its default.
     */
    private fun createDummyPaymentMethod(code: String, title: Int): PaymentMethod {
        val paymentMethod = PaymentMethod()
        paymentMethod.code = code
        paymentMethod.title = getString(title)
        return paymentMethod
    }

    /**
     * commitNow attaches the fragment synchronously, so fragment.view exists before it is added to
     * the layout. Every fragment is added under the same literal tag.
     */
    private fun addPaymentType(paymentMethod: PaymentMethod, layout: ViewGroup): Unit = alterView {
        val fragment = PaymentMethodFragment.newInstance(paymentMethod)
        supportFragmentManager.beginTransaction().add(fragment, "TAG").commitNow()
        paymentMethodFragments.add(fragment)
        layout.addView(fragment.view)
    }

    /**
     * Called from a payment row. Every row is first cleared visually and the previous method's
     * isSelected is reset, so exactly one row and one model end up marked.
     */
    fun onPaymentSelected(selectedPayment: PaymentMethod, fragment: PaymentMethodFragment) {
        for (paymentFragment in paymentMethodFragments) {
            paymentFragment.setSelected(false)
        }
        currentPaymentMethod?.isSelected = false
        selectedPayment.isSelected = true
        fragment.setSelected(true)
        currentPaymentMethod = selectedPayment
    }

    /**
     * Inflated against costItemsLayout with attach set to false, so layout params come from the
     * parent while addView in updateCostsView does the attaching.
     */
    private fun inflateBasketCostItemView(): View {
        return layoutInflater.inflate(
            R.layout.item_basket_cost,
            costItemsLayout,
            false
        )
    }

    /**
     * Starts from cart.grandTotal, but any grand-total row overrides it, and the last such row
     * wins.
     */
    private fun updateGrandTotalView(cart: Cart) {
        var grandTotal: String? = cart.grandTotal
        cart.totals
                .filter { it.isGrandTotal }
                .forEach { grandTotal = it.amount }
        grandTotalAmount.text = NumberParser.formatAmount(grandTotal)
    }

    private fun openDiscountDialog() {
        DiscountDialog.newInstance().show(supportFragmentManager)
    }

    /**
     * A new coupon changes the totals, so the cart is reloaded with the blocking dialog.
     */
    override fun onDiscountCouponSet() {
        trace()
        downloadNewCartInfo()
    }

    private fun openCreditDialog() {
        CreditDialog.newInstance().show(supportFragmentManager)
    }

    /**
     * Confirms the credit with a success message, then reloads the cart so the new totals show.
     */
    override fun onCreditSet() {
        trace()
        showSuccess(this, R.string.success_msg)
        downloadNewCartInfo()
    }


    /**
     * The shared failure path. It dismisses the dialog, shows the error only while active, and
     * always stops the swipe spinner.
     */
    private fun onErrorApiResult(e: Throwable) {
        trace(e)
        dismissDialog(progressDialog)
        if (isActive) showError(this, e)
        finishRefresh()
    }

    /**
     * showDialog is passed through gotNewCartInfo to downloadPaymentMethods, so a pull-to-refresh
     * stays non-blocking for the whole chain. The error path shows no message; it only reports the
     * failure and stops both progress indicators.
     */
    private fun downloadNewCartInfo(showDialog: Boolean = true) {
        trace()
        if (showDialog) showProgressDialog()
        dataRepository.getCartInfo(
                next = { gotNewCartInfo(it, showDialog) },
                error = {
                    trace(it)
                    dismissDialog(progressDialog)
                    sendNetworkStatusEvent("getCartInfo", "Fail", it.message)
                    finishRefresh()
                }
        )
    }


    private fun openLoginOrGuestFragment() {
        LoginOrGuestActivity.startForResult(this, REQ_CODE_LOGIN_OR_GUEST)
    }

    /**
     * A new dialog is created only when there is none or the existing one is hidden, so
     * overlapping requests never stack dialogs.
     */
    private fun showProgressDialog() {
        if (progressDialog == null || !progressDialog!!.isShowing) {
            createProgressDialog()
            progressDialog!!.show()
        }
    }

    /**
     * The dialog can't be cancelled by touching outside or by back, so the user can't act on the
     * cart while a request is running.
     */
    private fun createProgressDialog() {
        progressDialog = LoadingDialog(this)
        with(progressDialog!!) {
            setMessage(getString(R.string.processing))
            setCanceledOnTouchOutside(false)
            setCancelable(false)
        }
    }

    /**
     * A NullPointerException raised on this path is only logged, and the deal stays in the cart.
     */
    fun onDealDeleteImageClicked(deal: Deal) {
        trace(deal)
        try {
            checkConnection()
            askUserOnDealDeletion(deal)
        } catch (ex: NoNetworkException) {
            showInfo(this, R.string.no_net_message)
        } catch (ex: NullPointerException) {
            error(TAG, "Cannot delete deal with null product id!")
        }
    }

    /**
     * The message is a plain TextView with 30dp padding on all sides but the bottom. Only the
     * positive button removes the product.
     */
    private fun askUserOnDealDeletion(deal: Deal) {
        val builder = AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)
        val dialogMessage = TextView(this)
        dialogMessage.text = getString(R.string.delete_msg)
        dialogMessage.typeface = FontUtils.getTypeface(this)
        dialogMessage.setPadding(dpToPx(30, this), dpToPx(30, this), dpToPx(30, this), 0)

        builder.setTitle("")
        builder.setView(dialogMessage)
        builder.setNegativeButton(getString(R.string.no), null)
        builder.setPositiveButton(getString(R.string.ok)) { _, _ -> removeProduct(deal) }
        val dialog = builder.create()
        DialogUtils.styleDialog(dialog, this)
        dialog.show()
    }

    /**
     * Sends one product id. On success the returned cart is applied before the removal event is
     * tracked. On failure the error is shown and the cart is reloaded so the list matches the
     * server.
     */
    private fun removeProduct(deal: Deal) {
        trace(deal.productId)
        showProgressDialog()
        dataRepository.removeProductsFromCart(
                productIds = listOf(ProductId(deal.productId.toString())),
                next = {
                    gotNewCartInfo(it)
                    sendRemoveFromCartEvent(deal)
                }, error = {
            onErrorApiResult(it)
            if (isActive) downloadNewCartInfo()
        }
        )
    }

    /**
     * A result with status false only closes the dialog, with no message. A true status feeds its
     * cart into the overload below with the default showDialog of true.
     */
    private fun gotNewCartInfo(result: Result) {
        if (result.status) gotNewCartInfo(result.cart_info)
        else dismissDialog(progressDialog)
    }


    /**
     * The success event is sent before the isActive check, so it is recorded even when the screen
     * is no longer active. A null cart only closes the dialog. Otherwise the cart is saved before
     * rendering because setCartInfoToView reads it back from dataRepository.
     */
    private fun gotNewCartInfo(cart: Cart?, showDialog: Boolean = true) {
        sendNetworkStatusEvent("getCartInfo", "Success", null)
        if (!isActive) return
        if (cart == null) {
            dismissDialog(progressDialog)
            return
        }
        dataRepository.saveCart(cart)
        setCartInfoToView()
        validateCart(cart, showDialog)
    }

    /**
     * Every item that is expired, has maxQty below 1 or is oversold is removed in one request, and
     * the warning names only the first of them. Every branch, success, failure or nothing to
     * remove, continues to downloadPaymentMethods.
     */
    private fun validateCart(cart: Cart, showDialog: Boolean) {
        val dealsToRemove = cart.items.filter { it.isExpired || it.maxQty < 1 || it.isOverSold }
        if (dealsToRemove.isNotEmpty()) {
            dataRepository.removeProductsFromCart(
                    productIds = dealsToRemove.map { ProductId(it.productId!!) },
                    next = {
                        gotNewCartInfo(it)
                        sendNetworkStatusEvent("removeProductsFromCar", "Success", null)
                        if (isActive) showWarning(this, getString(R.string.product_removed_from_cart, dealsToRemove.first().name))
                        downloadPaymentMethods(showDialog)
                    },
                    error = {
                        trace(it)
                        if (isActive) showInfo(this, R.string.error_cart_update)
                        sendNetworkStatusEvent("removeProductsFromCar", "Fail", it.message)
                        downloadPaymentMethods(showDialog)
                    })
        } else downloadPaymentMethods(showDialog)
    }

    /**
     * Without a login or guest mode no request is made; the progress indicators are just stopped.
     * The selection is cleared before the request so a free method from the new list can take its
     * place.
     */
    private fun downloadPaymentMethods(showDialog: Boolean = true) {

        try {
            checkLoginOrGuest()
            currentPaymentMethod = null
            if (showDialog) showProgressDialog()
            dataRepository.getCartPaymentMethods(
                    next = {
                        sendNetworkStatusEvent("getCartPaymentList", "Success", it.message)
                        if (isActive) {
                            val method = it.paymentMethods
                            // A false status or a missing list goes to the shared error path. This
                            // covers the case where the request itself succeeded but returned no
                            // usable data.
                            if (it.status && method != null) {
                                dataRepository.savePaymentMethods(method)
                                selectPaymentMethodIfFree(method)
                                updatePaymentAreaView()
                                dismissDialog(progressDialog)
                                finishRefresh()
                            } else {
                                onErrorApiResult(Exception("Error getting cart payment list for user. msg: ${it.message}"))
                                sendNetworkStatusEvent("getCartPaymentList", "Fail", it.message)
                            }
                        }
                    },
                    error = {
                        onErrorApiResult(it)
                    })
        } catch (ex: NotLoggedInOrGuestException) {
            sendNetworkStatusEvent("getCartPaymentList", "Fail", ex.message)
            dismissDialog(progressDialog)
            finishRefresh()
        }
    }

    /**
     * The safe call leaves this a no-op when the layout view is not available.
     */
    private fun finishRefresh() {
        swipeRefreshLayout?.isRefreshing = false
    }

    /**
     * Every free method in the list is assigned in turn, so the last free one ends up selected. A
     * null list changes nothing.
     */
    private fun selectPaymentMethodIfFree(methods: List<PaymentMethod>?) {
        methods ?: return
        for (method in methods) {
            if (method.isFree) {
                currentPaymentMethod = method
                debug(TAG, "One method out of ${methods.size} payment methods were free! It's selected by default.")
            }
        }
    }

    /**
     * Only the connection is checked here. Login is not needed to change a quantity.
     */
    fun onDealCountClicked(deal: Deal) {
        trace(deal.productId)
        try {
            checkConnection()
            askUserTheNewCount(deal)
        } catch (ex: NoNetworkException) {
            showInfo(this, R.string.no_net_message)
        }
    }

    /**
     * The picker runs from 1 to the deal's maxQty, so zero can't be chosen; deletion has its own
     * button. It starts at the current quantity, or 1 when that is null.
     */
    private fun askUserTheNewCount(deal: Deal) {
        val builder = AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)
        val dialogContent = inflateDealCountPickerDialogView()
        val picker = dialogContent.findViewById<NumberPicker>(R.id.number_picker)
        picker.minValue = 1
        picker.maxValue = deal.maxQty
        picker.value = deal.quantity ?: 1
        with(builder) {
            setTitle(R.string.basket_deal_item_number_title)
            setView(dialogContent)
            setPositiveButton(R.string.basket_deal_number_dialog_select) { _, _ ->
                onDealCountChangeRequested(deal, picker.value, deal.categoryIdsList)
            }
            setNegativeButton(R.string.basket_deal_number_dialog_cancel, null)
        }

        val dialog = builder.create()
        DialogUtils.styleDialog(dialog, this)
        dialog.show()
    }

    private fun inflateDealCountPickerDialogView(): View {
        return layoutInflater.inflate(
            R.layout.dialog_deal_count_picker,
            null,
            false
        )
    }

    /**
     * A null quantity counts as 1. Changing 2 to 5 gives INCREASED_QUANTITY with a difference of
     * 3. An equal value leaves changeType null, so no tracking event is sent. A failure reloads
     * the cart so the shown count matches the server.
     */
    private fun onDealCountChangeRequested(deal: Deal, newCount: Int, categoryIds: List<String>?) {
        trace(deal.productId, newCount)
        showProgressDialog()
        val oldCount = deal.quantity?.toInt() ?: 1
        var changeType: String? = null
        if (oldCount > newCount) {
            changeType = DECREASED_QUANTITY
        } else if (oldCount < newCount) {
            changeType = INCREASED_QUANTITY
        }
        dataRepository.updateProductsInCart(
                productUpdates = listOf(ProductUpdate(deal.productId, newCount)),
                next = {
                    sendNetworkStatusEvent("updateProductsInCar", "Success", it.message)
                    gotNewCartInfo(it)
                    sendUpdateQuantityEvent(deal, changeType, abs(oldCount - newCount))
                },
                error = {
                    onErrorApiResult(it)
                    sendNetworkStatusEvent("updateProductsInCar", "Fail", it.message)
                    if (isActive) downloadNewCartInfo()
                })
    }

    /**
     * Each check throws its own exception, and the catch blocks below map each one to a message.
     * The checks run in order: network, login or guest, shipping, then payment method. The button
     * is swapped for a spinner before the request. On success the grand total is saved and the
     * payment URL is built from the user and cart ids. Free and bank-transfer payments then go to
     * the hidden WebView, and all others go to the bank gateway.
     */
    private fun onPayButtonClicked() {
        try {
            checkConnection()
            checkLoginOrGuest()
            checkShippingMethodSelection()
            checkPaymentMethodSelection()
            gotoPayingMode()
            // Cannot be null here because checkPaymentMethodSelection has just passed.
            val paymentType = currentPaymentMethod!!
            dataRepository.usePaymentMethod(
                    id = paymentType.code!!,
                    next = { result ->
                        if (isActive) {
                            sendNetworkStatusEvent("usedPaymentMethod", "Success", result.message)
                            if (result.status) {
                                val grandTotal = dataRepository.cart.grandTotal
                                if (grandTotal != null) dataRepository.saveGrandTotal(grandTotal)
                                val paymentServiceUrl = String.format(AppConstants.PAYMENT_SERVICE, dataRepository.userId, dataRepository.cartId)
                                if (isNonBankPayment(paymentType)) {
                                    if (paymentType.isBankTransfer) {
                                        sendCheckoutEvent("begin_checkout", "BankTransfer")
                                    }
                                    if (paymentType.isFree) {
                                        sendCheckoutEvent("begin_checkout", "Free")
                                    }
                                    callNonBankPayment(paymentServiceUrl)
                                } else gotoBankGateway(paymentServiceUrl)
                            } else onPayButtonHandleError(Exception(result.message))
                        }
                    },
                    error = {
                        onPayButtonHandleError(it)
                        if (isActive) downloadNewCartInfo()
                    })
        } catch (ex: NoNetworkException) {
            showInfo(this, R.string.no_net_message)
        } catch (ex: NotLoggedInOrGuestException) {
            // Same rule as the post area: a cart with no kala items may offer guest checkout,
            // while any kala item requires a full login.
            if (!hasCartKala()) openLoginOrGuestFragment()
            else gotoLoginPage()
        } catch (ex: ShippingNotSelectedException) {
            showWarning(this, R.string.message_select_address_and_shipping)
        } catch (ex: PaymentMethodNotSelectedException) {
            showWarning(this, R.string.message_select_payment_type)
        }
    }

    /**
     * Turns the repository's NotLoggedInException into NotLoggedInOrGuestException, but only when
     * the user is not a guest either.
     */
    private fun checkLoginOrGuest() {
        var loggedIn = true
        try {
            dataRepository.checkLoggedIn()
        } catch (ex: NotLoggedInException) {
            loggedIn = false
        }
        if (!loggedIn && !guestMode) throw NotLoggedInOrGuestException()
    }

    private fun isNonBankPayment(paymentType: PaymentMethod): Boolean {
        return paymentType.isBankTransfer || paymentType.isFree
    }

    /**
     * The WebView stays off screen. It only loads the service URL and follows redirects so the
     * client below can read the outcome from the URLs. If a WebView can't be created, the user is
     * told and the button returns to idle.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun callNonBankPayment(url: String) {
        if (hiddenWebView == null) {
            try {
                hiddenWebView = WebView(this)
            } catch (ex: Exception) {
                showInfo(this, R.string.cannot_checkout_no_webview)
                gotoIdleMode()
                return
            }
        }
        val webView = hiddenWebView!!
        with(webView.settings) {
            javaScriptEnabled = true
        }
        webView.webViewClient = createWebViewClientForNonBankPayments()
        webView.loadUrl(url)
        debug(TAG, "Fetching url: $url")
    }

    /**
     * paymentFinished belongs to each client instance, and a new client is made for every payment.
     * After the first success or failure URL, later redirects and load errors are ignored.
     * Returning false lets the WebView load every URL itself. A success starts the after-payment
     * screen, clears the cart and closes this activity.
     */
    private fun createWebViewClientForNonBankPayments(): WebViewClient {
        return object : WebViewClient() {
            private var paymentFinished: Boolean = false

            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                trace(url)
                if (paymentFinished) return false
                if (url.contains("success")) {
                    showSuccess(this@BasketActivity, R.string.successful_pay)
                    // The label comes from the method selected when the redirect arrives: bank
                    // transfer, then free, otherwise bank payment.
                    val paymentPeriod: String = if (currentPaymentMethod?.isBankTransfer == true) "bank transfer"
                    else if (currentPaymentMethod?.isFree == true) "free"
                    else "bank payment"

                    AfterPaymentActivity.start(this@BasketActivity, paymentPeriod, createDatesList(currentPaymentMethod, dataRepository))
                    dataRepository.clearCart()
                    paymentFinished = true
                    finish()
                } else if (url.contains("fail") || url.contains("error")) {
                    showInfo(this@BasketActivity, R.string.unsuccessful_pay)
                    dismissDialog(progressDialog)
                    gotoIdleMode()
                    paymentFinished = true
                }
                return false
            }

            /**
             * Before the payment has finished, a load error is shown and the button returns to
             * idle. After it has finished, errors are ignored.
             */
            override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
                // Overridden to catch older Android (API < 23)
                if (!paymentFinished) onPayButtonHandleError(Exception(description))
            }

            @TargetApi(Build.VERSION_CODES.M)
            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                // Overridden to catch newer Android (API >= 23)
                if (!paymentFinished) onPayButtonHandleError(Exception(error.description.toString()))
            }
        }
    }

    /**
     * Returns to idle before leaving, so the button is usable again when the user comes back.
     * Application.useExternalBrowser decides between the system browser and the in-app
     * PaymentActivity.
     */
    private fun gotoBankGateway(url: String) {
        gotoIdleMode()
        if (Application.useExternalBrowser()) {
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        } else PaymentActivity.start(this, url)
    }

    private fun onPayButtonHandleError(e: Throwable) {
        onErrorApiResult(e)
        gotoIdleMode()
    }

    private fun gotoPayingMode() {
        payButton?.visibility = View.GONE
        progressBar?.visibility = View.VISIBLE
    }

    private fun gotoIdleMode() {
        payButton?.visibility = View.VISIBLE
        progressBar?.visibility = View.GONE
    }

    /**
     * Passes straight through when the cart needs no shipping. Otherwise, reading
     * currentShippingMethod either succeeds or throws CategoryNotFoundException, which becomes
     * ShippingNotSelectedException.
     */
    private fun checkShippingMethodSelection() {
        if (!dataRepository.isShippingRequired) return
        try {
            dataRepository.currentShippingMethod
        } catch (ex: CategoryNotFoundException) {
            throw ShippingNotSelectedException()
        }
    }

    private fun checkPaymentMethodSelection() {
        if (currentPaymentMethod == null) {
            throw PaymentMethodNotSelectedException()
        }
    }


    /**
     * Dismisses the progress dialog so it isn't left attached to a destroyed activity.
     */
    override fun onDestroy() {
        trace()
        super.onDestroy()
        dismissDialog(progressDialog)
    }

    /**
     * The up button finishes the activity, and the item is still passed to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home)
            finish()
        return super.onOptionsItemSelected(item)
    }

    /**
     * The first matching case wins, in this order: after address select, after login, after
     * payment failure, empty cart, only kala, only service, and mixed as the fallback.
     */
    override fun getAnalyticsScreenName(): String {
        return when {
            isAfterAddressSelect() -> "cart after address select page"
            isAfterLogin() -> "cart after login page"
            isAfterPaymentFailure() -> "cart after payment failure page"
            isCartEmpty() -> "empty cart page"
            isCartOnlyKala() -> "kala cart page"
            isCartOnlyService() -> "service cart page"
            else -> "service&kala cart page"
        }
    }

    /**
     * True when the activity was started from the login page or the login-or-guest screen returned
     * during this instance.
     */
    private fun isAfterLogin(): Boolean =
            intent.getStringExtra(FROM_PAGE) == FROM_LOGIN || afterLogin

    private fun isAfterAddressSelect(): Boolean = afterAddressSelect

    private fun isAfterPaymentFailure(): Boolean = intent.getStringExtra(FROM_PAGE) == FROM_PAYMENT

    /**
     * An item count of zero is enough. Otherwise the cart counts as empty if reading it throws
     * CategoryNotFoundException.
     */
    private fun isCartEmpty(): Boolean {
        if (dataRepository.cartItemCount == 0) return true
        return try {
            dataRepository.cart
            false
        } catch (e: CategoryNotFoundException) {
            true
        }
    }

    /**
     * all() is true for an empty item list, but an empty cart is normally caught by isCartEmpty
     * first in getAnalyticsScreenName.
     */
    private fun isCartOnlyKala(): Boolean {
        try {
            val cart = dataRepository.cart
            val hasKala = cart.items.all {
                it.isKala
            }
            return hasKala
        } catch (e: CategoryNotFoundException) {
            return false
        }
    }

    private fun isCartOnlyService(): Boolean {
        try {
            val cart = dataRepository.cart
            val hasService = cart.items.none {
                it.isKala
            }
            return hasService
        } catch (e: CategoryNotFoundException) {
            return false
        }
    }


    /**
     * True when at least one item is kala. This decides whether a user who is not logged in must
     * log in or may choose guest mode.
     */
    private fun hasCartKala(): Boolean {
        try {
            val cart = dataRepository.cart
            val hasKala = cart.items.any {
                it.isKala
            }
            return hasKala
        } catch (e: CategoryNotFoundException) {
            return false
        }
    }

    private fun getMainCategoryOfDeal(categoryIds: List<String>): String {
        var mainCategoryCategory = "دسته بندی اصلی پیدا نشد"
        val categories: List<Category> = dataRepository.categories

        for (catId in categoryIds) {
            for (category in categories) {
                if (catId == category.id) {
                    mainCategoryCategory = category.name ?: "NULL"
                    break
                }
            }
        }

        return mainCategoryCategory
    }

    /**
     * Reports the deal's full quantity as removed. The prices are sent as their string forms.
     */
    private fun sendRemoveFromCartEvent(deal: Deal) {
        eventTracker.trackRemoveFromCart(
                deal.dealName,
                deal.id,
                deal.priceRegular.toString(),
                deal.priceDeal.toString(),
                deal.dealSavings.toString(),
                deal.quantity!!.toInt()
        )
    }

    /**
     * A difference of zero or less is skipped. A decrease is reported as a removal and an increase
     * as an add-to-cart with source "Deal". A null changeType matches neither case.
     */
    private fun sendUpdateQuantityEvent(deal: Deal, changeType: String?, quantity: Int) {
        if (quantity <= 0) return
        when (changeType) {
            DECREASED_QUANTITY -> {
                eventTracker.trackRemoveFromCart(
                        deal.dealName,
                        deal.id,
                        deal.priceRegular.toString(),
                        deal.priceDeal.toString(),
                        deal.dealSavings.toString(),
                        quantity)
            }
            INCREASED_QUANTITY -> {
                eventTracker.trackAddToCart(
                        deal.dealName,
                        deal.id,
                        deal.priceRegular.toString(),
                        deal.priceDeal.toString(),
                        deal.dealSavings.toString(),
                        quantity,
                        "Deal")
            }
        }
    }

    /**
     * The product ids are sent as one string from the list's toString, for example "[12, 15]". No
     * event is sent when the cart has no grand total.
     */
    private fun sendCheckoutEvent(eventName: String, paymentType: String) {
        val productIdsList = ArrayList<String>()
        val cart = dataRepository.cart.items
        for (deal in cart) {
            productIdsList.add(deal.productId!!)
        }
        val grandTotal = dataRepository.cart.grandTotal ?: return
        eventTracker.trackCheckout(null, productIdsList.toString(), eventName, grandTotal, paymentType)
    }

    /**
     * Every API status event goes through here with the last tracker argument left null.
     */
    private fun sendNetworkStatusEvent(action: String, status: String, message: String?) {
        eventTracker.trackApiStatus(action, status, message, null)
    }

}

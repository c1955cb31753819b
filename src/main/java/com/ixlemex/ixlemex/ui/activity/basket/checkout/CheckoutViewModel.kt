/*
 * Drives the checkout screen by fetching the cart, payment methods and user credit through the
 * repository and publishing each result in a LiveData field for the screen to observe, with
 * loading, error and empty states reported to the attached view. Every request runs on the io
 * scheduler, is observed on the ui scheduler, and is held in the shared composite disposable.
 * loadCart saves the fetched cart and then loads payment methods. loadCredit sets the credit limit
 * and then validates credit. The amount it validates comes from getPayableAmount, so a cart must
 * already be saved. submitPaymentMethod stores the chosen method that isBankTransferOrFree later
 * reads.
 */
package com.ixlemex.ixlemex.ui.activity.basket.checkout

import androidx.lifecycle.MutableLiveData
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.api.renderer.retro.ApiResponse
import com.ixlemex.ixlemex.data.model.Cart
import com.ixlemex.ixlemex.data.model.CartPayment
import com.ixlemex.ixlemex.data.model.Credit
import com.ixlemex.ixlemex.data.model.PaymentMethod
import com.ixlemex.ixlemex.data.model.Result
import com.ixlemex.ixlemex.data.model.entity.Deal
import com.ixlemex.ixlemex.exception.UserNotLoggedInException
import com.microsoft.clarity.po.b as DataRepository
import com.microsoft.clarity.dp.EventTracker
import com.microsoft.clarity.ip.SchedulerProvider
import com.microsoft.clarity.iv.BaseViewModel
import com.microsoft.clarity.util.ApiConfig as AppConstants
import com.microsoft.clarity.uv.Logger

@dagger.hilt.android.lifecycle.HiltViewModel
class CheckoutViewModel @javax.inject.Inject constructor(dataRepository: DataRepository,
                        schedulerProvider: SchedulerProvider,
                        eventTracker: EventTracker
) : BaseViewModel<CheckoutView>(dataRepository,
        schedulerProvider, eventTracker) {

    companion object {
        private val TAG = CheckoutViewModel::class.java.simpleName
    }

    // The base's parts under the names this view model uses; the cart calls go to the data repository.
    private val checkoutRepository get() = p()
    private val schedulerProvider get() = s()
    private val eventTracker get() = q()
    private val compositeDisposable get() = o()
    private val view get() = r()

    var paymentMethods = MutableLiveData<ArrayList<PaymentMethod>>()
        private set
    var cart = MutableLiveData<Cart>()
        private set
    var credit = MutableLiveData<Credit>()
        private set
    var creditStatus = MutableLiveData<Boolean>()
        private set
    var applyDiscountStatus = MutableLiveData<Boolean>()
        private set
    var paymentSuccess = MutableLiveData<Boolean>()
        private set
    var removeDiscountStatus = MutableLiveData<Boolean>()
        private set
    /**
     * Set only by submitPaymentMethod and read with !! in isBankTransferOrFree, so that method is
     * valid only after a submit.
     */
    private var paymentMethod: PaymentMethod? = null
    /**
     * Set by loadCredit to the fetched credit or "0", and read with !! in getPayableAmount.
     */
    private var creditLimit: String? = null

    /**
     * Validates the payable amount multiplied by 10; for example a payable "50" sends 500.0. It
     * runs only from loadCredit, after creditLimit is set, because getPayableAmount dereferences
     * it.
     */
    private fun checkCredit() {
        compositeDisposable.add(checkoutRepository
                .validateCredit(getPayableAmount()!!.toDouble() * 10)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ result: ApiResponse<Result> ->
                    Logger.d(TAG, "User current credit download successfully")
                    if (result.result == null) {
                        view!!.showError(R.string.error_in_api_call, null)
                        return@subscribe
                    }
                    // Loading is hidden only on this path; a null result shows an error instead.
                    creditStatus.setValue(result.result!!.status)
                    view!!.hideLoading()
                }
                ) { throwable -> view!!.showError(R.string.error_in_api_call, throwable) }
        )
    }

    fun loadCart(isRefresh: Boolean) {
        // A first load shows the progress state, while a refresh shows the loading indicator over
        // the current content.
        if (!isRefresh)
            view!!.showProgress() else view!!.showLoading()
        compositeDisposable.add(checkoutRepository
                .getCart()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(
                        { cart: ApiResponse<Cart> ->
                            Logger.d(TAG, "Cart info download successfully")
                            // A cart flagged empty leads straight to the empty state only on a
                            // first load. On a refresh it falls through to the item check below,
                            // which shows the same state when there are no items.
                            if (cart.result!!.isEmpty && !isRefresh) {
                                view!!.showEmptyState()
                                return@subscribe
                            }
                            val items = cart.result!!.getItems()
                            if (items == null || items.isEmpty()) view!!.showEmptyState() else {
                                this.cart.setValue(cart.result!!)
                                // The cache is cleared before saving so the saved cart used by
                                // getPayableAmount, trackCheckout and getDealDateTos is the one
                                // just fetched.
                                checkoutRepository.clearCartCache()
                                checkoutRepository.saveCart(cart.result!!)
                                // Passing true skips a second progress state, since loadCart
                                // already showed one.
                                loadPaymentMethods(true)
                            }
                        }) { view!!.showEmptyState() }
        )
    }

    fun loadPaymentMethods(isRefresh: Boolean) {
        // A refresh leaves the current indicator in place; hideLoading below runs only when
        // payment methods arrive.
        if (!isRefresh) view!!.showProgress()
        compositeDisposable.add(checkoutRepository
                .getPaymentMethods()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ payments: ApiResponse<CartPayment> ->
                    Logger.d(TAG, "Payment list download successfully")
                    if (payments.result == null) {
                        view!!.showEmptyState()
                        return@subscribe
                    }
                    paymentMethods.setValue(payments.result!!.paymentMethods)
                    view!!.showPaymentMethods()
                    view!!.hideLoading()
                }
                ) { view!!.showEmptyState() }
        )
    }

    /**
     * A null argument fetches credit silently. Passing true or false shows the loading indicator,
     * and only true lets the fetched credit serve as the limit.
     */
    fun loadCredit(isCreditLimitChecked: Boolean? = null) {
        if (isCreditLimitChecked != null) {
            view!!.showLoading()
        }
        compositeDisposable.add(checkoutRepository
                .fetchCredit()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ creditt: ApiResponse<Credit> ->
                    Logger.d(TAG, "User current credit download successfully")
                    if (creditt.result == null) {
                        view!!.showEmptyState()
                        return@subscribe
                    }
                    credit.setValue(creditt.result!!)
                    // Any value other than true sets the limit to "0", so getPayableAmount then
                    // yields "0" for any positive grand total.
                    creditLimit = if (isCreditLimitChecked == true) creditt.result!!.credit else "0"
                    // The credit check runs only after the limit is set.
                    checkCredit()
                }
                ) { view!!.showEmptyState() }
        )
    }

    fun isBankTransferOrFree(): Boolean {
        // Throws if submitPaymentMethod has not run first.
        return paymentMethod!!.isBankTransfer || paymentMethod!!.isFree
    }

    fun removeDiscountCoupon() {
        view!!.showLoading()
        compositeDisposable.add(checkoutRepository
                .removeDiscountCoupon()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ result: ApiResponse<Result> ->
                    Logger.d(TAG, "Remove cart discount coupon successfully")
                    // A missing result posts null rather than false to observers.
                    removeDiscountStatus.setValue(result.result?.status)
                    eventTracker.B("checkout", "remove_discount_to_cart")
                }
                ) { throwable -> view!!.showError(R.string.error_in_api_call, throwable) }
        )
    }

    fun trackCheckout(status: String, transaction_id: String?, productIds: ArrayList<String>) {
        // The product ids are sent in list string form, such as "[a, b]", and a saved cart with no
        // grand total reports 0.0.
        eventTracker.v(null, productIds.toString(), status, checkoutRepository.getSavedCart().grandTotal?.toDouble() ?: 0.toDouble(), null, transaction_id, "")
    }

    fun trackEvent(eventValue: String?, creditAppliedToTransaction: Boolean, isCreditOk: Boolean) {
        eventTracker.trackPaymentMethod(eventValue, creditAppliedToTransaction, isCreditOk)
    }

    fun trackDeals(deals: List<Deal>?, paymentMethodCode: String?, trackType: String?) {
        eventTracker.trackPageView(paymentMethodCode ?: "", trackType ?: "", "payment_page")
    }

    /**
     * Fills the service URL format with the primary parameter first and the secondary second.
     */
    fun getServiceUrl(): String =
            String.format(AppConstants.getServiceUrlFormat(), checkoutRepository.getPrimaryUrlParam(), checkoutRepository.getSecondaryUrlParam())


    fun applyDiscountCoupon(code: String) {
        view!!.showLoading()
        compositeDisposable.add(checkoutRepository
                .applyDiscountCoupon(code)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ result: ApiResponse<Result> ->
                    Logger.d(TAG, "Set cart discount coupon successfully")
                    // As with removal, a missing result posts null to observers.
                    applyDiscountStatus.setValue(result.result?.status)
                    eventTracker.B("checkout", "apply_discount_to_cart", code)
                }) { throwable -> view!!.showError(R.string.error_in_api_call, throwable) })

    }

    fun submitPaymentMethod(selectedPaymentMethod: PaymentMethod) {
        eventTracker.B(
                "Basket",
                "click_on_pay_button",
                "loggedIn"
        )
        view!!.showLoading()
        // The method is stored before the request, so it stays set even when the request fails.
        paymentMethod = selectedPaymentMethod
        compositeDisposable.add(checkoutRepository
                .setPaymentMethod(selectedPaymentMethod.code!!)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ result: ApiResponse<Result> ->
                    Logger.d(TAG, "Set cart payment successfully")
                    if (result.result == null) {
                        view!!.showError(R.string.error_in_api_call, null)
                        return@subscribe
                    }
                    if (result.result!!.status) {
                        // The saved cart's grand total is stored separately only after the server
                        // accepts the method, and a null total is skipped.
                        val nondealTotal = checkoutRepository.getSavedCart().grandTotal
                        if (nondealTotal != null) {
                            checkoutRepository.saveGrandTotal(nondealTotal)
                        }
                        getServiceUrl()
                        Logger.i(TAG, "service URL: {${getServiceUrl()}}")
                        // On success the loading indicator is left for the observer of
                        // paymentSuccess to handle.
                        paymentSuccess.setValue(result.result!!.status)
                    } else {
                        view!!.hideLoading()
                        view!!.showError(R.string.error_in_api_call, null)
                    }
                }) {
                    view!!.hideLoading()
                    view!!.showError(R.string.error_in_api_call, it)
                }
        )
    }

    fun isUserLoggedIn(): Boolean {
        // Login is decided by whether checkLoggedIn throws UserNotLoggedInException; any other
        // exception propagates to the caller.
        return try {
            checkoutRepository.checkLoggedIn()
            true
        } catch (userNotLoggedInException: UserNotLoggedInException) {
            false
        }

    }

    fun clearCart() {
        checkoutRepository.clearCartCache()
    }

    // dealDateTo values of the cart deals, only for bank transfer payments
    fun getDealDateTos(paymentMethod: PaymentMethod?): Array<String>? {
        var dealDateTos: ArrayList<String>? = null
        // Returns null for a null or non-bank-transfer method. A bank transfer cart with no deal
        // dates gives an empty array, so callers can tell the two cases apart.
        if (paymentMethod != null && paymentMethod.isBankTransfer) {
            dealDateTos = ArrayList()
            checkoutRepository
                    .getSavedCart().getItems().filter { it.dealDateTo != null }
                    .forEach { it -> dealDateTos.add(it.dealDateTo!!) }
        }
        return dealDateTos?.toTypedArray()
    }

    // The cart grand total if it does not exceed the credit limit, otherwise the credit limit
    fun getPayableAmount(): String? = checkoutRepository
            .getSavedCart().grandTotal!!.toFloat().let { grandTotal ->
                if (grandTotal <= creditLimit!!.toFloat())
                    checkoutRepository.getSavedCart().grandTotal
                else creditLimit
            }
}

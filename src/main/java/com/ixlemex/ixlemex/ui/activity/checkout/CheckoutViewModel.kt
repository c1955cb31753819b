/*
 * Drives the checkout screen: it holds the basket, payment methods, coupon and customer-credit
 * state as LiveData, and turns user actions into use-case calls launched in viewModelScope. The
 * basket LiveData changes only through the BasketFlowCollector started by loadBasket, or through
 * the entity passed to loadBasket. Actions that change the cart call fetchBasket and let the flow
 * deliver the new basket, which basketSummary then maps into the credit flags. loadBasket must run
 * first, since it starts that collection, loads the payment methods and, for logged-in users, the
 * current credit. The base-class loading and refreshing flags are switched on when a call starts
 * and cleared by whichever branch finishes it.
 */
package com.ixlemex.ixlemex.ui.activity.checkout

import android.widget.CompoundButton
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import me.tatarka.bindingcollectionadapter2.ItemBinding
import com.microsoft.clarity.dp.EventTracker
import com.microsoft.clarity.iv.BaseCoroutineViewModel as BaseViewModel
import com.microsoft.clarity.iv.SingleLiveEvent
import com.microsoft.clarity.hm.ManageBasketUseCase
import com.microsoft.clarity.credit.CreditManagementUseCase
import com.microsoft.clarity.discount.DiscountManagementUseCase
import com.microsoft.clarity.xv.ItemClickListener as OnItemClickListener
import com.microsoft.clarity.payment.ManagePaymentUseCase
import com.microsoft.clarity.po.b as DataRepository
import com.microsoft.clarity.util.ApiConfig
import com.microsoft.clarity.uv.Logger as AppLogger
import com.microsoft.clarity.uv.TextFormatter
import com.ixlemex.domain.entity.basket.BasketEntity
import com.ixlemex.domain.entity.basket.BasketPaymentMethodEntity
import com.ixlemex.domain.entity.basket.BasketProductEntity
import com.ixlemex.domain.entity.common.AppResult
import com.ixlemex.domain.entity.credit.CreditAmountEntity
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.exception.UserNotLoggedInException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlin.math.abs

@HiltViewModel
class CheckoutViewModel @Inject constructor(
    private val manageBasketUseCase: ManageBasketUseCase,
    private val managePaymentUseCase: ManagePaymentUseCase,
    private val discountManagementUseCase: DiscountManagementUseCase,
    private val creditManagementUseCase: CreditManagementUseCase,
    private val dataRepository: DataRepository,
    private val eventTracker: EventTracker,
) : BaseViewModel() {

    /**
     * Written only by the flow collector and by loadBasket; getCreditToUse, onPayClicked and the
     * tracking calls read its current value.
     */
    private val basket = MutableLiveData<BasketEntity?>()

    // Reflects the customer credit line of the basket totals into the credit state
    val basketSummary: LiveData<Int> = basket.switchMap { entity ->
        entity?.totals?.firstOrNull { it.isCustomerCreditApplied }.let {
            // switchMap runs this block only while basketSummary has an active observer, so the
            // credit flags below follow the basket only while it is observed; the emitted 1
            // carries no data. The first totals row with isCustomerCreditApplied wins and its
            // amount is made positive, so "-250" becomes 250.0. A missing row gives false flags
            // and 0.0, and an unparsable amount also gives 0.0.
            MutableLiveData(1).also { _ ->
                creditApplied.value = (it != null)
                creditSelected.value = (it != null)
                creditAmountText.value = TextFormatter.b(
                    abs(it?.amount?.toFloatOrNull() ?: 0f).toString(),
                )
            }
        }
    }

    private val basketAdapter = ItemBinding.of<BasketProductEntity>(2, R.layout.item_checkout_basket)
    val paymentMethods = MutableLiveData<List<BasketPaymentMethodEntity>?>()

    private val couponInput = MutableLiveData<String>()
    /**
     * creditApplied and creditSelected are both set from the basket totals in basketSummary;
     * creditSelected is also set by applyCustomerCreditToCart.
     */
    private val creditApplied = MutableLiveData(false)
    private val creditSwitchOn = MutableLiveData(false)
    private val paymentVisible = MutableLiveData(false)
    private val creditSelected = MutableLiveData(false)
    private val couponAvailable = MutableLiveData(true)
    private val couponRemoveVisible = MutableLiveData(false)
    private val creditAmountText = MutableLiveData<String>()

    val discountCodeText = MutableLiveData<String>()

    /**
     * Credit chosen for the cart, in the stored unit that is ten times the basket currency; set to
     * the full stored credit only when the credit switch is on, otherwise to 0.
     */
    private var creditAmount: Float? = null

    /**
     * False while a coupon request is in flight, as set by onApplyCouponClicked, and set back to
     * true when the request ends; couponValidityLive also writes it on each input change.
     */
    private val couponApplied = MutableLiveData(true)
    private val creditEnabled = MutableLiveData(true)

    private val discountRemoved = MutableLiveData<Boolean?>()

    private val paymentSuccess = MutableLiveData<Boolean?>()

    private var customerCreditApplied = false

    private val creditAmountLive = MutableLiveData<CreditAmountEntity?>()

    val discountEvent = SingleLiveEvent<Unit>()

    /**
     * Input counts as valid when it is non-empty without trimming, so "  " is valid here, while
     * onApplyCouponClicked trims it to empty and sends nothing.
     */
    private val couponValidityLive = couponInput.switchMap { coupon ->
        val isValid = !coupon.isNullOrEmpty()
        couponApplied.value = isValid
        MutableLiveData(isValid)
    }

    private val selectedPayment = MutableLiveData<BasketPaymentMethodEntity?>()

    companion object {
        private val TAG = CheckoutViewModel::class.java.simpleName
    }
    /**
     * Receives every emission of the basket flow started in collectBasketFlow and maps it onto
     * basket and the loading, refreshing and empty flags.
     */
    private inner class BasketFlowCollector : FlowCollector<AppResult<BasketEntity>> {
        override suspend fun emit(value: AppResult<BasketEntity>) {
            handleBasketResult(value)
        }

        private fun handleBasketResult(result: AppResult<BasketEntity>) {
            when (result) {
                is AppResult.Success -> {
                    basket.value = result.data
                    setLoading(false)
                    setRefreshing(false)
                    // The empty flag follows the item list, so a successful basket whose items are
                    // null or empty still shows the empty state.
                    setEmpty(result.data?.items.isNullOrEmpty())
                }

                is AppResult.SuccessEmpty -> {
                    basket.value = null
                    setLoading(false)
                    setRefreshing(false)
                    setEmpty(true)
                }

                is AppResult.Error -> {
                    // An error keeps the previous basket value and leaves the refreshing flag as
                    // it was.
                    showError(result.message)
                    setLoading(false)
                }

                else -> Unit
            }
        }

    }
    /**
     * Marks the tapped method as selected by matching codes across the whole list. An item whose
     * code is null matches nothing, so every row is deselected, yet that item still becomes
     * selectedPayment.
     */
    private val paymentRadioListener = OnItemClickListener { item ->
        (item as? BasketPaymentMethodEntity)?.let { selectedItem ->
            paymentMethods.value = paymentMethods.value?.map {
                // apply changes the existing entities in place, and assigning the mapped list
                // gives paymentMethods a new value so its observers are notified.
                it.apply { isSelected = selectedItem.code != null && selectedItem.code == code }
            }
            selectedPayment.value = selectedItem
        }
    }

    /**
     * Each payment row gets the radio listener as an extra binding variable, which is how a tap
     * reaches paymentRadioListener.
     */
    private val paymentAdapter = ItemBinding
        .of<BasketPaymentMethodEntity>(2, R.layout.item_checkout_payment_method)
        .bindExtra(14, paymentRadioListener)

    fun getBasketItemAdapter(): ItemBinding<BasketProductEntity> = basketAdapter
    fun getPaymentMethodAdapter(): ItemBinding<BasketPaymentMethodEntity> = paymentAdapter

    fun getBasketLiveData(): MutableLiveData<BasketEntity?> = basket
    fun getCreditAmountLiveData(): MutableLiveData<CreditAmountEntity?> = creditAmountLive
    fun getCreditAppliedState(): MutableLiveData<Boolean> = creditApplied
    fun getCustomerCreditSwitch(): MutableLiveData<Boolean> = creditSwitchOn
    fun getCouponValidityInput(): MutableLiveData<String> = couponInput
    fun getCouponValidity(): LiveData<Boolean> = couponValidityLive
    fun getSelectedPaymentValue(): MutableLiveData<BasketPaymentMethodEntity?> = selectedPayment
    fun getCreditEnabledValue(): MutableLiveData<Boolean> = creditEnabled
    fun getCouponAppliedValue(): MutableLiveData<Boolean> = couponApplied
    fun getCreditSelectedFlag(): MutableLiveData<Boolean> = creditSelected
    fun getCouponRemoveVisibleValue(): MutableLiveData<Boolean> = couponRemoveVisible
    fun getCouponAvailableValue(): MutableLiveData<Boolean> = couponAvailable
    fun getPaymentVisibleValue(): MutableLiveData<Boolean> = paymentVisible
    fun getPaymentSuccessValue(): MutableLiveData<Boolean?> = paymentSuccess
    fun getCreditAmountTextValue(): MutableLiveData<String> = creditAmountText

    /**
     * Reached only from updateCreditState, when the credit switch is turned off while the coupon
     * field holds text.
     */
    private fun removeCartDiscountCoupon() {
        viewModelScope.launch {
            setLoading(true)
            when (val result = discountManagementUseCase.removeCartDiscountCoupon()) {
                is AppResult.Success -> {
                    discountRemoved.value = result.data
                    couponRemoveVisible.value = false
                    couponAvailable.value = true

                    // On true the cart is refetched and the coupon, credit switch and payment
                    // section are reset; the two coupon visibility flags above are reset for both
                    // true and false.
                    if (result.data == true) {
                        fetchBasket()
                        discountCodeText.value = null
                        creditSwitchOn.value = false
                        paymentVisible.value = false
                        showSuccess("با موفقیت انجام شد.")
                    } else {
                        setLoading(false)
                        showError("درخواست با خطا مواجه شد.")
                    }

                    eventTracker.B(
                        "checkout",
                        "remove_discount_to_cart",
                    )
                }
                is AppResult.Error -> {
                    showError(
                        result.message ?: "درخواست با خطا مواجه شد",
                    )
                }
                else -> Unit
            }
            setLoading(false)
        }
    }

    /**
     * Product ids come from whatever basket is loaded at call time; with none loaded the list is
     * empty and the tracked total falls back to 0.0.
     */
    private fun trackBeginCheckout() {
        val productIds = ArrayList<String>().apply {
            basket.value?.items?.forEach { item ->
                add(item.product.productId.toString())
            }
        }
        trackCheckoutEvent("begin_checkout", "", productIds)
    }

    /**
     * productIds is sent in the ArrayList's toString form, e.g. "[12, 34]", not as separate
     * values.
     */
    private fun trackCheckoutEvent(eventName: String, couponCode: String, productIds: ArrayList<String>) {
        eventTracker.trackEcommerceEvent(
            null,
            productIds.toString(),
            eventName,
            basket.value?.grandTotal?.toDouble() ?: 0.0,
            couponCode,
            "",
            basket.value?.items,
        )
    }

    private fun trackPaymentSelection(selectedMethod: String?, isPaymentMethodDiscounted: Boolean, isPaymentMethodPartial: Boolean) {
        eventTracker.trackPaymentMethod(
            selectedMethod,
            isPaymentMethodDiscounted,
            isPaymentMethodPartial,
        )
    }

    fun trackPaymentPage(grandTotal: String, totalSavings: String) {
        eventTracker.trackPageView(grandTotal, totalSavings, "payment_page")
    }

    private fun trackPayButtonClick(selectedPayment: BasketPaymentMethodEntity) {
        eventTracker.B("checkout", "checkout_pay_button_click", selectedPayment.title)
    }

    /**
     * Fills the format from ApiConfig with the two values read from dataRepository, in that order.
     */
    fun getServiceUrl(): String {
        return String.format(
            ApiConfig.getServiceUrlFormat(),
            dataRepository.getPrimaryUrlParam(),
            dataRepository.getSecondaryUrlParam(),
        )
    }

    private fun setCartDiscountCoupon(couponCode: String) {
        viewModelScope.launch {
            setLoading(true)
            when (val result = discountManagementUseCase.setCartDiscountCoupon(couponCode)) {
                is AppResult.Success -> {
                    AppLogger.info(TAG, "Set cart discount coupon successfully")

                    if (result.data == true) {
                        fetchBasket()
                        // The displayed code is rebuilt from couponInput rather than from
                        // couponCode and passed through normalizeDigits before it is shown.
                        discountCodeText.value = couponInput.value?.trim()?.let { trimmed ->
                            TextFormatter.normalizeDigits(trimmed)
                        }
                        couponAvailable.value = false
                        couponRemoveVisible.value = true
                        showSuccess("با موفقیت انجام شد.")
                    } else {
                        // A false result leaves the coupon fields as they were and goes through
                        // discountEvent rather than showError.
                        discountEvent.q()
                        setLoading(false)
                    }

                    couponApplied.value = true

                    eventTracker.B(
                        "checkout",
                        "apply_discount_to_cart",
                        couponCode,
                    )
                }
                is AppResult.Error -> {
                    showError(
                        result.message ?: "درخواست با خطا مواجه شد",
                    )
                    couponApplied.value = true
                    setLoading(false)
                }
                else -> Unit
            }
        }
    }

    /**
     * Stores the chosen method before the request so that selectedPayment matches what was sent;
     * paymentSuccess receives the raw result (true, false or null) for observers to act on.
     */
    private fun setCartPayment(paymentMethod: BasketPaymentMethodEntity) {
        viewModelScope.launch {
            setLoading(true)
            eventTracker.B("Basket", "click_on_pay_button", "loggedIn")
            selectedPayment.value = paymentMethod
            when (val result = managePaymentUseCase.setCartPayment(paymentMethod)) {
                is AppResult.Success -> {
                    if (result.data == true) {
                        setCustomerCreditApplied(true)
                    }
                    AppLogger.debug(TAG, "service URL: {${getServiceUrl()}}")
                    paymentSuccess.value = result.data
                }
                is AppResult.Error -> {
                    showError(
                        result.message ?: "خطا در فراخوانی سرویس",
                    )
                    setLoading(false)
                    // Returning skips the shared setLoading(false) below, which this branch has
                    // already done.
                    return@launch
                }
                else -> Unit
            }
            setLoading(false)
        }
    }

    /**
     * True when d1 returns without throwing UserNotLoggedInException; any other exception it
     * throws is not caught here.
     */
    private fun isUserLoggedIn(): Boolean = try {
        dataRepository.d1()
        true
    } catch (e: UserNotLoggedInException) {
        false
    }

    private fun setCreditAmount(credit: Float?) {
        creditAmount = credit
    }

    private fun setCustomerCreditApplied(applied: Boolean) {
        customerCreditApplied = applied
    }

    /**
     * The request amount is converted back to the stored unit: a credit to use of 300 is sent as
     * 3000, and with no credit or no basket 0 is sent.
     */
    private fun applyCustomerCreditToCart() {
        viewModelScope.launch {
            setRefreshing(true)
            var amount = ((getCreditToUse() ?: 0f) * 10).toFloat()
            val currentCart =
                creditManagementUseCase.applyCustomerCreditToCart(amount)
            when (currentCart) {
                is AppResult.Success -> {
                    AppLogger.info(TAG, "User current credit received successfully")
                    if (currentCart.data != null) {
                        if (currentCart.data == true) {
                            // Only a positive credit marks the credit as selected and updates its
                            // text. The success message likewise needs a positive amount, since a
                            // missing value becomes -1.
                            if ((getCreditToUse() ?: 0f) > 0) {
                                creditSelected.value = true
                                creditAmountText.value = TextFormatter.b((getCreditToUse().toString()))
                            } else {
                                creditSelected.value = false
                            }
                            amount = (getCreditToUse() ?: -1f).toFloat()
                            if (amount > 0) {
                                showSuccess("با موفقیت انجام شد")
                            }
                            // The refetch clears loading and refreshing once the flow delivers
                            // Success or SuccessEmpty.
                            fetchBasket()
                        }
                    } else {
                        showError("درخواست با خطا مواجه شد")
                        setLoading(false)
                        setRefreshing(false)
                    }
                }
                is AppResult.Error -> {
                    showError(
                        currentCart.message ?: "درخواست با خطا مواجه شد",
                    )
                    setLoading(false)
                    setRefreshing(false)
                }
                else -> Unit
            }
        }
    }

    fun clearCart() {
        viewModelScope.launch {
            manageBasketUseCase.f()
        }
    }

    private fun collectBasketFlow() {
        viewModelScope.launch {
            manageBasketUseCase.getBasketFlow().collect(BasketFlowCollector())
        }
    }

    // The stored credit is ten times the basket currency; never use more than the grand total
    private fun getCreditToUse(): Float? = if ((basket.value?.grandTotal ?: 0f) <= ((creditAmount ?: 0f) / 10))
        /**
         * With a grand total of 500 and a stored credit of 3000, the result is 300, because 500 >
         * 300. With a stored credit of 8000, the result is 500, capped at the total. With no
         * basket the total is compared as 0, so the result is null.
         */
        basket.value?.grandTotal
    else creditAmount?.let { it / 10 }

    /**
     * Only starts the request; the new basket arrives through BasketFlowCollector, which also
     * clears the loading flag set here.
     */
    private fun fetchBasket() {
        viewModelScope.launch {
            setLoading(true)
            manageBasketUseCase.fetchBasket()
        }
    }
    /**
     * silentCall only skips turning loading on; a non-empty success still turns it off.
     */
    private fun getCartPaymentList(silentCall: Boolean) {
        viewModelScope.launch {
            if (!silentCall) setLoading(true)
            when (val result = managePaymentUseCase.getCartPaymentList()) {
                is AppResult.Success -> {
                    AppLogger.info(TAG, "Payment list download successfully")
                    // A null or empty list is treated as a failure: an error is shown and q is
                    // called on the finish event instead of filling paymentMethods.
                    if (result.data == null || result.data!!.isEmpty()) {
                        showError(
                            "خطا در دریافت",
                        )
                        getFinishEvent().q()
                    } else {
                        paymentMethods.value = result.data
                        setLoading(false)
                    }
                }
                is AppResult.Error -> {
                    showError(
                        result.message ?: "درخواست با خطا مواجه شد",
                    )
                    setLoading(false)
                }
                else -> Unit
            }
        }
    }

    /**
     * A null isSwitchOn is a silent refresh: it updates creditAmountLive, sets creditAmount to 0
     * and applies nothing. True sets creditAmount to the full stored credit and false sets it to
     * 0, and both then apply it to the cart, so switching off sends 0.
     */
    private fun loadCurrentCredit(isSwitchOn: Boolean? = null) {
        viewModelScope.launch {
            if (isSwitchOn != null) setLoading(true)
            when (val result = creditManagementUseCase.getCurrentCredit()) {
                is AppResult.Success -> {
                    AppLogger.info(TAG, "User current credit download successfully")
                    if (result.data != null) {
                        creditAmountLive.value = result.data
                        setCreditAmount(if (isSwitchOn == true) result.data!!.credit else 0f)
                        isSwitchOn?.let { applyCustomerCreditToCart() }
                    } else {
                        showError("خطا")
                    }
                }
                is AppResult.Error -> {
                    showError(
                        result.message ?: "درخواست با خطا مواجه شد",
                    )
                    if (isSwitchOn != null) setLoading(false)
                }
                else -> Unit
            }
        }
    }

    /**
     * Passing an entity shows it at once and tracks the page view. With null the basket is fetched
     * instead, and trackBeginCheckout, running before the basket arrives, may see no items.
     */
    fun loadBasket(entity: BasketEntity?) {
        setLoading(true)
        collectBasketFlow()
        if (entity != null) {
            basket.value = entity
            trackPaymentPage(
                entity.grandTotal.toString(),
                entity.totalDealSaving.toString(),
            )
        } else fetchBasket()

        // Credit is loaded silently, with no switch state, and only for logged-in users.
        if (isUserLoggedIn()) loadCurrentCredit()

        getCartPaymentList(silentCall = false)
        trackBeginCheckout()
        // Clearing the selection last means a method picked before this reload does not carry
        // over.
        selectedPayment.value = null
    }

    fun isSelectedPaymentFree(): Boolean {
        val payment = selectedPayment.value
        return payment != null && payment.isFree
    }

    fun onCreditToggled(button: CompoundButton, isChecked: Boolean) {
        loadCurrentCredit(isSwitchOn = isChecked)
    }

    fun onPaymentRadioClicked(button: CompoundButton, isChecked: Boolean) {

    }

    /**
     * updateCreditState receives the target state as its argument, so calling it before
     * creditSwitchOn flips does not change its outcome.
     */
    fun onCreditSwitchClicked() {
        if (creditSwitchOn.value == true) {
            updateCreditState(false)
            creditSwitchOn.value = false
        } else {
            updateCreditState(true)
            creditSwitchOn.value = true
        }
    }

    /**
     * An error is shown only when methods are loaded and non-empty, nothing is selected and the
     * first method is not free. The payment itself goes ahead when a method is selected or the
     * first one is free.
     */
    fun onPayClicked() {
        if (paymentMethods.value != null &&
            selectedPayment.value == null &&
            !(paymentMethods.value?.isEmpty() == true) &&
            !(paymentMethods.value?.firstOrNull()?.isFree == true)
        ) {
            showError("لطفا نحوه پرداخت را انتخاب کنید.")
        }
        if (selectedPayment.value != null || paymentMethods.value?.firstOrNull()?.isFree == true) {
            if (paymentMethods.value?.isEmpty() == false &&
                paymentMethods.value?.firstOrNull()?.isFree == true
            ) {
                // When the basket or its paymentList is missing, the first loaded method is used
                // instead. The non-null assertions below read this value.
                selectedPayment.value = basket.value?.paymentList?.firstOrNull()
                    ?: paymentMethods.value?.firstOrNull()
            }

            // Both non-null assertions rely on the block above having set selectedPayment whenever
            // it was still null.
            trackPayButtonClick(selectedPayment.value!!)
            trackPaymentSelection(
                selectedPayment.value?.code,
                creditSwitchOn.value ?: false,
                creditApplied.value ?: false,
            )
            setCartPayment(selectedPayment.value!!)
        }
    }

    /**
     * Blank or missing input sends nothing and leaves couponApplied untouched.
     */
    fun onApplyCouponClicked() {
        val code = couponInput.value?.trim()
        if (!code.isNullOrEmpty()) {
            couponApplied.value = false
            setCartDiscountCoupon(code)
        }
    }

    fun navigateBack() {
        getFinishEvent().q()
    }

    /**
     * Turning on only shows the payment section. Turning off hides it and also removes the coupon
     * when the coupon field holds non-blank text, so a field of spaces triggers no removal.
     */
    private fun updateCreditState(visible: Boolean) {
        if (visible) {
            paymentVisible.value = true
        } else {
            paymentVisible.value = false
            if (couponInput.value?.isNotBlank() == true) {
                removeCartDiscountCoupon()
            }
        }
    }
}

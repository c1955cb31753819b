/*
 * Backs the basket screen by collecting the use case's basket flow into basketLiveData and
 * loading, refreshing and empty state, while a second flow of error messages goes to showError.
 * Clicks from the list rows reach three listeners bound into basketAdapter, which re-emit the
 * clicked entity as one-shot events for the view to handle. removeProduct and updateProduct pass
 * changes to the use case and then send an analytics event. init must run first to start both
 * collectors. Checkout either emits the current basket or asks for login, depending on whether the
 * repository call throws UserNotLoggedInException.
 */
package com.ixlemex.ixlemex.ui.activity.basket

import android.annotation.SuppressLint
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import me.tatarka.bindingcollectionadapter2.ItemBinding
import com.microsoft.clarity.dp.EventTracker
import com.microsoft.clarity.iv.BaseCoroutineViewModel as BaseViewModel
import com.microsoft.clarity.iv.SingleLiveEvent as ObservableFlowValue
import com.microsoft.clarity.xv.ItemClickListener
import com.microsoft.clarity.po.b as DataRepository
import androidx.lifecycle.MutableLiveData
import com.microsoft.clarity.hm.ManageBasketUseCase
import com.ixlemex.domain.entity.basket.BasketEntity
import com.ixlemex.domain.entity.basket.BasketProductEntity
import com.ixlemex.domain.entity.common.AppResult
import com.ixlemex.domain.entity.vendor.product.VendorProductEntity
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.exception.UserNotLoggedInException
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import kotlin.math.abs

@HiltViewModel
class BasketViewModel @Inject constructor(
    private val manageBasketUseCase: ManageBasketUseCase, private val dataRepository: DataRepository,
    private val eventTracker: EventTracker
) : BaseViewModel() {
    val removeProductLiveData = ObservableFlowValue<BasketProductEntity>()
    val updateProductLiveData = ObservableFlowValue<BasketProductEntity>()
    val basketLiveData = MutableLiveData<BasketEntity>()
    val checkoutLiveData = ObservableFlowValue<BasketEntity>()
    val loginEvent = ObservableFlowValue<Unit>()
    val productClickLiveData = ObservableFlowValue<BasketProductEntity>()
    /**
     * Limits the cart-view analytics event to the first Success result; resetInitialLoad clears it
     * so the next Success sends the event again.
     */
    private var initialLoad = false

    /**
     * Each row listener takes Any? from the binding and forwards only BasketProductEntity values,
     * so null or any other type is dropped without an event.
     */
    private val productClickListener = object : ItemClickListener {
        override fun a(value: Any?) {
            if (value is BasketProductEntity) productClickLiveData.setValue(value)
        }
    }

    private val updateClickListener = object : ItemClickListener {
        override fun a(value: Any?) {
            if (value is BasketProductEntity) updateProductLiveData.setValue(value)
        }
    }

    private val removeClickListener = object : ItemClickListener {
        override fun a(value: Any?) {
            if (value is BasketProductEntity) removeProductLiveData.setValue(value)
        }
    }

    // Numbers are the generated data-binding variable ids of item_basket
    val basketAdapter = ItemBinding.of<BasketProductEntity>(2, R.layout.item_basket)
        .bindExtra(17, productClickListener)
        .bindExtra(15, updateClickListener)
        .bindExtra(9, removeClickListener)

    // Set once the collectors run, so a recreated view refreshes without adding a second pair.
    private var collecting = false

    /**
     * Can be called each time the view is created: the collectors start only on the first call,
     * while every call launches refreshBasket again.
     */
    fun init() {
        if (!collecting) {
            collecting = true
            collectBasketFlow()
            collectErrorFlow()
        }

        // Initial data fetch using the use case
        viewModelScope.launch {
            manageBasketUseCase.refreshBasket()
        }
    }

    /**
     * Maps each AppResult to screen state; a Loading that already carries a basket shows that
     * basket with the refreshing indicator instead of the full loader, e.g. Loading with 3 items
     * sets the basket, empty false, refreshing true, loading false.
     */
    private fun collectBasketFlow() {
        viewModelScope.launch {
            manageBasketUseCase.getBasketFlow().collect { result ->
                when (result) {
                    is AppResult.Success -> {
                        basketLiveData.setValue(result.data)
                        setLoading(false)
                        setRefreshing(false)
                        // Empty is true when data is null, its items are null, or the list has no
                        // entries.
                        setEmpty(result.data?.items.isNullOrEmpty())

                        if (!initialLoad) {
                            sendCheckoutPageCartViewEvent(result.data?.items)
                            initialLoad = true
                        }

                        // Unlike the view event above, item tracking runs on every Success, with
                        // an empty list when there are no items.
                        val eventData = result.data?.items ?: emptyList()
                        eventTracker.trackCartItems(eventData)
                    }

                    is AppResult.SuccessEmpty -> {
                        // Clears the basket so observers see null rather than keeping the previous
                        // basket.
                        basketLiveData.setValue(null)
                        setLoading(false)
                        setRefreshing(false)
                        setEmpty(true)
                    }

                    is AppResult.Loading -> {
                        if (result.data == null) {
                            setLoading(true)
                            setRefreshing(false)
                        } else {
                            basketLiveData.setValue(result.data)
                            setEmpty(result.data?.items.isNullOrEmpty())
                            setRefreshing(true)
                            setLoading(false)
                        }
                    }

                    is AppResult.Error -> {
                        // Only loading is cleared here; the refreshing flag keeps whatever value
                        // it had.
                        showError(result.message)
                        setLoading(false)
                    }

                    else -> Unit
                }
            }
        }
    }

    /**
     * Messages from this separate flow are shown the same way as Error results from the basket
     * flow.
     */
    private fun collectErrorFlow() {
        viewModelScope.launch {
            manageBasketUseCase.getErrorFlow().collect { message ->
                showError(message)
            }
        }
    }
    /**
     * Counts the user as logged in unless the repository call throws UserNotLoggedInException; any
     * other exception propagates to the caller.
     */
    private fun isUserLoggedIn(): Boolean {
        return try {
            dataRepository.d1()
            true
        } catch (e: UserNotLoggedInException) {
            false
        }
    }

    fun retry() {
        selfRunCall().q()
    }

    /**
     * The submit event is launched before the basket is emitted, and the emitted value is whatever
     * basketLiveData holds, which can be null after SuccessEmpty or before the first result.
     */
    fun onCheckoutClick() {
        if (isUserLoggedIn()) {
            sendCheckoutPageCartSubmitEvent()
            checkoutLiveData.setValue(basketLiveData.getValue())
        } else {
            sendAuthClickEvent()
            loginEvent.q()
        }
    }

    fun onBackClicked() {
        navigateBackLiveData.q()
    }

    /**
     * Lets the screen arm the cart-view event again, for example when it is shown anew.
     */
    fun resetInitialLoad() {
        initialLoad = false
    }

    /**
     * The null check runs inside the coroutine, so a null entity shows an error message instead of
     * calling the use case; tracking runs only after removeProduct returns.
     */
    fun removeProduct(basketProductEntity: BasketProductEntity?) {
        viewModelScope.launch {
            if (basketProductEntity == null) {
                showError("خطا در حذف")
                return@launch
            }
            manageBasketUseCase.removeProduct(basketProductEntity)
            trackProductRemoval(basketProductEntity.product)
        }
    }

    fun updateProduct(basketProductEntity: BasketProductEntity?, newAmount: Int) {
        // The new amount is written into the product before the null check and before the launch,
        // so the entity sent to the use case already carries it, and the event after it reports
        // newAmount as basketCount, e.g. 3.
        basketProductEntity?.product?.basketCount = newAmount
        viewModelScope.launch {
            if (basketProductEntity == null) {
                showError("خطا در ویرایش")
                return@launch
            }
            manageBasketUseCase.updateProduct(basketProductEntity)
            trackProductRemoval(basketProductEntity.product)
        }
    }

    @SuppressLint("SimpleDateFormat")
    private fun trackProductRemoval(product: VendorProductEntity) {
        // SimpleDateFormat uses the device's default locale and time zone, and a new instance is
        // made per call.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val regularPrice = product.priceRegular.toString()
        val dealPrice = product.priceDeal.toString()
        // The discount is the absolute difference of the two prices, so regular 120 and deal 90
        // give 30, and the result stays 30 if the prices are swapped.
        val discount = abs(product.priceRegular - product.priceDeal)
        val basketCount = product.basketCount
        val categoryId = product.categoryIds ?: ""
        val vendorName = product.vendorName
        val productId = product.vendorProductId.toString()
        val vendorDistrict = product.vendorDistrict
        val offerId = product.productId.toString()
        val offerTitle = product.name
        val isOfflineCashback = product.isOfflineCashback
        // An absent deal end date is sent as an empty string, as is a null categoryIds above.
        val dealDateTo = product.dealDateTo?.let { date ->
            dateFormat.format(date)
        } ?: ""
        eventTracker.Y(
            regularPrice,
            dealPrice,
            discount,
            basketCount,
            categoryId,
            vendorName,
            productId,
            vendorDistrict,
            offerId,
            offerTitle,
            isOfflineCashback,
            dealDateTo,
            "cartlist"
        )
    }

    @SuppressLint("SimpleDateFormat")
    private fun trackProductUpdate(product: VendorProductEntity) {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val regularPrice = product.priceRegular.toString()
        val dealPrice = product.priceDeal.toString()
        val discount = abs(product.priceRegular - product.priceDeal)
        val basketCount = product.basketCount
        val categoryId = product.categoryIds ?: ""
        val vendorName = product.vendorName
        val productId = product.vendorProductId.toString()
        val vendorDistrict = product.vendorDistrict
        val offerId = product.productId.toString()
        val offerTitle = product.name
        val isOfflineCashback = product.isOfflineCashback
        val dealDateTo = product.dealDateTo?.let { date ->
            dateFormat.format(date)
        } ?: ""
        eventTracker.a0(
            regularPrice,
            dealPrice,
            discount,
            basketCount,
            categoryId,
            vendorName,
            productId,
            vendorDistrict,
            offerId,
            offerTitle,
            isOfflineCashback,
            dealDateTo,
            "cartlist"
        )
    }

    /**
     * Each tracker call runs in its own viewModelScope coroutine, so it does not block the click
     * handler and is cancelled when the view model is cleared.
     */
    private fun sendAuthClickEvent() = viewModelScope.launch {
        eventTracker.sendAuthClickEvent("cart-list_page")
    }

    private fun sendCheckoutPageCartSubmitEvent() = viewModelScope.launch {
        eventTracker.sendCartSubmitEvent("cart-list_page")
    }

    /**
     * Reports the number of basket lines, not the sum of their counts, and 0 when the list is
     * null.
     */
    private fun sendCheckoutPageCartViewEvent(basketProductList: List<BasketProductEntity>?) = viewModelScope.launch {
        eventTracker.sendCartViewEvent(
            basketProductList?.size ?: 0,
            "cart-list_page"
        )
    }
}

/*
 * Backs the e-card checkout screen. setup stores the card and provider detail, then starts
 * coroutines that load payment gateways and customer info. Toggling the wallet checkbox derives
 * creditToUse and payableAmount from the card price and the customer's credit. onPayClicked sends
 * the purchase through buyECardUseCase.c and emits either a gateway URL or, for a purchase the
 * wallet fully covers, a token. The gateway list feeds a binding adapter whose click listener
 * marks the selected gateway.
 */
package com.ixlemex.ixlemex.ui.activity.ecard.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import me.tatarka.bindingcollectionadapter2.ItemBinding
import com.microsoft.clarity.en.BuyECardUseCase
import com.microsoft.clarity.iv.BaseCoroutineViewModel
import com.microsoft.clarity.iv.SingleLiveEvent
import androidx.lifecycle.switchMap
import androidx.lifecycle.MutableLiveData
import com.ixlemex.domain.entity.common.AppResult
import com.ixlemex.domain.entity.customer.CustomerInfoEntity
import com.ixlemex.domain.entity.ecard.ECardEntity
import com.ixlemex.domain.entity.ecard.providers.detail.ECardProvidersDetailEntity
import com.ixlemex.domain.entity.payment.gateway.PaymentGatewayEntity
import com.ixlemex.ixlemex.R
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ECardPaymentViewModel @Inject constructor(
    private val buyECardUseCase: BuyECardUseCase,
    private val getCustomerInfoUseCase: com.microsoft.clarity.bn.GetCustomerInfoUseCase,
) : BaseCoroutineViewModel() {

    val eCard = MutableLiveData<ECardEntity>()
    val eCardProviders = MutableLiveData<ECardProvidersDetailEntity>()
    val paymentGateways = MutableLiveData<List<PaymentGatewayEntity>>()
    /**
     * Both derived values below recompute only when this value is set, not when eCard or
     * customerInfo change.
     */
    val isUsedWalletChecked = MutableLiveData(false)
    val customerInfo = MutableLiveData<CustomerInfoEntity>()

    val paymentUrl = SingleLiveEvent<String>()
    val isPaymentLoading = SingleLiveEvent<Boolean>()
    val gatewayToken = SingleLiveEvent<String>()

    /**
     * Gives the full price when creditInRial covers it, otherwise customer.credit; gives -1 when
     * the box is unchecked or the card or customer is not loaded yet.
     */
    val creditToUse: LiveData<Int> = isUsedWalletChecked.switchMap {
        val card = eCard.value
        val customer = customerInfo.value
        MutableLiveData(
            if (it && customer != null && card != null) {
                if (customer.creditInRial >= card.finalPrice) {
                    card.finalPrice
                } else {
                    customer.credit
                }
            } else {
                -1
            },
        )
    }

    /**
     * Gives the amount left for the gateway, clamped at zero. For example, price 50000 with 30000
     * credit gives 20000, and with 80000 credit gives 0. Gives -1 until both the card and the
     * customer are set.
     */
    val payableAmount: LiveData<Int> = isUsedWalletChecked.switchMap {
        val card = eCard.value
        val customer = customerInfo.value
        MutableLiveData(
            if (card != null && customer != null) {
                if (it) {
                    (card.finalPrice - customer.creditInRial).coerceAtLeast(0)
                } else {
                    card.finalPrice
                }
            } else {
                -1
            },
        )
    }

    private fun getPaymentGateWays() {
        x(true)
        viewModelScope.launch {
            when (val result = buyECardUseCase.g()) {
                is AppResult.Success -> {
                    paymentGateways.setValue(result.data)
                    x(false)
                }
                is AppResult.Error -> {
                    v(result.message)
                    q().q()
                    x(false)
                }
                else -> { q().q(); x(false) }
            }
        }
    }

    private fun getCustomerInfo() {
        viewModelScope.launch {
            val result = getCustomerInfoUseCase.d()
            if (result is AppResult.Success) {
                customerInfo.setValue(result.data)
                // Re-emits the current checkbox value so both switchMap values recompute with the
                // loaded customer; without it they stay -1 until the user toggles the box.
                isUsedWalletChecked.setValue(isUsedWalletChecked.value)
            } else if (result is AppResult.Error) {
                v(result.message)
            }
        }
    }

    /**
     * eCard is set synchronously before the two loads start, so it is already present when their
     * results trigger recomputation.
     */
    fun setup(eCard: ECardEntity, eCardProviders: ECardProvidersDetailEntity) {
        this.eCard.setValue(eCard)
        this.eCardProviders.setValue(eCardProviders)
        getPaymentGateWays()
        getCustomerInfo()
    }

    fun onBackClicked() {
        q().q()
    }

    fun onStop() {}

    // Tells what the card's cashback is, as a message.
    fun onCashbackInfoClicked() {
        v(eCard.value?.cashbackText)
    }

    fun onPayClicked() {
        // Does nothing if setup has not provided a card.
        val card = eCard.value ?: return
        val selectedGateway = paymentGateways.value?.firstOrNull { it.isSelected }
        // When the wallet covers the whole price, no gateway is required; otherwise an unselected
        // gateway stops the payment here.
        if (isUsedWalletChecked.value == true && payableAmount.value == 0) {
            // wallet-only purchase
        } else if (selectedGateway == null) {
            v("یک درگاه را انتخاب کنید")
            return
        }
        // Raised before the launch; every result branch below lowers it again.
        isPaymentLoading.setValue(true)
        viewModelScope.launch {
            // Without a selection this falls back to the first listed gateway's enName.
            val gateway = selectedGateway?.enName
                ?: paymentGateways.value?.firstOrNull()?.enName ?: ""
            val result = buyECardUseCase.c(
                card.id,
                card.type,
                gateway,
                isUsedWalletChecked.value ?: false,
            )
            when (result) {
                is AppResult.Success -> {
                    // The wallet state is read again after the suspending call, so the branch
                    // follows the state at completion.
                    if (isUsedWalletChecked.value == true && payableAmount.value == 0) {
                        // Keeps the last path segment of the result, so "x/y/abc" gives "abc";
                        // null data gives a null token.
                        gatewayToken.setValue(result.data?.split("/")?.lastOrNull())
                        isPaymentLoading.setValue(false)
                    } else {
                        val url = result.data
                        // A successful call with a null or empty URL is handled as a failure.
                        if (url.isNullOrEmpty()) {
                            v("خطا در ورود به درگاه")
                            isPaymentLoading.setValue(false)
                        } else {
                            paymentUrl.setValue(url)
                            isPaymentLoading.setValue(false)
                        }
                    }
                }
                is AppResult.Error -> {
                    v(result.message)
                    isPaymentLoading.setValue(false)
                }
                else -> {
                    v("خطا در ورود به درگاه")
                    isPaymentLoading.setValue(false)
                }
            }
        }
    }

    private val paymentGatewayClickListener = object : com.microsoft.clarity.xv.ItemClickListener {
        override fun a(item: Any?) {
            if (item is PaymentGatewayEntity) {
                // Sets isSelected in place so only gateways whose enName matches the clicked item
                // are selected, then sets the list again so observers rebind.
                paymentGateways.setValue(
                    paymentGateways.value?.map { gateway ->
                        gateway.isSelected = gateway.enName == item.enName
                        gateway
                    },
                )
            }
        }
    }

    // 2 and 10 are data-binding variable ids
    val paymentMethodAdapter: ItemBinding<PaymentGatewayEntity> = ItemBinding.of<PaymentGatewayEntity>(
        2,
        R.layout.item_e_card_payment_method,
    ).bindExtra(10, paymentGatewayClickListener)
}

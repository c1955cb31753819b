/*
 * Holds the wallet screen's payment-method state and turns wallet actions into events for the
 * fragment. The fragment seeds paymentMethodsData, observes it, and reacts to chargeEvent,
 * withdrawEvent and walletUpdateEvent. It also passes this class to WalletsAdapter, and the class
 * implements WalletActionListener. Changes mutate the current ProfilePaymentMethodEntity in place
 * and then set it again, so observers rebuild.
 */
package com.ixlemex.ixlemex.ui.activity.profile.wallets

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.microsoft.clarity.iv.BaseCoroutineViewModel as BaseViewModel
import com.microsoft.clarity.iv.SingleLiveEvent as ObservableFlowValue
import com.microsoft.clarity.xv.ItemClickListener
import com.microsoft.clarity.usecase.GetWalletBalanceUseCase
import com.microsoft.clarity.walletlistener.WalletActionListener
import com.ixlemex.domain.entity.common.AppResult
import com.ixlemex.domain.entity.profile.paymentmethods.PaymentMethodWalletEntity
import com.ixlemex.domain.entity.profile.paymentmethods.ProfilePaymentMethodEntity
import com.ixlemex.ixlemex.R
import kotlinx.coroutines.launch
import me.tatarka.bindingcollectionadapter2.ItemBinding
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class EWalletViewModel @Inject constructor(
    private val getWalletBalanceUseCase: GetWalletBalanceUseCase
) : BaseViewModel(), WalletActionListener {

    val paymentMethodsData: MutableLiveData<ProfilePaymentMethodEntity> =
        MutableLiveData()

    val chargeEvent: ObservableFlowValue<PaymentMethodWalletEntity> =
        ObservableFlowValue()

    val withdrawEvent: ObservableFlowValue<PaymentMethodWalletEntity> =
        ObservableFlowValue()

    val walletUpdateEvent: ObservableFlowValue<PaymentMethodWalletEntity> =
        ObservableFlowValue()

    /**
     * Attached as a binding extra to item_deactivated_wallets below. Any PaymentMethodWalletEntity
     * it receives becomes a charge event, and other item types are ignored.
     */
    private val activateButtonClickedListener = object : ItemClickListener {
        override fun a(item: Any?) {
            if (item is PaymentMethodWalletEntity) {
                chargeEvent.value = item
            }
        }
    }

    // 2 and 4 are the data-binding variable ids of the item layout
    val walletAdapterFactory: ItemBinding<PaymentMethodWalletEntity> =
        ItemBinding.of<PaymentMethodWalletEntity>(2, R.layout.item_deactivated_wallets)
            .bindExtra(4, activateButtonClickedListener)

    fun updatePaymentMethods(paymentMethodsData: ProfilePaymentMethodEntity) {
        this.paymentMethodsData.value = paymentMethodsData
    }

    fun reloadWallets() {
        q().q()
    }

    fun deactivateWallet(walletEntity: PaymentMethodWalletEntity) {
        val paymentMethodData = paymentMethodsData.value
        // Moves the wallet by id. For example, active [A, B] and deactivated [C], with B passed,
        // become [A] and [C, B]. A null deactivatedWallet stays null, so the wallet then only
        // leaves the active list.
        paymentMethodData?.activeWallet = paymentMethodData?.activeWallet?.filterNot {
            it.id == walletEntity.id
        }
        paymentMethodData?.deactivatedWallet =
            paymentMethodData?.deactivatedWallet?.toMutableList()?.apply {
                add(walletEntity)
            }
        // postValue re-emits the same mutated object, which makes the fragment rebuild its
        // adapters; it can also be called off the main thread.
        paymentMethodsData.postValue(paymentMethodData)
    }

    override fun onRetryFetchBalance(item: PaymentMethodWalletEntity) {
        viewModelScope.launch {
            when (val result = getWalletBalanceUseCase(item.id)) {
                is AppResult.Error -> {
                    // On failure the unchanged item is still emitted, so the fragment redraws that
                    // row.
                    v(result.message)
                    walletUpdateEvent.value = item
                }

                is AppResult.Success -> {
                    // Success writes the new balance into the matching wallet object itself. It
                    // builds a new activeWallet list from the same objects and sets the same
                    // entity again, so the fragment rebuilds both adapters from it.
                    val newValue = paymentMethodsData.value
                        ?.apply {
                            activeWallet = paymentMethodsData.value?.activeWallet?.map {
                                if (it.id == item.id) it.apply { balance = result.data } else it
                            }
                        }

                    paymentMethodsData.value = newValue
                }
                else -> {}
            }
        }
    }

    override fun onWithdraw(item: PaymentMethodWalletEntity) {
        withdrawEvent.value = item
    }
}

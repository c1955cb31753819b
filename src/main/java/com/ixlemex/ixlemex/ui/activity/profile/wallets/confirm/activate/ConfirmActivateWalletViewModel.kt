/*
 * Activates the selected wallet through the use case and reports the outcome to the screen as
 * one-shot events. setSelectedWallet must run before onConfirmActivation, because the wallet's id
 * is read with a non-null assertion. The use-case call is bracketed by x(true) and x(false).
 */
package com.ixlemex.ixlemex.ui.activity.profile.wallets.confirm.activate

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.microsoft.clarity.`in`.WalletActivationUseCase
import com.microsoft.clarity.iv.BaseCoroutineViewModel
import com.microsoft.clarity.iv.SingleLiveEvent
import com.ixlemex.domain.entity.common.AppResult
import com.ixlemex.domain.entity.profile.paymentmethods.PaymentMethodWalletEntity
import com.ixlemex.domain.entity.profile.paymentmethods.activation.PaymentMethodActivationRequestEntity
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ConfirmActivateWalletViewModel @Inject constructor(private val activateWalletUseCase: WalletActivationUseCase) : BaseCoroutineViewModel() {

    val dismissEvent = SingleLiveEvent<Unit>()
    val selectedWallet = MutableLiveData<PaymentMethodWalletEntity>()

    val successEvent = SingleLiveEvent<Unit>()
    val failureEvent = SingleLiveEvent<Unit>()
    val redirectUrlEvent = SingleLiveEvent<String>()

    fun onConfirmActivation() {
        viewModelScope.launch{
            x(true)

            // Confirming before any wallet has been set throws here.
            val walletId = selectedWallet.value!!.id
            val activationResponse = activateWalletUseCase.a(walletId)
            when (activationResponse) {
                is AppResult.Error -> { v(activationResponse.message) }
                is AppResult.Success<*> -> {
                    val responseData = activationResponse.data as PaymentMethodActivationRequestEntity?
                    if(responseData?.redirectUrl.isNullOrEmpty().not()) {
                        redirectUrlEvent.value = responseData?.redirectUrl!!
                    } else if(responseData?.result == true) {
                        successEvent.q()
                    } else {
                        failureEvent.q()
                    }
                }

                else -> {}
            }

            // This also runs after an error, because the error branch only passes the message to v
            // and fires no event.
            x(false)
        }
    }

    fun requestDismiss() {
        dismissEvent.q()
    }

    fun setSelectedWallet(wallet: PaymentMethodWalletEntity) {
        selectedWallet.value = wallet
    }
}

/*
 * Holds the wallet to deactivate and, on confirmation, runs WalletActivationUseCase on its id in
 * viewModelScope. The AppResult is turned into one-shot events. An error result also hands its
 * message to the base class before errorEvent fires.
 */
package com.ixlemex.ixlemex.ui.activity.profile.wallets.confirm.deactive

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.microsoft.clarity.iv.BaseCoroutineViewModel
import com.microsoft.clarity.iv.SingleLiveEvent
import com.ixlemex.domain.entity.common.AppResult
import com.ixlemex.domain.entity.profile.paymentmethods.PaymentMethodWalletEntity
import com.microsoft.clarity.`in`.WalletActivationUseCase
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ConfirmDeActiveWalletViewModel @Inject constructor(
  private val activateWalletUseCase: WalletActivationUseCase
) : BaseCoroutineViewModel() {

  val selectedWallet: MutableLiveData<PaymentMethodWalletEntity> = MutableLiveData()

  val errorEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
  val successEvent: SingleLiveEvent<Unit> = SingleLiveEvent()

  fun setSelectedWallet(wallet: PaymentMethodWalletEntity) {
    selectedWallet.value = wallet
  }

  fun onConfirmDeActivation() {
    viewModelScope.launch {
      // With no wallet or no id, nothing is sent and no event fires, so the sheet stays open.
      if (selectedWallet.value?.id == null) return@launch
      x(true)
      val walletId = selectedWallet.value?.id!!
      // Any AppResult other than Error or Success fires no event.
      when (val result = activateWalletUseCase.d(walletId)) {
        is AppResult.Error -> {
          v(result.message)
          errorEvent.q()
        }
        is AppResult.Success -> {
          successEvent.q()
        }
        else -> {}
      }
      // This is reached after every outcome of the request, pairing with the call made before it.
      x(false)
    }
  }

  /**
   * Lets callers close the sheet through the error path without making a request.
   */
  fun notifyError() {
    errorEvent.q()
  }
}

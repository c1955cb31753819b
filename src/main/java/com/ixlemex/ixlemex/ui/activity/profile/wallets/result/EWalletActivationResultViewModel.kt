/*
 * Decides what the activation result screen shows: either a server lookup by reference id or a
 * result built locally from a wallet that was passed in. Either way the result goes into
 * activationResult, which the bound layout can read. closeEvent and q() both send the fragment
 * away, through different exit paths. activateWallet is the only public entry that chooses between
 * the paths, and the server path first checks that the user is logged in.
 */
package com.ixlemex.ixlemex.ui.activity.profile.wallets.result

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.microsoft.clarity.iv.BaseCoroutineViewModel
import com.microsoft.clarity.iv.SingleLiveEvent
import com.microsoft.clarity.jn.GetWalletActivationResultUseCase
import com.ixlemex.domain.entity.common.AppResult
import com.ixlemex.domain.entity.profile.paymentmethods.PaymentMethodWalletEntity
import com.ixlemex.domain.entity.profile.paymentmethods.activation.PaymentMethodActivationResultEntity
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class EWalletActivationResultViewModel @Inject constructor(
    private val getEWalletActivationResultUseCase: GetWalletActivationResultUseCase,
    private val isUserLoggedInUseCase: com.microsoft.clarity.user.IsUserLoggedInUseCase,
) : BaseCoroutineViewModel() {

    val activationResult = MutableLiveData<PaymentMethodActivationResultEntity>()

    val closeEvent = SingleLiveEvent<Unit>()

    private fun fetchWalletActivationResult(refId: String) {
        x(true)
        viewModelScope.launch {
            // suspends until the logged-in state is known
            if (!isUserLoggedInUseCase()) {
                v("خطا در احراز هویت")
                // A missing login takes the closeEvent route, unlike the lookup failures below,
                // which emit q().
                closeEvent.q()
                return@launch
            }
            when (val result =
                getEWalletActivationResultUseCase.getWalletActivationResult(refId)) {
                is AppResult.Error -> {
                    // A 403 and any other error differ only in the text passed to v; both then
                    // call x(false) and emit q().
                    if (result.statusCode == 403) {
                        v("خطا در احراز هویت کاربر")
                        x(false)
                        q().q()
                    } else {
                        v(result.message)
                        x(false)
                        q().q()
                    }
                }

                is AppResult.Success -> {
                    activationResult.value = result.data
                    x(false)
                }

                else -> {
                    q().q()
                    x(false)
                }
            }
        }
    }

    fun activateWallet(
        isActivate: Boolean,
        wallet: PaymentMethodWalletEntity?,
        refId: String?
    ) {
        x(true)
        // A non-empty refId wins over wallet. For example, refId "" with a wallet builds the
        // result locally, and refId null with a null wallet falls through to q().
        if (!refId.isNullOrEmpty()) {
            return fetchWalletActivationResult(refId)
        }

        if (wallet != null) {
            // Built locally from the wallet; message stays null because no server
            // response exists.
            activationResult.value = PaymentMethodActivationResultEntity(
                success = isActivate,
                balance = wallet.balance?.toInt(),
                walletName = wallet.name,
                walletIcon = wallet.icon,
                message = null

            )
            x(false)
            return
        }

        q().q()
        x(false)
    }


    /**
     * A public trigger for the same closeEvent the login check uses. The fragment reacts to it by
     * popping or finishing.
     */
    fun triggerClose() {
        closeEvent.q()
    }
}

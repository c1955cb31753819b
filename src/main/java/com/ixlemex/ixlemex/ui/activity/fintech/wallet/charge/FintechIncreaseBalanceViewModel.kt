/*
 * Holds the state for topping up a wallet. Text typed into chargeAmountInput is parsed into
 * chargeAmount, the wallet balance is fetched into walletAmount, and a charge request puts its
 * returned string into chargeResult. loadWallet has to run first, because it stores the walletId
 * that onChargeAccountClicked needs. The step buttons and presets write text back to
 * chargeAmountInput, so every amount change goes through the same parsing.
 */
package com.ixlemex.ixlemex.ui.activity.fintech.wallet.charge

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.microsoft.clarity.dp.EventTracker
import com.microsoft.clarity.iv.BaseCoroutineViewModel as BaseViewModel
import com.microsoft.clarity.iv.SingleLiveEvent as ObservableFlowValue
import androidx.lifecycle.MutableLiveData
import com.microsoft.clarity.tn.GetWalletAmountUseCase
import com.microsoft.clarity.un.GetIncreaseWalletLinkUseCase
import com.ixlemex.domain.entity.common.AppResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FintechIncreaseBalanceViewModel @Inject constructor(
    private val getWalletAmountUseCase: GetWalletAmountUseCase,
    private val getIncreaseWalletLinkUseCase: GetIncreaseWalletLinkUseCase,
    private val eventTracker: EventTracker
) : BaseViewModel() {

    private lateinit var walletId: String

    /**
     * Nullable so the input can be cleared. The step and preset methods post here rather than to
     * chargeAmount.
     */
    val chargeAmountInput = MutableLiveData<String?>()
    /**
     * Each input is parsed into a new LiveData: "150,000" becomes 150000, and text that is not an
     * integer becomes null.
     */
    val chargeAmount: LiveData<Int?> = chargeAmountInput.switchMap { input ->
        parseChargeAmount(input)
    }
    val walletAmount = MutableLiveData<Long?>()
    val chargeLoading = ObservableFlowValue<Boolean>()
    val chargeResult = ObservableFlowValue<String>()

    private var walletJob: Job? = null

    // Strips Latin and Arabic thousands separators before parsing
    private fun parseChargeAmount(value: String?) = MutableLiveData(value?.replace(",","")?.replace("\u066c","")?.toIntOrNull())


    fun loadWallet(walletId: String) {
        this.walletId = walletId
        getWalletAmount(walletId)
    }

    private fun getWalletAmount(walletId: String) {
        x(true)
        // Cancelling the previous job before launching means a reload replaces any fetch that is
        // still running.
        walletJob?.cancel() // cancel previous if still running
        walletJob = viewModelScope.launch {
            val result = getWalletAmountUseCase.a(walletId)
            when (result) {
                is AppResult.Success -> {
                    // A successful result with null data is posted as a balance of 0.
                    walletAmount.postValue(result.data ?: 0)
                    x(false)

                }

                else -> {
                    v("خطا در دریافت موجودی")
                    x(false)
                }
            }
        }
    }


    fun onCloseClicked() {
        q().q()
    }

    /**
     * A missing or non-positive amount is rejected before anything else. If no wallet has been
     * loaded, the method returns without doing anything.
     */
    fun onChargeAccountClicked() {
        val currentAmount = chargeAmount.value
        if (currentAmount == null) {
            v("مقدار مبلغ را وارد کنید")
            return
        } else {
            if (currentAmount <= 0) {
                v("مقدار مبلغ افزایش شارژ باید بیشتر از ۰ باشد")
                return
            }
            // Nothing is charged until a wallet has been loaded
            if (::walletId.isInitialized) {
                // eventTracker.e is called before the link request, so it runs even when the
                // request later fails.
                eventTracker.e(chargeAmount.value ?: 0, walletId)
                viewModelScope.launch {
                    chargeLoading.value = true
                    val result = getIncreaseWalletLinkUseCase.g(walletId, chargeAmount.value!!)
                    when (result) {
                        is AppResult.Success -> {
                            // A success carrying a null or empty string is handled the same way as
                            // a failed request.
                            if (result.data.isNullOrEmpty()) {
                                v("خطا در پرداخت")
                            } else {
                                chargeResult.value = result.data
                            }
                            chargeLoading.value = false
                        }

                        else -> {
                            v("خطا در پرداخت")
                            chargeLoading.value = false
                        }
                    }
                }
            }
        }
    }


    fun decreaseAmount() {
        val currentValue = chargeAmount.value
        // Starting from 50000, subtracting gives 0, which fails the check, so the input is cleared
        // instead of showing "0". Starting from 80000, the input becomes "30000".
        if (currentValue != null && (currentValue - 50000) > 0) {
            chargeAmountInput.postValue((currentValue - 50000).toString())
        } else {
            chargeAmountInput.postValue(null)
        }
    }

    fun increaseAmount() {
        // An empty or invalid amount counts as 0, so the first press gives "50000".
        val currentValue = chargeAmount.value ?: 0
        chargeAmountInput.postValue((currentValue + 50000).toString())
    }

    /**
     * Replaces whatever was typed. The preset then goes through the same parsing as typed text.
     */
    fun setPresetAmount(amount: Int) {
        chargeAmountInput.postValue(amount.toString())
    }

}

/*
 * Runs a bill-payment screen. It holds the user's dossier, which is either handed in or fetched
 * through GetUserDossierUseCase. Before calling PayBillUseCase, onPayClicked checks the amount to
 * pay: the open bill's previousDebt, or the parsed chargeAmountInput when customAmountChecked is
 * true. Progress and the result go out through the one-shot paymentInProgress and paymentResult,
 * and error messages are passed to v.
 */
package com.ixlemex.ixlemex.ui.activity.creditify.bill

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.microsoft.clarity.iv.BaseCoroutineViewModel as BaseViewModel
import com.microsoft.clarity.iv.SingleLiveEvent as ObservableFlowValue
import com.microsoft.clarity.bill.PayBillUseCase
import com.microsoft.clarity.sm.GetUserDossierUseCase
import com.ixlemex.domain.entity.common.AppResult
import com.ixlemex.domain.entity.creditify.dossier.CreditifyDossierEntity
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CreditifyPayBillViewModel @Inject constructor(
    private val getUserDossierUseCase: GetUserDossierUseCase,
    private val payBilllUseCase: PayBillUseCase,
) : BaseViewModel() {

    /**
     * Holds the running dossier fetch so that a new fetch cancels it first.
     */
    private var dossierJob: Job? = null
    private var payJob: Job? = null

    /**
     * Private backing for getDossier; it stays null until a dossier is supplied or fetched.
     */
    private val dossier = MutableLiveData<CreditifyDossierEntity?>()
    val chargeAmountInput = MutableLiveData<String>()
    // Strips Latin and Arabic thousands separators before parsing the amount
    val customAmount =
        chargeAmountInput.switchMap {
            val raw = it?.replace(",", "")?.replace("\u066c", "")
            // toLongOrNull gives null for blank or non-numeric text, so "12,500" becomes 12500
            // while "12.5" becomes null.
            MutableLiveData(raw?.toLongOrNull())
        }
    /**
     * When true, onPayClicked pays customAmount instead of the full previous debt.
     */
    val customAmountChecked = MutableLiveData(false)

    val paymentResult = ObservableFlowValue<String>()
    val paymentInProgress = ObservableFlowValue<Boolean>()

    fun onViewReady() {
        
    }

    /**
     * A null argument starts a fetch from the use case; otherwise the given dossier is used as it
     * is.
     */
    fun updateDossier(dossierEntity: CreditifyDossierEntity?){
        if(dossierEntity == null)
            getCreditifyDossierData()
        else
            dossier.value = dossierEntity
    }

    private fun getCreditifyDossierData() {
        dossierJob?.cancel()
        // x is called with true here and with false in every result branch below.
        x(true)
        dossierJob = viewModelScope.launch {
            when (val result = getUserDossierUseCase.getDossier()) {
                is AppResult.Success -> {
                    dossier.value = result.data
                    x(false)
                }

                is AppResult.Error -> {
                    // Null or empty error messages are not passed to v.
                    if (result.message.isNullOrEmpty().not()) {
                        v(result.message)
                    }
                    x(false)
                }

                else -> {
                    x(false)
                }
            }
        }
    }

    fun getDossier(): MutableLiveData<CreditifyDossierEntity?> = dossier

    fun onPayClicked() {
        // The later !! on previousDebt and billId relies on these two guards.
        dossier.value?.openBill?.previousDebt ?: return v("خطا در دریافت اطلاعات بدهی")
        dossier.value?.openBill?.billId ?: return v("خطا در دریافت اطلاعات بدهی")

        // With the box checked and input "5,000", amountToPay is 5000 and is rejected below;
        // unchecked, the whole previousDebt is used.
        val amountToPay = if (customAmountChecked.value == true) customAmount.value ?: return v("لطفا مبلغ معتبر وارد کنید") else dossier.value?.openBill?.previousDebt!!

        // Zero is tested before the minimum so that a cleared debt gets its own message.
        if (amountToPay == 0L) return v("شما بدهی ندارید")
        if (amountToPay < 10_000L) return v("حداقل مبلغ پرداختی ده هزار تومان می\u200cباشد")

        // Set before launch; the Success and Error branches set it back to false.
        paymentInProgress.value = true
        payJob = viewModelScope.launch {
            when (val result = payBilllUseCase.payBill(amountToPay, dossier.value?.openBill?.billId!!)) {
                is AppResult.Success -> {
                    // The use case's String result is emitted once to paymentResult.
                    paymentResult.value = result.data
                    paymentInProgress.value = false
                }

                is AppResult.Error -> {
                    v(result.message)
                    paymentInProgress.value = false
                }
                else -> Unit
            }
        }

    }

    fun onAskMorePageClicked() {}

    fun onBackClicked() {
        q().q()
    }
}

/*
 * Looks up a payment result by code and exposes it to the fragment, both as LiveData and as
 * one-shot events. startTracking calls x(true) and then trackPayment. trackPayment either
 * publishes a placeholder at once or launches a coroutine that checks login, calls the use case
 * and maps the result. Every branch that runs to its end calls x(false). Only one tracking job is
 * kept, because each call cancels the previous one.
 */
package com.ixlemex.ixlemex.ui.activity.ecard.result

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.microsoft.clarity.user.IsUserLoggedInUseCase
import com.microsoft.clarity.iv.BaseCoroutineViewModel as BaseSnackBarViewModel
import com.microsoft.clarity.iv.SingleLiveEvent as ObservableFlowValue
import com.microsoft.clarity.ecard.TrackECardPaymentResultUseCase
import com.ixlemex.domain.entity.common.AppResult
import com.ixlemex.domain.entity.ecard.result.ECardBuyResultEntity
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ECardPaymentResultViewModel @Inject constructor(
    private val trackECardPaymentResultUseCase: TrackECardPaymentResultUseCase,
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase
) : BaseSnackBarViewModel() {

    /**
     * This stays mutable only here and is read by the layout through getBuyResult;
     * prepareDiscountCode reads its current value.
     */
    private val buyResult = MutableLiveData<ECardBuyResultEntity>()
    private var trackingJob: Job? = null

    private val _closeEvent = ObservableFlowValue<Unit>()
    val closeEvent: ObservableFlowValue<Unit> get() = _closeEvent

    private val _loginRequiredEvent = ObservableFlowValue<Unit>()
    val loginRequiredEvent: ObservableFlowValue<Unit> get() = _loginRequiredEvent

    /**
     * The value is nullable because the result may be unset or may carry no discount code.
     */
    private val _discountCodeEvent = ObservableFlowValue<String?>()
    val discountCodeEvent: ObservableFlowValue<String?> get() = _discountCodeEvent

    fun getBuyResult(): LiveData<ECardBuyResultEntity> = buyResult

    fun startTracking(code: String?) {
        x(true)
        trackPayment(code)
    }

    fun triggerClose() {
        _closeEvent.q()
    }

    fun triggerLoginRequired() {
        _loginRequiredEvent.q()
    }

    fun prepareDiscountCode() {
        // If this is called before any result has been published, null is emitted.
        _discountCodeEvent.value = buyResult.value?.oncbDiscountCode
    }

    private fun trackPayment(code: String?) {
        if (code.isNullOrEmpty()) {
            // A null or empty code publishes a placeholder result, and nothing is tracked.
            buyResult.value = ECardBuyResultEntity(-1, 0, false, null, null, null, null)
            // Cancelling here stops an earlier job from overwriting the placeholder later.
            trackingJob?.cancel()
            x(false)
            return
        }
        trackingJob?.cancel()
        trackingJob = viewModelScope.launch {
            // The login check comes before the use-case call, so a user who is not logged in
            // triggers no request.
            if (!isUserLoggedInUseCase()) {
                v("\u062e\u0637\u0627 \u062f\u0631 \u0627\u062d\u0631\u0627\u0632 \u0647\u0648\u06cc\u062a")
                triggerLoginRequired()
                x(false)
                return@launch
            }
            // The code cannot be null here, because null and empty codes returned earlier.
            when (val result = trackECardPaymentResultUseCase.trackECardPayment(code!!)) {
                is AppResult.Success -> {
                    buyResult.value = result.data
                    x(false)
                }

                is AppResult.Error -> {
                    // Codes 401 and 403 are handled alike, with a fixed message and a
                    // login-required event. Any other status shows the server's message. An error
                    // never changes buyResult.
                    when (result.statusCode) {
                        403 -> {
                            v("\u062e\u0637\u0627 \u062f\u0631 \u0627\u062d\u0631\u0627\u0632 \u0647\u0648\u06cc\u062a")
                            triggerLoginRequired()
                        }

                        401 -> {
                            v("\u062e\u0637\u0627 \u062f\u0631 \u0627\u062d\u0631\u0627\u0632 \u0647\u0648\u06cc\u062a")
                            triggerLoginRequired()
                        }

                        else -> {
                            v(result.message)
                        }
                    }
                    x(false)
                }

                else -> {
                    v("\u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647 \u0627\u0633\u062a")
                    x(false)
                }
            }
        }
    }
}

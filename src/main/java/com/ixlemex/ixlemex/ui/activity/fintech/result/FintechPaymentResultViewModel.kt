/*
 * Fetches the payment status for one trace id and publishes the outcome as LiveData for the result
 * screen. The `init` method starts a coroutine in `viewModelScope` that calls
 * `getPayStatusUseCase`. A Success whose status is Succeed publishes the returned entity and its
 * payee id. Any other status, or an Error, publishes a fixed Failed entity. Both of those branches
 * report to `eventTracker`, and `x` is called with true before the request and with false in every
 * branch after it.
 */
package com.ixlemex.ixlemex.ui.activity.fintech.result

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.microsoft.clarity.dp.EventTracker
import com.microsoft.clarity.iv.BaseCoroutineViewModel as BaseViewModel
import com.microsoft.clarity.iv.SingleLiveEvent as ObservableFlowValue
import com.microsoft.clarity.sn.GetPayStatusUseCase
import com.ixlemex.domain.entity.common.AppResult
import com.ixlemex.domain.entity.enums.FintechPayResultEnum
import com.ixlemex.domain.entity.fintech.result.FintechPayResultEntity
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FintechPaymentResultViewModel @Inject constructor(
    private val getPayStatusUseCase: GetPayStatusUseCase,
    private val eventTracker: EventTracker
) : BaseViewModel() {
    val payResult = MutableLiveData<FintechPayResultEntity>()
    val payeeId = ObservableFlowValue<Long>()
    val closeEvent = ObservableFlowValue<Unit>()
    val image = ObservableFlowValue<String>()

    fun init(traceId: String) {
        x(true)
        viewModelScope.launch {
            val result = getPayStatusUseCase.getPayStatus(traceId)
            when (result) {
                is AppResult.Success -> {
                    // A null data or any status other than Succeed takes the failure branch, which
                    // still passes the possibly null data to `trackFailure`.
                    if (result.data?.status == FintechPayResultEnum.Succeed) {
                        payResult.value = result.data
                        x(false)
                        // -1L is used when data or its `payeeId` is null.
                        payeeId.value = result.data?.payeeId ?: -1L
                        result.data?.let { eventTracker.trackSuccess(it) }
                    } else {
                        payResult.value = FintechPayResultEntity(0, 0, FintechPayResultEnum.Failed, 1L)
                        x(false)
                        eventTracker.trackFailure(result.data)
                    }
                }

                is AppResult.Error -> {
                    // The Error branch builds the same Failed entity as a non-Succeed success, so
                    // observers of `payResult` cannot tell a network or server error from a failed
                    // payment.
                    payResult.value = FintechPayResultEntity(0, 0, FintechPayResultEnum.Failed, 1L)
                    eventTracker.trackFailure(null)
                    x(false)
                }
                else -> x(false)
            }
        }
    }

    fun dismissCloseEvent() {
        closeEvent.q()
    }
}

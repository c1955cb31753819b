/*
 * Decides whether to show the fintech landing. On init it asks a use case whether the landing was
 * already seen, and either fires the one-shot close event or collects a flow of AppResult values
 * for the landing. An inner FlowCollector handles each emission: it publishes data into landing,
 * fires close for onboarded users, and calls the base-class helpers in a fixed order per result
 * type. dismiss fires close directly.
 */
package com.ixlemex.ixlemex.ui.activity.fintech.landing

import androidx.lifecycle.viewModelScope
import com.microsoft.clarity.iv.BaseCoroutineViewModel
import com.microsoft.clarity.iv.SingleLiveEvent
import androidx.lifecycle.MutableLiveData
import com.ixlemex.domain.entity.common.AppResult
import com.ixlemex.domain.entity.fintech.landing.FintechLandingEntity
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FintechLandingViewModel @Inject constructor(
    private val getFintechLandingUseCase: com.microsoft.clarity.pn.GetFintechLandingUseCase,
    private val hasUserSeenFintechLandingUseCase: com.microsoft.clarity.qn.HasUserSeenFintechLandingUseCase,
) : BaseCoroutineViewModel() {

    val landing = MutableLiveData<FintechLandingEntity>()
    val closeEvent = SingleLiveEvent<Unit>()

    /**
     * Holds the current init coroutine so that calling init again cancels an earlier check or
     * collection before starting a new one.
     */
    private var job: Job? = null

    /**
     * Cancels any running load. If the user has already seen the fintech landing the close
     * event is fired; otherwise the landing details are fetched.
     */
    fun init() {
        job?.cancel()
        job = viewModelScope.launch {
            if (hasUserSeenFintechLandingUseCase.a()) {
                closeEvent.q()
            } else {
                fetchLanding()
            }
        }
    }

    fun dismiss() {
        closeEvent.q()
    }

    private suspend fun fetchLanding() {
        x(true)
        // collect suspends until the flow completes, so the job stays active while results keep
        // arriving, and cancelling it stops handling them.
        getFintechLandingUseCase.getLanding().collect(ResultCollector())
    }

    private inner class ResultCollector : FlowCollector<AppResult<FintechLandingEntity?>> {

        override suspend fun emit(value: AppResult<FintechLandingEntity?>) {
            handleResult(value)
        }

        private suspend fun handleResult(result: AppResult<FintechLandingEntity?>) {
            when (result) {
                is AppResult.Loading -> {
                    u(false)
                    // A Loading result that already carries data skips x(true), while u(false)
                    // runs in both cases.
                    if (result.data == null) {
                        x(true)
                    }
                }

                is AppResult.Success -> {
                    landing.setValue(result.data)
                    // b() runs on every Success, before the onboarded check, even when data is
                    // null.
                    hasUserSeenFintechLandingUseCase.b()

                    // Close fires only for non-null data with isCurrentUserOnboarded set, and
                    // landing still receives the entity first.
                    result.data?.let { landing ->
                        if (landing.isCurrentUserOnboarded) {
                            closeEvent.q()
                        }
                    }

                    x(false)
                    w(false)
                }

                is AppResult.SuccessEmpty -> {
                    u(true)
                    x(false)
                    w(false)
                }

                is AppResult.Error -> {
                    // Unlike Success and SuccessEmpty, Error calls only x(false) after v and
                    // leaves w untouched.
                    v(result.message)
                    x(false)
                }
            }
        }
    }
}

/*
 * Hilt-injected view model for a fintech payment result. It holds a pay-status use case, a private
 * one-shot finish event and a private pay-result LiveData.
 */
package com.ixlemex.ixlemex.ui.activity.fintech.result

import com.microsoft.clarity.iv.BaseCoroutineViewModel
import com.microsoft.clarity.iv.SingleLiveEvent
import com.microsoft.clarity.sn.GetPayStatusUseCase
import androidx.lifecycle.MutableLiveData
import com.ixlemex.domain.entity.fintech.result.FintechPayResultEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FintechPayResultViewModel @Inject constructor(
    private val getPayStatusUseCase: GetPayStatusUseCase,
) : BaseCoroutineViewModel() {
    private val finishEvent = SingleLiveEvent<Unit>()
    private val payResult = MutableLiveData<FintechPayResultEntity>()
}

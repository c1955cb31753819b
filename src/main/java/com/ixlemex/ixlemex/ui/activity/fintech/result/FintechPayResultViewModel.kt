package com.ixlemex.ixlemex.ui.activity.fintech.result

import com.microsoft.clarity.iv.e
import com.microsoft.clarity.iv.g
import com.microsoft.clarity.sn.a_2
import androidx.lifecycle.MutableLiveData
import com.ixlemex.domain.entity.fintech.result.FintechPayResultEntity

/**
 * Both fields are private, so nothing outside this class can observe them.
 */
class FintechPayResultViewModel(
    private val getPayStatusUseCase: a_2,
) : e() {
    private val finishEvent = g<Unit>()
    private val payResult = MutableLiveData<FintechPayResultEntity>()
}

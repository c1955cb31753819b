package com.ixlemex.ixlemex.ui.activity.fintech.result

import com.microsoft.clarity.iv.e
import com.microsoft.clarity.iv.g
import com.microsoft.clarity.sn.a_2
import androidx.lifecycle.MutableLiveData
import com.ixlemex.domain.entity.fintech.result.FintechPayResultEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Both fields are private, so nothing outside this class can observe them.
 */
@HiltViewModel
class FintechPayResultViewModel @Inject constructor(
    private val getPayStatusUseCase: a_2,
) : e() {
    private val finishEvent = g<Unit>()
    private val payResult = MutableLiveData<FintechPayResultEntity>()
}

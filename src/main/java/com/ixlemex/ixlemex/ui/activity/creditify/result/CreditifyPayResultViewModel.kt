package com.ixlemex.ixlemex.ui.activity.creditify.result

import androidx.lifecycle.viewModelScope
import com.microsoft.clarity.iv.BaseCoroutineViewModel
import com.microsoft.clarity.iv.SingleLiveEvent
import com.microsoft.clarity.sn.GetPayStatusUseCase
import androidx.lifecycle.MutableLiveData
import com.ixlemex.domain.entity.common.AppResult
import com.ixlemex.domain.entity.enums.FintechPayResultEnum
import com.ixlemex.domain.entity.fintech.result.FintechPayResultEntity
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CreditifyPayResultViewModel @Inject constructor(private val payStatusUseCase: GetPayStatusUseCase) : BaseCoroutineViewModel() {

    val payResult = MutableLiveData<FintechPayResultEntity>()

    val backPressEvent = SingleLiveEvent<Unit>()


    fun fetchPayStatus(traceId: String) {
        viewModelScope.launch {
            val resultInfo = payStatusUseCase.getPayStatus(traceId)
            when (resultInfo) {
                is AppResult.Success -> {
                    // Any returned status is published so the screen can show it. Null data
                    // goes through the base view model's back event.
                    if (resultInfo.data != null)
                        payResult.setValue(resultInfo.data)
                    else
                        q().q()
                }

                else -> {
                    // Failure goes through the base view model's back event
                    q().q()
                }
            }

        }
    }

    /**
     * The fragment answers this by returning to the main screen rather than popping.
     */
    fun requestBack() {
        backPressEvent.q()
    }

}

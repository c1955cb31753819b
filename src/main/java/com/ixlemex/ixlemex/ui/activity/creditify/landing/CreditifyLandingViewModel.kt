/*
 * Loads the Creditify landing content and the user's enrollment state for a landing screen. init
 * starts both loads concurrently in viewModelScope, waits for both, and wraps them in x(true) and
 * x(false). Landing data reaches observers through the landing LiveData, while the enrollment
 * state is kept in enrollState, which only this class can write. Error results from either call
 * are passed to v.
 */
package com.ixlemex.ixlemex.ui.activity.creditify.landing

import androidx.lifecycle.viewModelScope
import me.tatarka.bindingcollectionadapter2.ItemBinding
import com.microsoft.clarity.iv.BaseCoroutineViewModel
import androidx.lifecycle.MutableLiveData
import com.microsoft.clarity.um.GetCreditifyLandingUseCase
import com.ixlemex.domain.entity.common.AppResult
import com.ixlemex.domain.entity.creditify.landing.CreditifyLandingDetailEntity
import com.ixlemex.domain.entity.creditify.landing.CreditifyLandingEntity
import com.ixlemex.domain.entity.enums.CreditifyEnrollStateEnum
import com.ixlemex.ixlemex.R
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CreditifyLandingViewModel @Inject constructor(
    private val getLandingUseCase: GetCreditifyLandingUseCase,
    private val getUserStateUseCase: com.microsoft.clarity.vm.GetUserStateUseCase
) : BaseCoroutineViewModel() {

    val landing: MutableLiveData<CreditifyLandingEntity> = MutableLiveData()

    /**
     * Stays null until getUserState receives a Success result.
     */
    var enrollState: CreditifyEnrollStateEnum? = null
        private set

    val itemAdapter: ItemBinding<CreditifyLandingDetailEntity> = ItemBinding.of(2, R.layout.item_creditify_landing)

    /**
     * Returns 0 when landing has no value or its pages list is null or empty; otherwise it returns
     * the list size, so three pages give 3.
     */
    val pageCount: Int
        get() {
            val pages = landing.getValue()?.pages
            return if (pages.isNullOrEmpty()) 0 else landing.getValue()!!.pages.size
        }

    fun init() {
        viewModelScope.launch {
            x(true)

            val stateJob = async { getUserState() }
            val landingJob = async { getLandingData() }

            // Both awaits finish before x(false), so it runs only after both loads complete, in
            // whichever order they finish.
            stateJob.await()
            landingJob.await()

            x(false)
        }
    }

    private suspend fun getLandingData() {
        // Any result other than Success or Error, such as SuccessEmpty, leaves landing unchanged.
        when (val result = getLandingUseCase.a()) {
            is AppResult.Success -> landing.setValue(result.data)
            is AppResult.Error -> v(result.message)
            else -> {}
        }
    }

    private suspend fun getUserState() {
        // Unlike the landing load, an empty success here is reported through v with a fixed
        // message instead of being ignored.
        when (val result = getUserStateUseCase.getUserState()) {
            is AppResult.Success -> enrollState = result.data as CreditifyEnrollStateEnum
            is AppResult.Error -> v(result.message)
            is AppResult.SuccessEmpty -> v("خطایی رخ داده است")
            else -> {}
        }
    }
}

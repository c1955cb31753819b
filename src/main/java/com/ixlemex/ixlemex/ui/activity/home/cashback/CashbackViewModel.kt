/*
 * Holds the cashback screen's state. It loads home sections through GetHomeUseCase on the IO
 * dispatcher and publishes them in LiveData, checks whether a logged-in user has bank cards, and
 * exposes one-shot events for login, retry and pending actions. Login status depends on whether
 * dataRepository.d1() throws UserNotLoggedInException.
 */
package com.ixlemex.ixlemex.ui.activity.home.cashback

import androidx.lifecycle.viewModelScope
import com.microsoft.clarity.iv.BaseCoroutineViewModel
import com.microsoft.clarity.iv.SingleLiveEvent
import com.microsoft.clarity.po.b
import androidx.lifecycle.MutableLiveData
import com.microsoft.clarity.wn.GetHomeUseCase
import com.ixlemex.domain.entity.common.AppResult
import com.ixlemex.domain.entity.home.generals.GeneralHomeEntity
import com.ixlemex.ixlemex.exception.UserNotLoggedInException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class CashbackViewModel @Inject constructor(
    private val getHomeUseCase: GetHomeUseCase,
    private val getBankCardUseCase: com.microsoft.clarity.im.GetBankCardsUseCase,
    private val dataRepository: b,
    private val eventTracker: com.microsoft.clarity.dp.EventTracker,
) : BaseCoroutineViewModel() {

    val cashbackHomeData = MutableLiveData<List<GeneralHomeEntity>>()
    /**
     * Starts false, so observers see no bank cards until getBankCardsStatus posts a result;
     * logged-out users are also reset to false.
     */
    val bankCardStatus = MutableLiveData(false)
    val loginEvent = SingleLiveEvent<Unit>()
    val retryEvent = SingleLiveEvent<Unit>()
    val pendingActionEvent = SingleLiveEvent<Unit>()

    fun getBankCardsStatus() {
        viewModelScope.launch(Dispatchers.IO) {
            if (!isUserLoggedIn()) {
                // postValue is needed here because this runs on the IO dispatcher, where setValue
                // would throw.
                bankCardStatus.postValue(false)
                return@launch
            }

            // A null customerID falls back to the empty string instead of skipping the request.
            val customerId = dataRepository.d1().customerID ?: ""
            val request = getBankCardUseCase.a(customerId)
            bankCardStatus.postValue(request)
            // Runs only after the card result is posted, and is skipped for logged-out users.
            clearCache()
        }
    }

    fun getCashbackHome(latitude: Double?, longitude: Double?) {
        u(false)
        x(true)
        viewModelScope.launch(Dispatchers.IO) {
            val request = getHomeUseCase.a(latitude, longitude)
            // setValue may only be called on the main thread, so the result is delivered there.
            withContext(Dispatchers.Main) {
                // Every outcome except Loading calls x(false); SuccessEmpty also calls u(true),
                // the opposite of the u(false) made before the request.
                when(request){
                    is AppResult.Success -> {
                        cashbackHomeData.setValue(request.data)
                        x(false)
                    }
                    is AppResult.Error -> {
                        v(request.message)
                        x(false)
                    }
                    is AppResult.SuccessEmpty -> {
                        x(false)
                        u(true)
                    }
                    is AppResult.Loading -> {
                        x(true)
                    }
                }
            }
        }
    }

    fun notifyPendingAction() {
        pendingActionEvent.q()
    }

    fun notifyRetry() {
        retryEvent.q()
    }

    fun notifyLogin() {
        loginEvent.q()
    }

    fun getCustomerId(): String = dataRepository.e0()

    fun trackEvent() {
        eventTracker.S()
    }

    fun clearCache() {
        dataRepository.S0()
    }

    // Reading the user throws when nobody is logged in.
    fun isUserLoggedIn() = try {
        dataRepository.d1()
        true
    } catch (e: UserNotLoggedInException) {
        false
    }

}

/*
 * Backs the home screen: it keeps a notification count fed from a flow, reports login, token and
 * pending state, picks the start destination for each navigation graph, and requests a TDC login
 * token. Several methods call p() and return its result unchanged. The notification collection is
 * kept in fetchJob so that only one runs at a time. The token request is an Rx chain whose result
 * is handled on callbacks that either store the token or log.
 */
package com.ixlemex.ixlemex.ui.activity.home

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.api.renderer.retro.ApiResponse
import com.ixlemex.ixlemex.data.model.TDCLoginTokenResponseModel
import com.ixlemex.ixlemex.exception.UserNotLoggedInException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class HomeViewModel @Inject constructor(
    dataRepository: com.microsoft.clarity.po.b,
    schedulerProvider: com.microsoft.clarity.ip.SchedulerProvider,
    eventTracker: com.microsoft.clarity.dp.EventTracker,
    private val getNotificationsUseCase: com.microsoft.clarity.do_.GetNotificationsUseCase,
    private val hasUserSeenFintechLandingUseCase: com.microsoft.clarity.qn.HasUserSeenFintechLandingUseCase
) : com.microsoft.clarity.iv.BaseViewModel<Any>(dataRepository, schedulerProvider, eventTracker) {

    /**
     * A plain flag that is only changed through setPending and read through isPending; nothing
     * else in this class uses it.
     */
    private var isPending: Boolean = false
    /**
     * Starts at 0 so observers get a value before fetchNotificationCounts has delivered anything.
     */
    private val notificationCount: MutableLiveData<Int> = MutableLiveData(0)
    /** The customer's credit, shown on the profile pages. */
    val creditAmount: MutableLiveData<Int> = MutableLiveData()
    /**
     * Holds the current notification collection so a later call can cancel it; null until the
     * first fetch.
     */
    private var fetchJob: Job? = null

    companion object {
        private val TAG = HomeViewModel::class.java.simpleName
    }

    fun fetchNotificationCounts() {
        // Cancel a running collection before starting a new one
        fetchJob?.cancel()
        
        // Without the cancel above, each call would add another collector writing to the same
        // LiveData. viewModelScope runs on the main dispatcher, so setValue is allowed here, and
        // the job ends when the view model is cleared.
        fetchJob = viewModelScope.launch {
            getNotificationsUseCase.c().collect { count ->
                notificationCount.setValue(count)
            }
        }
    }

    fun getPendingCount(): Int {
        return p().r1()
    }

    fun getNotificationCount(): MutableLiveData<Int> {
        return notificationCount
    }

    /**
     * Maps each navigation graph to the destination it should open on; a null value means no
     * destination is chosen for that graph.
     */
    fun getNavigationTargets(): Map<Int, Int?> {
        val targets = mutableMapOf<Int, Int?>()
        
        targets[R.navigation.category_graph] = null
        // The cashback tab opens on its intro until the intro was gone through.
        targets[R.navigation.cashback_graph] = if (p().t0()) null else R.id.cashbackIntroPageStep1Fragment
        
        // The fintech tab opens on its chain-store page once the landing was seen, otherwise on
        // the landing page.
        val fintechDestination = if (hasUserSeenFintechLandingUseCase.a()) {
            R.id.fintechChainStoreFragment
        } else {
            R.id.fintechLandingFragment
        }
        targets[R.navigation.fintech_graph] = fintechDestination
        
        targets[R.navigation.nearme_graph] = null
        
        // A signed-out user gets the authentication screen instead of the profile page.
        val profileDestination = if (isUserLoggedIn()) {
            R.id.profilePageFragment
        } else {
            R.id.initialAuthenticationFragment
        }
        targets[R.navigation.profile_graph] = profileDestination
        
        targets[R.navigation.home_graph] = null
        
        return targets
    }

    fun isPending(): Boolean {
        return isPending
    }

    fun isTokenValid(): Boolean {
        return p().j0()
    }

    fun getTokenValue(): String {
        return p().e0()
    }

    fun clearUserData() {
        p().h0()
    }

    fun setPending(pending: Boolean) {
        isPending = pending
    }

    fun isUserLoggedIn(): Boolean {
        // d1() throws UserNotLoggedInException when no user is signed in
        return try {
            p().d1()
            true
        } catch (_: UserNotLoggedInException) {
            false
        }
    }

    /**
     * Success goes to onTdcLoginTokenResponse and any error to onTdcLoginTokenError, so a failed
     * request only logs and stores nothing.
     */
    fun loadTdcLoginToken() {
        o().add(p().e1()
            .subscribeOn(s().b())
            .observeOn(s().a())
            .subscribe(
                { onTdcLoginTokenResponse(it) },
                { onTdcLoginTokenError(it) }
            )
        )
    }

    private fun onTdcLoginTokenResponse(response: ApiResponse<TDCLoginTokenResponseModel>) {
        com.microsoft.clarity.uv.Logger.b(TAG, "TDC login token response received")
        // For example, if result is null, token is null, nothing is stored and the response's
        // error is logged instead.
        val token = response.result?.token
        if (!token.isNullOrEmpty()) {
            p().u0(response.result?.token!!)
        } else {
            com.microsoft.clarity.uv.Logger.b(TAG, "TDC login token response : {${response.error}} ")
        }
    }

    private fun onTdcLoginTokenError(e: Throwable) {
        com.microsoft.clarity.uv.Logger.b(TAG, "TDC login token response : {${e.message}} ")
    }
}

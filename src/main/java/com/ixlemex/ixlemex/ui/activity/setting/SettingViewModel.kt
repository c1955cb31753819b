/*
 * Backs SettingActivity: it checks login state, forwards customer details to q().f0, clears local
 * data and runs logout. The activity calls syncCustomerInfo, clearCustomerData and observeLogout
 * in that order; observeLogout subscribes to p().b1() and reports the result through r(). Only a
 * successful b1 leads to clearSession, which makes further p() calls and then runs a SessionOpener
 * with no-op handlers.
 */
package com.ixlemex.ixlemex.ui.activity.setting

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import com.microsoft.clarity.au.SettingNavigator
import com.microsoft.clarity.iv.BaseViewModel
import com.microsoft.clarity.uv.Logger
import com.ixlemex.data.local.IxlemexDatabase
import com.ixlemex.ixlemex.data.model.FeedbackManager
import com.ixlemex.ixlemex.data.model.SessionOpener
import com.ixlemex.ixlemex.exception.UserNotLoggedInException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@dagger.hilt.android.lifecycle.HiltViewModel
class SettingViewModel @javax.inject.Inject constructor(
    dataRepository: com.microsoft.clarity.po.b,
    schedulerProvider: com.microsoft.clarity.ip.SchedulerProvider,
    eventTracker: com.microsoft.clarity.dp.EventTracker,
    ixlemexDb: IxlemexDatabase,
    saveSessionUseCase: com.microsoft.clarity.ko.SaveSessionUseCase
) : BaseViewModel<SettingNavigator>(dataRepository, schedulerProvider, eventTracker) {
    /**
     * These two arguments are not passed to BaseViewModel, so they are kept here for
     * clearCustomerData and clearSession.
     */
    private val database = ixlemexDb
    private val saveSession = saveSessionUseCase

    fun observeLogout() {
        // The !! throws NullPointerException if r() returns null, here and in both callbacks.
        r()!!.a()
        o().add(
            p().b1()
                .subscribeOn(s().b())
                .observeOn(s().a())
                .subscribe(
                    {
                        q().B("actions", "success_logout")
                        // clearSession runs before P0, so its calls are made before the screen
                        // finishes.
                        clearSession()
                        r()!!.P0()
                    },
                    {
                        Logger.d(it)
                        // Returns the screen to the starting layout that onCreate applied.
                        r()!!.Y()
                    }
                )
        )
    }

    fun createFeedbackManager(activity: FragmentActivity): FeedbackManager =
        FeedbackManager(activity, p())

    fun syncCustomerInfo() {
        // isUserLoggedIn treats a UserNotLoggedInException from d1 as logged out; nothing catches
        // it here, so it reaches SettingActivity.logout.
        val customerInfo = p().d1()
        q().f0(
            customerInfo.firstName,
            customerInfo.lastName,
            null,
            customerInfo.email
        )
    }

    /**
     * Only UserNotLoggedInException yields false; any other exception from d1 propagates.
     */
    fun isUserLoggedIn(): Boolean = try {
        p().d1(); true
    } catch (exception: UserNotLoggedInException) {
        false
    }

    fun clearCustomerData() {
        // Runs on Dispatchers.IO inside viewModelScope, so the caller does not wait, and the work
        // is cancelled if the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            database.clearAllTables()
            p().M()
            p().F0()
            p().V0()
        }
    }

    private fun clearSession() {
        p().e()
        p().a1()
        p().t()
        p().Z0()
        p().W()
        // Both handlers ignore their input, so any session id or error passed to them is dropped.
        SessionOpener(
            p(),
            saveSession,
            NoOpStringHandler,
            NoOpErrorHandler
        ).run()
    }
}

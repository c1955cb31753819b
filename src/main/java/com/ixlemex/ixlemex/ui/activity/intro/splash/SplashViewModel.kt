/*
 * Runs splash-screen startup work through three independent entry points: getConfigs,
 * getFintechLanding and setWelcomeMessage. getConfigs and getFintechLanding run in GlobalScope, so
 * they keep running after the ViewModel is cleared. setWelcomeMessage runs in viewModelScope, so
 * it is cancelled when the ViewModel is cleared. No order among the three is enforced here.
 */
package com.ixlemex.ixlemex.ui.activity.intro.splash

import androidx.lifecycle.viewModelScope
import com.microsoft.clarity.iv.BaseCoroutineViewModel as BaseViewModel
import com.microsoft.clarity.config.ConfigUseCase
import com.microsoft.clarity.po.b as DataRepository
import com.microsoft.clarity.pn.GetFintechLandingUseCase as FintechLandingUseCase
import com.microsoft.clarity.launch.FirstLaunchOfAppUseCase
import com.microsoft.clarity.notification.AddNotificationUseCase
import com.microsoft.clarity.ip.SchedulerProvider
import com.microsoft.clarity.ko.SaveSessionUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val firstLaunchOfAppUsecase: FirstLaunchOfAppUseCase,
    private val addNotificationUsecase: AddNotificationUseCase,
    private val configUsecase: ConfigUseCase,
    private val dataRepository: DataRepository,
    private val schedulerProvider: SchedulerProvider,
    private val saveSessionUseCase: SaveSessionUseCase,
    private val getFintechLandingUseCase: FintechLandingUseCase
) : BaseViewModel() {

    private var disposables = io.reactivex.disposables.CompositeDisposable()

    /**
     * Load application configurations
     */
    fun getConfigs() {
        // Both steps run one after the other in a single coroutine, so the session read starts
        // only after configUsecase() returns, and an exception in the first step skips the second.
        GlobalScope.launch {
            // Load configurations
            configUsecase()
            // Get and save session
            val session = dataRepository.A0()
            saveSessionUseCase.b(session)
        }
    }

    /**
     * Load fintech landing data
     */
    fun getFintechLanding() {
        GlobalScope.launch {
            // The empty collect drops every emitted value. Collecting only makes the flow run, and
            // the coroutine ends when the flow completes.
            getFintechLandingUseCase.getLanding()
                .collect { }
        }
    }

    /**
     * Set welcome message for first app launch
     */
    fun setWelcomeMessage() {
        // The notification is added before markAsLaunched. If the coroutine is cancelled between
        // the two calls, the next launch still counts as the first one and adds the notification
        // again.
        viewModelScope.launch(Dispatchers.IO) {
            // Check if this is the first launch
            if (firstLaunchOfAppUsecase.isFirstLaunch()) {
                // Add welcome notification
                addNotificationUsecase.addWelcomeNotification()
                // Mark app as launched
                firstLaunchOfAppUsecase.markAsLaunched()
            }
        }
    }

    override fun onCleared() {
        // clear() disposes whatever the container holds but leaves it usable.
        disposables.clear()
        super.onCleared()
    }
    
    companion object {
        private val TAG = SplashViewModel::class.java.simpleName
    }
}

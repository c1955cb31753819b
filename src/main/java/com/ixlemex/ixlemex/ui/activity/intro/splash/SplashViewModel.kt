package com.ixlemex.ixlemex.ui.activity.intro.splash

import androidx.lifecycle.viewModelScope
import com.microsoft.clarity.base.BaseViewModel
import com.microsoft.clarity.config.ConfigUseCase
import com.microsoft.clarity.data.DataRepository
import com.microsoft.clarity.fintech.FintechLandingUseCase
import com.microsoft.clarity.launch.FirstLaunchOfAppUseCase
import com.microsoft.clarity.notification.AddNotificationUseCase
import com.microsoft.clarity.scheduler.SchedulerProvider
import com.microsoft.clarity.session.SaveSessionUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SplashViewModel(
    private val firstLaunchOfAppUsecase: FirstLaunchOfAppUseCase,
    private val addNotificationUsecase: AddNotificationUseCase,
    private val configUsecase: ConfigUseCase,
    private val dataRepository: DataRepository,
    private val schedulerProvider: SchedulerProvider,
    private val saveSessionUseCase: SaveSessionUseCase,
    private val getFintechLandingUseCase: FintechLandingUseCase
) : BaseViewModel() {

    private var disposables = com.microsoft.clarity.nx.a_2()

    /**
     * Load application configurations
     */
    fun getConfigs() {
        // The session id is read and saved only after configUsecase() returns. This runs in
        // GlobalScope, so onCleared does not cancel it.
        GlobalScope.launch {
            // Load configurations
            configUsecase()
            // Get and save session
            val session = dataRepository.getSessionId()
            saveSessionUseCase(session)
        }
    }

    /**
     * Load fintech landing data
     */
    fun getFintechLanding() {
        GlobalScope.launch {
            // The collect body is empty, so items are dropped; the work lies in collecting the
            // flow until it completes.
            getFintechLandingUseCase.getLanding()
                .collect { }
        }
    }

    /**
     * Set welcome message for first app launch
     */
    fun setWelcomeMessage() {
        // If addWelcomeNotification throws, markAsLaunched is skipped and the welcome is tried
        // again on the next launch.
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
        // Coroutines started with viewModelScope are cancelled by super.onCleared(); the
        // GlobalScope ones keep running.
        disposables.c()
        super.onCleared()
    }
    
    companion object {
        private val TAG = SplashViewModel::class.java.simpleName
    }
}

/*
 * Declares a Hilt-injected view model for sign-in and sign-up that adds no members of its own and
 * only hands its three injected dependencies to BaseViewModel.
 */
package com.ixlemex.ixlemex.ui.activity.signin

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.microsoft.clarity.iv.BaseViewModel

@HiltViewModel
class SignInAndSignUpViewModel @Inject constructor(
    dataRepository: com.microsoft.clarity.po.b,
    schedulerProvider: com.microsoft.clarity.ip.SchedulerProvider,
    eventTracker: com.microsoft.clarity.dp.EventTracker,
) : BaseViewModel<com.microsoft.clarity.iv.BaseNavigator>(dataRepository, schedulerProvider, eventTracker)

package com.ixlemex.ixlemex.ui.activity.signin

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.microsoft.clarity.iv.b

/**
 * Adds no members of its own; all three dependencies pass straight to b.
 */
@HiltViewModel
class SignInAndSignUpViewModel @Inject constructor(
    dataRepository: com.microsoft.clarity.po.b,
    schedulerProvider: com.microsoft.clarity.ip.b,
    eventTracker: com.microsoft.clarity.dp.a_2,
) : b<com.microsoft.clarity.iv.a_2>(dataRepository, schedulerProvider, eventTracker)

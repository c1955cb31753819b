/*
 * A Hilt-injected view model for NewsLettersEmailInputActivity with no behaviour of its own: it
 * passes the injected repository, scheduler provider and event tracker straight to BaseViewModel.
 */
package com.ixlemex.ixlemex.ui.activity.setting.newsletter.mailinput

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NewsLetterEmailInputViewModel @Inject constructor(
    dataRepository: com.microsoft.clarity.po.b,
    schedulerProvider: com.microsoft.clarity.ip.SchedulerProvider,
    eventTracker: com.microsoft.clarity.dp.EventTracker,
) : com.microsoft.clarity.iv.BaseViewModel<Any>(
    dataRepository,
    schedulerProvider,
    eventTracker,
) {
    companion object {
        private val TAG = NewsLetterEmailInputViewModel::class.java.simpleName
    }
}

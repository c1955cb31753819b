/*
 * Hilt-built view model for the newsletter email screen; it adds nothing beyond BaseViewModel,
 * which supplies attachView and the other shared behaviour.
 */
package com.ixlemex.ixlemex.ui.activity.setting.newsletter_email_input

import com.microsoft.clarity.po.b as DataRepository
import com.microsoft.clarity.dp.EventTracker
import com.microsoft.clarity.ip.SchedulerProvider
import com.ixlemex.ixlemex.ui.base.BaseView
import com.microsoft.clarity.iv.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NewsLetterEmailInputViewModel @Inject constructor
(dataRepository: DataRepository, schedulerProvider: SchedulerProvider, eventTracker: EventTracker) :
    BaseViewModel<BaseView?>(dataRepository, schedulerProvider, eventTracker) {
    companion object {
        private val TAG: String = NewsLetterEmailInputViewModel::class.java.getSimpleName()
    }
}

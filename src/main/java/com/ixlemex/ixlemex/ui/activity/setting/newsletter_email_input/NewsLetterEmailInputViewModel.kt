package com.ixlemex.ixlemex.ui.activity.setting.newsletter_email_input

import com.ixlemex.ixlemex.repository.DataRepository
import com.ixlemex.ixlemex.tracking.EventTracker
import com.ixlemex.ixlemex.scheduler.SchedulerProvider
import com.ixlemex.ixlemex.ui.base.BaseView
import com.ixlemex.ixlemex.ui.base.BaseViewModel

/**
 * Holds no state of its own. The activity attaches itself to it as a BaseView through
 * BaseViewModel.
 */
class NewsLetterEmailInputViewModel
(dataRepository: DataRepository, schedulerProvider: SchedulerProvider, eventTracker: EventTracker) :
    BaseViewModel<BaseView?>(dataRepository, schedulerProvider, eventTracker) {
    companion object {
        private val TAG: String = NewsLetterEmailInputViewModel::class.java.getSimpleName()
    }
}

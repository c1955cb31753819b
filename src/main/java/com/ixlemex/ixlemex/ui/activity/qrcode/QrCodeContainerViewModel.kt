package com.ixlemex.ixlemex.ui.activity.qrcode

import com.microsoft.clarity.iv.a_2
import com.microsoft.clarity.iv.b
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Adds nothing to b; its type parameter matches the activity's a_2.
 */
@HiltViewModel
class QrCodeContainerViewModel @Inject constructor(
    dataRepository: com.microsoft.clarity.po.b,
    schedulerProvider: com.microsoft.clarity.ip.b,
    eventTracker: com.microsoft.clarity.dp.a_2
) : b<a_2>(dataRepository, schedulerProvider, eventTracker)

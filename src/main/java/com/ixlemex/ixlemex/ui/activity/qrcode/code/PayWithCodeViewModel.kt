package com.ixlemex.ixlemex.ui.activity.qrcode.code

import com.microsoft.clarity.iv.b
import javax.inject.Inject

/**
 * Same base as the container's, but with Any as type parameter.
 */
class PayWithCodeViewModel @Inject constructor(
    dataRepository: com.microsoft.clarity.po.b,
    schedulerProvider: com.microsoft.clarity.ip.b,
    eventTracker: com.microsoft.clarity.dp.a_2
) : b<Any>(dataRepository, schedulerProvider, eventTracker)

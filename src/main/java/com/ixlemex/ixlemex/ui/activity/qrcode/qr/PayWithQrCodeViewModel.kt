package com.ixlemex.ixlemex.ui.activity.qrcode.qr

import com.microsoft.clarity.iv.b
import javax.inject.Inject

/**
 * Same as PayWithCodeViewModel apart from its name; type parameter Any.
 */
class PayWithQrCodeViewModel @Inject constructor(
    dataRepository: com.microsoft.clarity.po.b,
    schedulerProvider: com.microsoft.clarity.ip.b,
    eventTracker: com.microsoft.clarity.dp.a_2
) : b<Any>(dataRepository, schedulerProvider, eventTracker)

package com.ixlemex.ixlemex.ui.activity.qrcode.qr

import com.microsoft.clarity.iv.b
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Same as PayWithCodeViewModel apart from its name; type parameter Any.
 */
@HiltViewModel
class PayWithQrCodeViewModel @Inject constructor(
    dataRepository: com.microsoft.clarity.po.b,
    schedulerProvider: com.microsoft.clarity.ip.b,
    eventTracker: com.microsoft.clarity.dp.a_2
) : b<Any>(dataRepository, schedulerProvider, eventTracker)

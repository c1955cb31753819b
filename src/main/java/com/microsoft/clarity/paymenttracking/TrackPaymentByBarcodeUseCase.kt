package com.microsoft.clarity.paymenttracking

import com.ixlemex.domain.entity.common.AppResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The messages the payment service pushes while a barcode waits to be scanned (the address of
 * the screen to go to). No push service is connected here, so start() and stop() have nothing
 * to open or close and the flow brings no message.
 */
@Singleton
class TrackPaymentByBarcodeUseCase @Inject constructor() {
    private val messages = MutableSharedFlow<AppResult<String?>>()

    suspend fun start() {}

    suspend fun stop() {}

    operator fun invoke(): Flow<AppResult<String?>> = messages
}

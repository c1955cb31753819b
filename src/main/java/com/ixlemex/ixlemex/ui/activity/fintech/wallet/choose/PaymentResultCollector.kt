/*
 * Adapts the payment-tracking flow to the view model. Each emitted result goes to collectResult,
 * which logs successful payloads and pushes non-empty text to both message events; other result
 * types are ignored.
 */
package com.ixlemex.ixlemex.ui.activity.fintech.wallet.choose

import com.microsoft.clarity.uv.Logger as AppLogger
import com.ixlemex.domain.entity.common.AppResult
import kotlinx.coroutines.flow.FlowCollector

internal class PaymentResultCollector(private val model: ChoosePaymentMethodViewModel) :
    FlowCollector<AppResult<String?>> {
    override suspend fun emit(value: AppResult<String?>) {
        collectResult(value)
    }

    private fun collectResult(result: AppResult<String?>) {
        if (result is AppResult.Success) {
            AppLogger.log("MQTTManagerImpl", result.data)
            // Null or empty data stops here after logging, so neither message event fires.
            if (result.data.isNullOrEmpty())
                return
            model.primaryMessage.setValue(result.data!!)
            model.secondaryMessage.setValue(result.data!!)
        }
    }
}

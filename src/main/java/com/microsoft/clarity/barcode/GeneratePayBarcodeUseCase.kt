/*
 * Asks FintechApi for a payment barcode and maps the converted v4 response to an AppResult.
 */
package com.microsoft.clarity.barcode

import com.ixlemex.data.commons.DataConverters
import com.ixlemex.data.remote.api.FintechApi
import com.ixlemex.data.remote.dto.request.fintech.barcode.FintechGenerateBarcodeReqDTO
import com.ixlemex.data.remote.network.IxlemexNetwork
import com.ixlemex.domain.entity.common.AppResult
import com.ixlemex.domain.entity.enums.PayeeTypeEnum
import com.ixlemex.domain.entity.fintech.barcode.FintechBarcodeEntity
import com.ixlemex.domain.entity.fintech.paymethod.FintechPaymentMethodBaseEntity
import com.ixlemex.domain.entity.fintech.paymethod.FintechPaymentMethodECardEntity
import javax.inject.Inject

/**
 * The barcode the cashier scans to take a payment from the chosen method (lifetime in seconds).
 */
class GeneratePayBarcodeUseCase @Inject constructor(network: IxlemexNetwork) {
    /**
     * The API client is built once, when the use case is created.
     */
    private val api = network.create(FintechApi::class.java)

    suspend operator fun invoke(
        payeeId: Long,
        paymentMethod: FintechPaymentMethodBaseEntity,
        payeeType: PayeeTypeEnum
    ): AppResult<FintechBarcodeEntity> {
        // paymentMethodItemId is set only for an e-card method and is null for the others.
        val request = FintechGenerateBarcodeReqDTO(
            payeeId = payeeId,
            payeeType = payeeType.value,
            paymentMethod = paymentMethod.name,
            paymentMethodItemId = (paymentMethod as? FintechPaymentMethodECardEntity)?.id
        )
        // Nothing here catches; an exception from generateBarcode reaches the caller.
        val response = DataConverters.createFromV4Response(api.generateBarcode(request))
        val barcode = response.data?.attributes?.barcode
        // An error is checked first; a success with no barcode gives SuccessEmpty; otherwise the
        // lifetime goes to milliseconds, with 90 becoming 90000 and a missing lifetime becoming 0.
        return when {
            response.error -> AppResult.Error(response.message, response.code)
            barcode.isNullOrEmpty() -> AppResult.SuccessEmpty()
            else -> AppResult.Success(FintechBarcodeEntity(barcode, (response.data?.attributes?.lifetime ?: 0) * 1000L))
        }
    }
}

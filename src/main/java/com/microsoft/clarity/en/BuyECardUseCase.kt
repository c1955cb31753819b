/*
 * Holds two API clients made from one network: g() lists the payment gateways and c() asks for a
 * purchase's pay URL. Both pass the raw response through DataConverters.createFromV4Response and
 * map its data with toAppResult, so callers get an AppResult either way.
 */
package com.microsoft.clarity.en

import com.ixlemex.data.commons.DataConverters
import com.ixlemex.data.commons.toAppResult
import com.ixlemex.data.remote.api.ECardApi
import com.ixlemex.data.remote.api.PaymentApi
import com.ixlemex.data.remote.dto.request.ecard.pay.ECardPayBodyReqDTO
import com.ixlemex.data.remote.network.IxlemexNetwork
import com.ixlemex.domain.entity.common.AppResult
import com.ixlemex.domain.entity.enums.PaymentGatewayTypeEnum
import com.ixlemex.domain.entity.payment.gateway.PaymentGatewayEntity
import javax.inject.Inject

/**
 * Buying an e-card: g() the payment gateways, c() the purchase, answered with the gateway's pay
 * URL.
 */
class BuyECardUseCase @Inject constructor(network: IxlemexNetwork) {
    /**
     * Both clients are created once, when the use case is built.
     */
    private val eCardApi = network.create(ECardApi::class.java)
    private val paymentApi = network.create(PaymentApi::class.java)

    /**
     * mapNotNull drops entries with no attributes; for example, three entries of which one lacks
     * attributes give a list of two gateways.
     */
    suspend fun g(): AppResult<List<PaymentGatewayEntity>> =
        DataConverters.createFromV4Response(paymentApi.getPaymentGateWays()).toAppResult { list ->
            list.mapNotNull { data ->
                val gateway = data.attributes ?: return@mapNotNull null
                // A null name or enName becomes an empty string, and a null paymentType goes to
                // fromType as an empty string; icon stays nullable.
                PaymentGatewayEntity(
                    name = gateway.name ?: "",
                    enName = gateway.enName ?: "",
                    icon = gateway.icon,
                    type = PaymentGatewayTypeEnum.fromType(gateway.paymentType ?: "")
                )
            }
        }

    /**
     * The card's id and type, the gateway and the wallet flag all go in the request body. The
     * result holds payUrl, which may be null.
     */
    suspend fun c(eCardId: Long, eCardType: String, gateway: String, useWallet: Boolean): AppResult<String?> =
        DataConverters.createFromV4Response(eCardApi.getPaymentURL(ECardPayBodyReqDTO(eCardId, eCardType, gateway, useWallet)))
            .toAppResult { it.payUrl }
}

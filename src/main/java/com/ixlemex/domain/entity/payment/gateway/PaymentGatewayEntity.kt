/*
 * Models one payment gateway option, with a description chosen by its gateway type.
 */
package com.ixlemex.domain.entity.payment.gateway

import com.ixlemex.domain.entity.enums.PaymentGatewayTypeEnum
import java.io.Serializable

/**
 * Because isSelected is a mutable constructor property, it can be toggled in place and also counts
 * in equals and hashCode.
 */
data class PaymentGatewayEntity(
    val name: String,
    val enName: String,
    val icon: String?,
    val type: PaymentGatewayTypeEnum,
    var isSelected: Boolean = false
): Serializable {
    val getPaymentDescription: String
        get() {
            // Credit labels embed name, while Undefined returns a single space.
            return when(type){
                PaymentGatewayTypeEnum.Direct-> "پرداخت آنلاین"
                PaymentGatewayTypeEnum.Credit->  "پرداخت اعتباری $name"
                PaymentGatewayTypeEnum.Undefined->" "
            }
        }
}

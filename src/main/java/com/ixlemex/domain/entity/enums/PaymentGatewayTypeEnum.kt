/*
 * Maps gateway strings to payment gateway kinds; unknown text falls back to Undefined instead of
 * null, so callers get an entry for any input.
 */
package com.ixlemex.domain.entity.enums

enum class PaymentGatewayTypeEnum(val value: String) {
    Direct("direct"),
    Credit("credit"),
    Undefined("");
    companion object {
        private val map = PaymentGatewayTypeEnum.values().associateBy(PaymentGatewayTypeEnum::value)
        fun fromType(type: String) = map[type] ?: Undefined
    }
}

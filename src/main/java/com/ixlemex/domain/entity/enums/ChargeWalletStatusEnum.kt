/*
 * Resolves a wallet charge payment status string to a constant; value is private, so outside code
 * reaches it only through fromString.
 */
package com.ixlemex.domain.entity.enums

enum class ChargeWalletStatusEnum(
    private val value: String,
) {
    SuccessPayment(
        value = "success_payment",
    ),
    FailedPayment(
        value = "failed_payment",
    ),
    Undefined(
        value = "undefined",
    );

    companion object {
        private val map = values().associateBy(ChargeWalletStatusEnum::value)
        /**
         * Unknown strings give null, not Undefined.
         */
        fun fromString(type: String) = map[type]
    }
}

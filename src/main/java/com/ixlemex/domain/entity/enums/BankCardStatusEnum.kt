/*
 * Maps server bank-card status strings to enum constants through a lookup map built once from each
 * constant's value.
 */
package com.ixlemex.domain.entity.enums

enum class BankCardStatusEnum(
    val value: String
) {
    PartialConfirmed(
        value = "partial_confirmed"
    ),
    Pending(
        value = "pending"
    ),
    Confirmed(
        value = "confirmed"
    ),
    Deleting(
        value = "deleting"
    ),
    ValueNotFound(
        value = "unknown_value_fromServer"
    );

    companion object {
        private val map = values().associateBy(BankCardStatusEnum::value)
        /**
         * Returns null for an unknown string rather than ValueNotFound.
         */
        fun fromString(type: String) = map[type]
    }
}

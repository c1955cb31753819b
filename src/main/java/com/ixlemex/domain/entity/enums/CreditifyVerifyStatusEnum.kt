/*
 * Parses a verify status string into a constant; value is private, so it is used only by the
 * lookup map.
 */
package com.ixlemex.domain.entity.enums

enum class CreditifyVerifyStatusEnum(
    private val value: String,
) {
    Wait(value = "WAIT"),
    Rejected(value = "REJECTED"),
    Deactivate(value = "DEACTIVATE"),
    Enrolled(value = "ENROLLED"),
    NotFound(value = "NOT_FOUND"),
    Undefined(value = "UNDEFINED");

    companion object {
        private val map = values().associateBy(CreditifyVerifyStatusEnum::value)
        /**
         * Unknown strings give Undefined, never null.
         */
        fun fromString(type: String) = map[type] ?: Undefined
    }
}

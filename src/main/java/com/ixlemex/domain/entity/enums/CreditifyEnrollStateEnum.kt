/*
 * Parses an enrollment state string into a constant; the enum also implements Serializable.
 */
package com.ixlemex.domain.entity.enums

import java.io.Serializable

enum class CreditifyEnrollStateEnum(
    val value: String
) : Serializable {
    Whitelist(value = "whitelist"),
    Pending(value = "pending"),
    Approved(value = "approved"),
    Rejected(value = "rejected"),
    NotEnrolled(value = "not_enrolled"),
    Undefined(value = " ");

    companion object {
        private val map = values().associateBy(CreditifyEnrollStateEnum::value)
        /**
         * Unmatched strings fall back to Undefined, so callers never receive null.
         */
        fun fromString(type: String) = map[type] ?: Undefined
    }
}

/*
 * Parses a dossier cycle length string into a constant.
 */
package com.ixlemex.domain.entity.enums

enum class CreditifyDossierCycleLengthEnum(
    val value: String
) {
    Monthly(value = "MONTHLY"),
    ThreeMonthly(value = "THREE_MONTHLY"),
    SixMonthly(value = "SIX_MONTHLY"),
    Undefined(value = " ");

    companion object {
        private val map = values().associateBy(CreditifyDossierCycleLengthEnum::value)
        /**
         * Any unmatched string falls back to Undefined, so the result is never null.
         */
        fun fromString(type: String) = map[type] ?: Undefined
    }
}

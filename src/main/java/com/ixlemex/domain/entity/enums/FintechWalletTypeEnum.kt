/*
 * Maps wallet type strings such as "credit" to wallet kinds.
 */
package com.ixlemex.domain.entity.enums

enum class FintechWalletTypeEnum(val value: String) {
    Credit("credit"),
    Wallet("wallet"),
    ECard("ecard"),
    Undefined("-");

    companion object {
        private val map = FintechWalletTypeEnum.values().associateBy(FintechWalletTypeEnum::value)
        /**
         * Accepts null; null or unmatched text gives Undefined, because the lookup is exact and
         * case-sensitive.
         */
        fun fromString(type: String?) = map[type] ?: Undefined
    }
}

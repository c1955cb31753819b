/*
 * Maps the payee strings "chainstore" and "vendor" to payee kinds by exact match; unknown text
 * returns null, and the enum is Serializable.
 */
package com.ixlemex.domain.entity.enums

import java.io.Serializable

enum class PayeeTypeEnum (val value: String) : Serializable {
    ChainStore("chainstore"),
    Vendor("vendor");
    companion object {
        private val map = PayeeTypeEnum.values().associateBy(PayeeTypeEnum::value)
        fun fromString(type: String) = map[type]
    }
}

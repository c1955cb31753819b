/*
 * Holds an IBAN, bank name, owners and deposit status; toString gives only the IBAN, or an empty
 * string when it is null.
 */
package com.ixlemex.domain.entity.shaba

data class ShabaEntity(
    var IBAN: String? = null,
    val bankName: String? = null,
    val depositOwners: List<DepositOwnerEntity>? = null,
    val depositStatus: String? = null,
) {
    override fun toString(): String = IBAN ?: ""
}

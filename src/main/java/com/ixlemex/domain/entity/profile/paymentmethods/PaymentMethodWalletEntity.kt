/*
 * Serializable wallet record; icon and balance are reassignable, other fields are fixed.
 */
package com.ixlemex.domain.entity.profile.paymentmethods

import java.io.Serializable

data class PaymentMethodWalletEntity(
    val id: Long,
    val name: String,
    val title: String,
    var icon: String?,
    var balance: Long?,
    val style: PaymentMethodWalletStyleEntity
) : Serializable {

    /**
     * False only for this exact name; the comparison is case-sensitive.
     */
    fun isDeActivable(): Boolean {
        return name != "ixlemex_wallet"
    }

    fun isTallyCredit(): Boolean {
        return name == "tally_wallet"
    }
}

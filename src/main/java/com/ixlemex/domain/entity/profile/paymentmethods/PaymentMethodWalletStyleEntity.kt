/*
 * Serializable colour set for a wallet; each colour string may be null.
 */
package com.ixlemex.domain.entity.profile.paymentmethods

import java.io.Serializable

data class PaymentMethodWalletStyleEntity(
    val gradientStartColor: String?,
    val gradientEndColor: String?,
    val textColor: String?
) : Serializable

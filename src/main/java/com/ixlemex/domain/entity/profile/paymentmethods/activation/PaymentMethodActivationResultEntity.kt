/*
 * Serializable activation outcome: a required success flag and wallet name, with optional balance,
 * wallet icon and message.
 */
package com.ixlemex.domain.entity.profile.paymentmethods.activation

import java.io.Serializable

data class PaymentMethodActivationResultEntity(
    val success: Boolean,
    val balance: Int?,
    val walletName: String,
    val walletIcon: String?,
    val message: String?
) : Serializable {}

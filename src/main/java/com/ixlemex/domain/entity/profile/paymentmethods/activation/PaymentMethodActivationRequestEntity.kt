/*
 * Serializable holder for an activation request's nullable result flag and redirect URL.
 */
package com.ixlemex.domain.entity.profile.paymentmethods.activation

import java.io.Serializable

data class PaymentMethodActivationRequestEntity(
    val result: Boolean?,
    val redirectUrl: String?
) : Serializable {}

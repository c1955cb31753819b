/*
 * Immutable, Java-serializable payment card record; only icon and balance may be null.
 */
package com.ixlemex.domain.entity.profile.paymentmethods

import java.io.Serializable

data class PaymentMethodECardEntity(
    val id: Long,
    val name: String,
    val title: String,
    val icon: String?,
    val isActive: Boolean,
    val balance: Long?
) : Serializable

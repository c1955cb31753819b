/*
 * Serializable value holding a customer's bank name, optional deposit status, IBAN and holder's
 * first and last name.
 */
package com.ixlemex.domain.entity.customer

import java.io.Serializable

data class CustomerShebaEntity(
    val bankName:String,
    val depositStatus:String? = null,
    val iBAN: String?,
    val firstName: String?,
    val lastName: String?
) : Serializable

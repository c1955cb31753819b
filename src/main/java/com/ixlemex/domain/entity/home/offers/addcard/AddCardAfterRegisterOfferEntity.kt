/*
 * Carries an offer's title, body text, description and show flag as a Java-Serializable value.
 */
package com.ixlemex.domain.entity.home.offers.addcard

import java.io.Serializable

data class AddCardAfterRegisterOfferEntity(
    val bodyText: String,
    val description: String,
    val show: Boolean,
    val title: String
) : Serializable

/*
 * Bundles the payment-method rows shown on a page with optional detailed data, which stays
 * replaceable after construction.
 */
package com.ixlemex.domain.entity.profile.paymentmethods

import java.io.Serializable
import java.util.ArrayList

data class ProfileMainPaymentMethodPageEntity(
    val viewPaymentMethodList: ArrayList<ProfilePaymentMethodListEntity>,
    var paymentMethodData: ProfilePaymentMethodEntity?
) : Serializable

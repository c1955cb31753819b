package com.microsoft.clarity.directions

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.microsoft.clarity.walletnav.EWalletFragmentArgs
import com.ixlemex.domain.entity.profile.paymentmethods.ProfilePaymentMethodEntity
import com.ixlemex.ixlemex.R

/**
 * The moves of the profile's payment methods: toPayment() the wallets with the loaded payment
 * methods, toAddPayment() the customer's discount codes.
 */
object ProfileNavigationActions {
    @JvmStatic
    fun toPayment(paymentMethods: ProfilePaymentMethodEntity): NavDirections =
        Directions(R.id.action_paymentMethodsFragment_to_eWalletFragment, EWalletFragmentArgs(paymentMethods).toBundle())

    @JvmStatic
    fun toAddPayment(): NavDirections = ActionOnlyNavDirections(R.id.action_paymentMethodsFragment_to_myIxlemexFragment)

    /** A move with its arguments. */
    data class Directions(override val actionId: Int, override val arguments: android.os.Bundle) : NavDirections
}

package com.microsoft.clarity.args

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixlemex.ixlemex.R

/**
 * Where the e-card payment result goes when closed: the customer's bought e-cards.
 */
object ECardRoutes {
    fun resultDirections(): NavDirections = ActionOnlyNavDirections(R.id.action_eCardPaymentResultFragment_to_usedECardFragment)
}

package com.microsoft.clarity.ecard

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixlemex.ixlemex.R
import com.microsoft.clarity.args.ECardPaymentResultArgs

/**
 * Where the e-card payment goes once paid from the wallet: the payment result, with the reference
 * the purchase returned.
 */
object ECardNavigation {
    fun actionToGateway(code: String?): NavDirections =
        Action(R.id.action_eCardPaymentFragment_to_eCardPaymentResultFragment, ECardPaymentResultArgs(code).toBundle())

    private data class Action(override val actionId: Int, override val arguments: Bundle) : NavDirections
}

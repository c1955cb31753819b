package com.microsoft.clarity.jr

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixlemex.ixlemex.R

/**
 * The moves of the in-store payment result: a() home, c() the feedback on the payee paid.
 */
object FintechPaymentResultFragmentDirections {
    @JvmStatic
    fun a(): NavDirections = ActionOnlyNavDirections(R.id.action_fintechPaymentResultFragment_to_home_graph)

    @JvmStatic
    fun c(payeeId: Long): NavDirections =
        Directions(R.id.action_fintechPaymentResultFragment_to_paymentFeedbackBottomSheet, Bundle().apply { putLong(PAYMENT_ID, payeeId) })

    const val PAYMENT_ID = "paymentId"

    /** A move with its arguments. */
    data class Directions(override val actionId: Int, override val arguments: Bundle) : NavDirections
}

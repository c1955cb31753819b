package com.microsoft.clarity.feedback

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixlemex.ixlemex.R

/**
 * The moves of the feedback sheet: on to the screen that thanks for the feedback.
 */
object FeedbackFragmentDirections {
    @JvmStatic
    fun actionFeedbackFragmentToPaymentRequestSubmitSuccessFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_feedbackFragment_to_paymentRequestSubmitSuccessFragment)
}

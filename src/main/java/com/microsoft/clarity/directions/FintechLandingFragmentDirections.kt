package com.microsoft.clarity.directions

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixlemex.ixlemex.R

/**
 * The moves of the in-store payment landing: actionClose() on to the chain stores, the landing
 * taken off the back stack.
 */
object FintechLandingFragmentDirections {
    @JvmStatic
    fun actionClose(): NavDirections = ActionOnlyNavDirections(R.id.action_close)
}

package com.microsoft.clarity.ur

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixlemex.ixlemex.R

/**
 * The moves of the default home page: a() to the basket.
 */
object DefaultHomePageFragmentDirections {
    fun a(): NavDirections = ActionOnlyNavDirections(R.id.action_defaultHomePageFragment_to_basketFragment)
}

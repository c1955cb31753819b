package com.microsoft.clarity.xr

import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixlemex.ixlemex.R

/**
 * The moves of the near-me map page: a() to the basket, b() to a vendor.
 */
object OldNearMeFragmentDirections {
    fun a(): NavDirections = ActionOnlyNavDirections(R.id.action_nearMeFragment_to_basketFragment)

    fun b(vendorId: Long): NavDirections = object : NavDirections {
        override val actionId: Int = R.id.action_nearMeFragment_to_vendorFragment

        override val arguments = bundleOf("vendorId" to vendorId)
    }
}

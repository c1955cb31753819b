package com.microsoft.clarity.ls

import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixlemex.ixlemex.R

/**
 * The moves of the near-me screen: a() to the near-me page of all vendors, b() to a chain store,
 * c() to a vendor.
 */
object NearMeFragmentDirections {
    fun a(): NavDirections = ActionOnlyNavDirections(R.id.action_newNearMeFragment_to_nearMeFragment)

    fun b(id: Long): NavDirections = object : NavDirections {
        override val actionId: Int = R.id.action_newNearMeFragment_to_chainStoreFragment

        override val arguments = bundleOf("id" to id)
    }

    fun c(vendorId: Long): NavDirections = object : NavDirections {
        override val actionId: Int = R.id.action_newNearMeFragment_to_vendorFragment

        override val arguments = bundleOf("vendorId" to vendorId)
    }
}

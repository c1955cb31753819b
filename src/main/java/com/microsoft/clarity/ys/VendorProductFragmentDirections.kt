package com.microsoft.clarity.ys

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixlemex.ixlemex.R

/**
 * Where the vendor products screen goes: a() the basket.
 */
object VendorProductFragmentDirections {
    fun a(): NavDirections = ActionOnlyNavDirections(R.id.action_vendorProductFragment_to_basketFragment)
}

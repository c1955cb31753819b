package com.microsoft.clarity.eq

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixlemex.ixlemex.R

/**
 * Where the credit payment result goes: b() out of the credit screens.
 */
object CredititfyPayResultFragmentDirections {
    @JvmStatic
    fun b(): NavDirections = ActionOnlyNavDirections(R.id.action_creditifyPayResultFragment_pop)
}

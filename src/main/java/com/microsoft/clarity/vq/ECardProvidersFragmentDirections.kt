/*
 * Builds the navigation actions that leave the e-card providers screen: a pop action with no
 * arguments, and a move to a provider's detail carrying its id and slug in a bundle.
 */
package com.microsoft.clarity.vq

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixlemex.ixlemex.R
import com.microsoft.clarity.ecard.ECardProviderDetailFragmentArgs

/**
 * Where the providers screen goes: a.a() out of the e-card screens, a.b() a provider's cards.
 */
class ECardProvidersFragmentDirections {
    companion object a {
        @JvmStatic
        fun a(): NavDirections = ActionOnlyNavDirections(R.id.action_eCardProvidersFragment_pop)

        @JvmStatic
        fun b(providerId: Long, providerSlug: String): NavDirections = Action(
            R.id.action_eCardProvidersFragment_to_eCardProviderDetailFragment,
            ECardProviderDetailFragmentArgs(providerId, providerSlug).toBundle()
        )
    }

    /**
     * Pairs an action id with its bundle, so b() can pass arguments, which ActionOnlyNavDirections
     * cannot carry.
     */
    private data class Action(override val actionId: Int, override val arguments: android.os.Bundle) : NavDirections
}

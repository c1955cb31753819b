package com.microsoft.clarity.ds

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixlemex.ixlemex.R

/**
 * The moves of the profile tab: a() the customer's account, b() settings, c() about, d() the
 * payment methods (wallet cards), e() the terms, f() help.
 */
object ProfileFragmentDirections {
    @JvmStatic
    fun a(): NavDirections = ActionOnlyNavDirections(R.id.action_profilePageFragment_to_myIxlemexFragment)

    @JvmStatic
    fun b(): NavDirections = ActionOnlyNavDirections(R.id.action_profilePageFragment_to_settingActivity)

    @JvmStatic
    fun c(): NavDirections = ActionOnlyNavDirections(R.id.action_profilePageFragment_to_aboutActivity)

    @JvmStatic
    fun d(): NavDirections = ActionOnlyNavDirections(R.id.action_profilePageFragment_to_paymentMethodsFragment)

    @JvmStatic
    fun e(): NavDirections = ActionOnlyNavDirections(R.id.action_profilePageFragment_to_termsFragment)

    @JvmStatic
    fun f(): NavDirections = ActionOnlyNavDirections(R.id.action_profilePageFragment_to_helpFragment)
}

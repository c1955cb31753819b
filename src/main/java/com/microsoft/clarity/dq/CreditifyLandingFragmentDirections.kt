/*
 * Builds the two moves out of the credit landing. a() packs the enrolment state into a bundle
 * through CreditifyUserStateFragmentArgs, and c() carries an action id alone.
 */
package com.microsoft.clarity.dq

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixlemex.domain.entity.enums.CreditifyEnrollStateEnum
import com.ixlemex.ixlemex.R
import com.microsoft.clarity.creditify.CreditifyUserStateFragmentArgs

/**
 * Where the credit landing goes: a() the enrolment state screen, c() out of the credit screens.
 */
object CreditifyLandingFragmentDirections {
    /**
     * The bundle comes from CreditifyUserStateFragmentArgs.toBundle, so its keys are those of that
     * args class.
     */
    @JvmStatic
    fun a(enrollState: CreditifyEnrollStateEnum): NavDirections =
        Action(R.id.action_creditifyLandingFragment_to_creditifyUserStateFragment, CreditifyUserStateFragmentArgs(enrollState).toBundle())

    /**
     * This move has no arguments, so ActionOnlyNavDirections is enough.
     */
    @JvmStatic
    fun c(): NavDirections = ActionOnlyNavDirections(R.id.action_creditifyLandingFragment_pop)

    /**
     * Pairs an action id with its bundle; as a data class, two Actions are equal when both fields
     * are equal.
     */
    private data class Action(override val actionId: Int, override val arguments: Bundle) : NavDirections
}

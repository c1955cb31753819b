/*
 * Carries the enrolment state through a navigation Bundle and reads it back.
 */
package com.microsoft.clarity.creditify

import android.os.Bundle
import androidx.navigation.NavArgs
import com.ixlemex.domain.entity.enums.CreditifyEnrollStateEnum

/**
 * The enrolment screen's argument: the customer's enrolment state as the landing knew it.
 */
class CreditifyUserStateFragmentArgs(val enrollState: CreditifyEnrollStateEnum) : NavArgs {
    /**
     * Stores the enum as a Serializable under KEY_ENROLL_STATE, the same key that fromBundle
     * reads.
     */
    fun toBundle(): Bundle = Bundle().apply { putSerializable(KEY_ENROLL_STATE, enrollState) }

    companion object {
        const val KEY_ENROLL_STATE = "enrollState"

        /**
         * A missing value gives CreditifyEnrollStateEnum.Undefined; getSerializable(String) is
         * deprecated on newer Android versions, hence the suppression.
         */
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): CreditifyUserStateFragmentArgs =
            CreditifyUserStateFragmentArgs(bundle.getSerializable(KEY_ENROLL_STATE) as CreditifyEnrollStateEnum? ?: CreditifyEnrollStateEnum.Undefined)
    }
}

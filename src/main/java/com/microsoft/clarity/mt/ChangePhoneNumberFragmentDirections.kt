package com.microsoft.clarity.mt

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixlemex.ixlemex.R

/**
 * The moves of the change-phone-number screen: a.a() on to the code sent to the new number.
 */
class ChangePhoneNumberFragmentDirections {
    object a {
        @JvmStatic
        fun a(mobileNumber: String): NavDirections = object : NavDirections {
            override val actionId: Int = R.id.action_changePhoneNumberFragment_to_changedPhoneNumberOTPFragment

            override val arguments: Bundle = Bundle().apply { putString(com.microsoft.clarity.nt.ChangedPhoneNumberOTPFragmentArgs.MOBILE_NUMBER, mobileNumber) }
        }
    }
}

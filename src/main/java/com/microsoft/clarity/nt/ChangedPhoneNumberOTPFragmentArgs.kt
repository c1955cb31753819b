package com.microsoft.clarity.nt

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The argument of the code check of a new phone number: a() the new number.
 */
class ChangedPhoneNumberOTPFragmentArgs(private val mobileNumber: String) : NavArgs {
    fun a(): String = mobileNumber

    companion object {
        const val MOBILE_NUMBER = "mobileNumber"

        @JvmStatic
        fun fromBundle(bundle: Bundle) = ChangedPhoneNumberOTPFragmentArgs(requireNotNull(bundle.getString(MOBILE_NUMBER)))
    }
}

package com.ixlemex.ixlemex.ui.activity.authentication.initial

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixlemex.domain.entity.authentication.LoginInitEntity
import com.ixlemex.ixlemex.R
import com.microsoft.clarity.kp.AuthenticationOTPFragmentArgs

/**
 * The moves of the first sign-in screen: navigateToOtp() to the code screen with its arguments.
 */
object InitialAuthenticationFragmentDirections {
    fun navigateToOtp(loginType: String, loginInitEntity: LoginInitEntity): NavDirections = object : NavDirections {
        override val actionId: Int = R.id.navigateToOtp

        override val arguments: Bundle = AuthenticationOTPFragmentArgs(loginType, loginInitEntity).toBundle()
    }
}

/*
 * Carries a login type string and a LoginInitEntity between screens. toBundle() writes both under
 * the two key constants, and fromBundle() reads them back under the same keys.
 */
package com.microsoft.clarity.kp

import android.os.Bundle
import androidx.navigation.NavArgs
import com.ixlemex.domain.entity.authentication.LoginInitEntity
import java.io.Serializable

/**
 * The arguments of the sign-in code screen: b() the mobile number, a() how the server said it signs
 * in.
 */
class AuthenticationOTPFragmentArgs(private val loginType: String, private val loginInitEntity: LoginInitEntity) : NavArgs {
    fun a(): LoginInitEntity = loginInitEntity

    fun b(): String = loginType

    fun toBundle() = Bundle().apply {
        putString(LOGIN_TYPE, loginType)
        putSerializable(LOGIN_INIT_ENTITY, loginInitEntity as Serializable)
    }

    companion object {
        const val LOGIN_TYPE = "loginType"
        const val LOGIN_INIT_ENTITY = "loginInitEntity"

        /**
         * Fails at once if either value is absent: requireNotNull throws for a missing login type,
         * and casting a missing entity to the non-null LoginInitEntity throws too. b() returns the
         * login type string.
         */
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle) = AuthenticationOTPFragmentArgs(
            requireNotNull(bundle.getString(LOGIN_TYPE)),
            bundle.getSerializable(LOGIN_INIT_ENTITY) as LoginInitEntity
        )
    }
}

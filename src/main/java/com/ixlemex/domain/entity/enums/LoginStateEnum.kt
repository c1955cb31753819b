/*
 * Maps login flow strings to login and register steps, and the enum is Serializable.
 */
package com.ixlemex.domain.entity.enums

import java.io.Serializable

enum class LoginStateEnum(val value: String): Serializable {
    LoginUsingOTP("login_using_otp"),
    LoginUsingPassword("login_using_password"),
    ResendOTP("resend_otp"),
    RegisterUsingPassword("register_using_password"),
    RegisterUsingOTP("register_using_otp"),
    Undefined("-");
    companion object {
        private val map = LoginStateEnum.values().associateBy(LoginStateEnum::value)
        /**
         * Null or unmatched text gives null, and Undefined comes back only for the exact text "-".
         */
        fun fromType(type: String?) = type?.let { map[it] }
    }
}

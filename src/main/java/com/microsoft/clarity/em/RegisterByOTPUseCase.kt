package com.microsoft.clarity.em

import com.ixlemex.data.remote.api.AuthenticationApi
import com.ixlemex.data.remote.dto.request.authentication.register.otp.RegisterByOTPReqDTO
import com.ixlemex.domain.entity.common.AppResult
import com.ixlemex.domain.entity.customer.CustomerInfoEntity
import javax.inject.Inject

/**
 * Registers the mobile number with the code sent to it; the result is the new, signed-in customer.
 */
class RegisterByOTPUseCase @Inject constructor(
    private val authenticationApi: AuthenticationApi,
    private val signIn: com.microsoft.clarity.dm.LoginByOTPUseCase
) {

    suspend fun c(mobile: String, verificationCode: String): AppResult<CustomerInfoEntity> =
        signIn.signedIn { authenticationApi.registerByOTP(RegisterByOTPReqDTO(mobile, verificationCode)) }
}

/*
 * Makes one resend call with the mobile number and turns the HTTP answer or any exception into an
 * AppResult.
 */
package com.microsoft.clarity.bm

import com.ixlemex.data.remote.api.AuthenticationApi
import com.ixlemex.data.remote.dto.request.authentication.login.resend.ResendOTPReqDTO
import com.ixlemex.domain.entity.common.AppResult
import javax.inject.Inject

/**
 * Sends the sign-in code again; the result is the time left before another may be asked, in
 * milliseconds.
 */
class ResendOTPUseCase @Inject constructor(private val authenticationApi: AuthenticationApi) {

    /**
     * Any exception from the call becomes an Error that carries only its message, with no code.
     */
    suspend fun d(mobile: String): AppResult<Long> = try {
        val response = authenticationApi.loginResendOTP(ResendOTPReqDTO(mobile))
        val body = response.body()
        // The checks run in order; when all pass, remainingTime is multiplied by 1000, so 90 gives
        // 90000 and a missing value gives 0.
        when {
            // A failed HTTP status or an empty body returns the HTTP message and code; only after
            // that are the body's own errors read, and just the first one is kept.
            !response.isSuccessful || body == null -> AppResult.Error(response.message(), response.code())
            !body.errors.isNullOrEmpty() -> AppResult.Error(body.errors.first(), response.code())
            else -> AppResult.Success((body.remainingTime ?: 0) * 1000)
        }
    } catch (e: Exception) {
        AppResult.Error(e.message)
    }
}

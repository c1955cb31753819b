/*
 * Sends the mobile number to AuthenticationApi.initLogin and maps the reply to an AppResult.
 */
package com.microsoft.clarity.am

import com.ixlemex.data.remote.api.AuthenticationApi
import com.ixlemex.data.remote.dto.request.authentication.init.LoginInitBodyReqDTO
import com.ixlemex.domain.entity.authentication.LoginInitEntity
import com.ixlemex.domain.entity.common.AppResult
import com.ixlemex.domain.entity.enums.LoginStateEnum
import javax.inject.Inject

/**
 * Starts signing in with a mobile number: the server says whether the number logs in or registers,
 * and sends the code.
 */
class InitLoginUseCase @Inject constructor(private val authenticationApi: AuthenticationApi) {

    suspend fun a(mobile: String): AppResult<LoginInitEntity> = try {
        val response = authenticationApi.initLogin(LoginInitBodyReqDTO(mobile))
        val body = response.body()
        // The cases are checked in order: HTTP failure or an empty body, then server errors, then
        // success. On success remainingTime is turned into milliseconds (120 becomes 120000, and
        // null stays null), and an unknown state becomes Undefined.
        when {
            !response.isSuccessful || body == null -> AppResult.Error(response.message(), response.code())
            !body.errors.isNullOrEmpty() -> AppResult.Error(body.errors.first(), response.code())
            else -> AppResult.Success(
                LoginInitEntity(
                    body.remainingTime?.times(1000),
                    LoginStateEnum.fromType(body.state) ?: LoginStateEnum.Undefined
                )
            )
        }
    } catch (e: Exception) {
        // Any thrown exception ends here as an Error carrying only its message.
        AppResult.Error(e.message)
    }
}

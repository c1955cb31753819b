/*
 * Sends one JSON-RPC call with the provider and both tokens and turns the HTTP answer into an
 * AppResult; any thrown exception becomes an Error carrying only its message.
 */
package com.microsoft.clarity.fm

import com.ixlemex.data.remote.api.SingleSignOnApi
import com.ixlemex.data.remote.dto.JsonRPCRequest
import com.ixlemex.data.remote.dto.request.authentication.sso.SocialTokenReqDTO
import com.ixlemex.domain.entity.common.AppResult
import javax.inject.Inject

/**
 * Asks whether a social sign-in (its provider and tokens) already belongs to an account.
 */
class CheckForSocialAccessUseCase @Inject constructor(private val singleSignOnApi: SingleSignOnApi) {

    suspend fun e(provider: String, accessToken: String?, idToken: String?): AppResult<Boolean> = try {
        val response = singleSignOnApi.hasSocialAccount(
            JsonRPCRequest(1, "sso.has_social_account", listOf(provider, SocialTokenReqDTO(idToken, accessToken)))
        )
        // A successful response with a missing body, or a status other than true, gives
        // Success(false) rather than an Error.
        if (response.isSuccessful) AppResult.Success(response.body()?.status == true)
        else AppResult.Error(response.message(), response.code())
    } catch (e: Exception) {
        AppResult.Error(e.message)
    }
}

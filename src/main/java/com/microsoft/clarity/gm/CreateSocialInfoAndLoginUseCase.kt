/*
 * Makes one JSON-RPC call that sends the provider and the access token only, with no id token, and
 * maps the HTTP answer to an AppResult; a thrown exception becomes an Error with its message.
 */
package com.microsoft.clarity.gm

import com.ixlemex.data.remote.api.SingleSignOnApi
import com.ixlemex.data.remote.dto.JsonRPCRequest
import com.ixlemex.data.remote.dto.request.authentication.sso.SocialTokenReqDTO
import com.ixlemex.domain.entity.common.AppResult
import javax.inject.Inject

/**
 * Sends a social sign-in's token to connect it to an account and sign in; true when that worked.
 */
class CreateSocialInfoAndLoginUseCase @Inject constructor(private val singleSignOnApi: SingleSignOnApi) {

    suspend fun g(provider: String, accessToken: String?): AppResult<Boolean> = try {
        val response = singleSignOnApi.sendSocialConnectAccessInfo(
            JsonRPCRequest(1, "sso.connect_access_info", listOf(provider, SocialTokenReqDTO(accessToken = accessToken)))
        )
        // A missing body or any status other than true gives Success(false), while a failed HTTP
        // status gives Error with its message and code.
        if (response.isSuccessful) AppResult.Success(response.body()?.status == true)
        else AppResult.Error(response.message(), response.code())
    } catch (e: Exception) {
        AppResult.Error(e.message)
    }
}

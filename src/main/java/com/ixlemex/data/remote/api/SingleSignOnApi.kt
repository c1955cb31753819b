/*
 * Two JSON-RPC calls for social sign-in that post to the same endpoint and parse into the same
 * SocialAccountResDTO, so which operation runs depends only on the JsonRPCRequest body.
 */
package com.ixlemex.data.remote.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import com.ixlemex.data.remote.dto.JsonRPCRequest
import com.ixlemex.data.remote.dto.response.authentication.sso.SocialAccountResDTO

interface SingleSignOnApi {

    @POST("/api/jsonrpc/1_0/")
    suspend fun hasSocialAccount(
        @Body req: JsonRPCRequest,
    ): Response<SocialAccountResDTO>

    @POST("/api/jsonrpc/1_0/")
    suspend fun sendSocialConnectAccessInfo(
        @Body req: JsonRPCRequest,
    ): Response<SocialAccountResDTO>

}

/*
 * Retrofit suspend endpoints for the login and registration calls, each POSTing its request DTO as
 * the JSON body. Every call returns a raw Response, so callers must check the status and a
 * possibly null body themselves. initLogin and loginResendOTP share LoginInitResultResDTO as their
 * result type, while the OTP and password login and register calls all return LoginResultResDTO.
 */
package com.ixlemex.data.remote.api

import com.ixlemex.data.remote.dto.request.authentication.init.LoginInitBodyReqDTO
import com.ixlemex.data.remote.dto.request.authentication.login.mail.LoginBypasswordReqDTO
import com.ixlemex.data.remote.dto.request.authentication.login.otp.LoginByOTPReqDTO
import com.ixlemex.data.remote.dto.request.authentication.login.resend.ResendOTPReqDTO
import com.ixlemex.data.remote.dto.request.authentication.register.mail.RegisterByMailReqDTO
import com.ixlemex.data.remote.dto.request.authentication.register.otp.RegisterByOTPReqDTO
import com.ixlemex.data.remote.dto.response.authentication.init.LoginInitResultResDTO
import com.ixlemex.data.remote.dto.response.authentication.login.LoginResultResDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface AuthenticationApi {
    /**
     * The path has no leading slash, so Retrofit appends it to the base URL's own path instead of
     * the host root.
     */
    @POST("v6/api/magento/login/init")
    suspend fun initLogin(
        @Body body: LoginInitBodyReqDTO
    ): Response<LoginInitResultResDTO>

    @POST("v6/api/magento/login/using_otp")
    suspend fun loginByOTP(
        @Body body: LoginByOTPReqDTO
    ): Response<LoginResultResDTO>

    @POST("v6/api/magento/login/using_password")
    suspend fun loginByPassword(
        @Body body: LoginBypasswordReqDTO
    ): Response<LoginResultResDTO>

    /**
     * Returns the init result type rather than a login result, so callers can handle it the same
     * way as initLogin.
     */
    @POST("v6/api/magento/login/resend_otp")
    suspend fun loginResendOTP(
        @Body body: ResendOTPReqDTO
    ): Response<LoginInitResultResDTO>


    @POST("v6/api/magento/register/using_otp")
    suspend fun registerByOTP(
        @Body body: RegisterByOTPReqDTO
    ): Response<LoginResultResDTO>

    @POST("v6/api/magento/register/using_password")
    suspend fun registerByPassword(
        @Body body: RegisterByMailReqDTO
    ): Response<LoginResultResDTO>


}

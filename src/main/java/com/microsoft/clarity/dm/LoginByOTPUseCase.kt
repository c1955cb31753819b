/*
 * Signs a customer in with a mobile number and the one-time code sent to it, and turns the
 * server's answer into a CustomerInfoEntity. a() builds the request and passes the API call as a
 * lambda to signedIn. signedIn runs the call and returns AppResult.Error for a failed response, an
 * empty body or a body with errors; otherwise it builds the customer. The session id goes to
 * SaveSessionUseCase before the entity is returned.
 */
package com.microsoft.clarity.dm

import com.ixlemex.data.commons.DataConverters
import com.ixlemex.data.remote.api.AuthenticationApi
import com.ixlemex.data.remote.dto.request.authentication.login.otp.LoginByOTPReqDTO
import com.ixlemex.domain.entity.common.AppResult
import com.ixlemex.data.remote.dto.response.authentication.login.LoginCustomerResDTO
import com.ixlemex.data.remote.dto.response.authentication.login.LoginResultResDTO
import com.ixlemex.domain.entity.customer.CustomerInfoEntity
import com.ixlemex.domain.entity.customer.CustomerOfflineCashbackEntity
import javax.inject.Inject
import retrofit2.Response

/**
 * Logs in with the mobile number and the code sent to it; the result is the signed-in customer.
 */
class LoginByOTPUseCase @Inject constructor(
    private val authenticationApi: AuthenticationApi,
    private val saveSessionUseCase: com.microsoft.clarity.ko.SaveSessionUseCase
) {

    suspend fun a(mobile: String, verificationCode: String): AppResult<CustomerInfoEntity> =
        signedIn { authenticationApi.loginByOTP(LoginByOTPReqDTO(mobile, verificationCode)) }

    /** The signed-in customer from a sign-in answer (log in or register by code), its session saved. */
    suspend fun signedIn(call: suspend () -> Response<LoginResultResDTO>): AppResult<CustomerInfoEntity> = try {
        val response = call()
        val body = response.body()
        when {
            // A refused request carries its reason in the answer's errors (a wrong code, say).
            !response.isSuccessful || body == null ->
                AppResult.Error(DataConverters.processGeneralResponse(response).message ?: response.message(), response.code())
            // An HTTP success can still refuse the sign-in. Only the first error message is passed
            // on, with the response code.
            !body.errors.isNullOrEmpty() -> AppResult.Error(body.errors.first(), response.code())
            else -> AppResult.Success(customer(body.customer, body.session?.id))
        }
    } catch (e: Exception) {
        // Thrown failures, such as network errors, become an Error carrying only the exception's
        // message.
        AppResult.Error(e.message)
    }

    private suspend fun customer(customer: LoginCustomerResDTO?, session: String?): CustomerInfoEntity {
        // Called before the entity is built, with the session id as given, null included.
        saveSessionUseCase.b(session)
        // The balance is converted with toInt(), or is 0 when absent. creditInRial is ten times
        // it, so a credit of 1500 gives 15000.
        val credit = customer?.credit?.balance?.toInt() ?: 0
        return CustomerInfoEntity(
            customerId = customer?.userId?.toLong() ?: 0,
            bankCardsCount = 0,
            credit = credit,
            creditInRial = credit * 10,
            creditCashable = 0,
            creditOnlineCashback = 0,
            email = customer?.email,
            firstName = customer?.name,
            mobile = customer?.mobile,
            offlineCashback = CustomerOfflineCashbackEntity(0, 0),
            unusedCouponsCount = null,
            xSession = session
        )
    }
}

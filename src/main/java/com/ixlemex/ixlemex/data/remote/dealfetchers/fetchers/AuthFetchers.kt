package com.ixlemex.ixlemex.data.remote.dealfetchers.fetchers

import com.ixlemex.ixlemex.data.model.CustomerLogin
import com.ixlemex.ixlemex.data.model.CustomerLoginResponse
import com.ixlemex.ixlemex.data.model.SocialToken
import com.ixlemex.ixlemex.model.entity.CustomerInfo
import com.microsoft.clarity.po.b

// The older sign-in page's server calls, each answering on the main thread.

/**
 * Signs in with an e-mail and password (customer.login, of the shop of [country]); [onSuccess] gets
 * the signed-in session.
 */
fun b.downloadToken(country: String, email: String, password: String, onSuccess: (String) -> Unit, onFailure: (Throwable) -> Unit) =
    call<CustomerLoginResponse>("customer.login", CustomerLoginResponse::class.java,
        { answer -> answer.sessionId?.let(onSuccess) ?: onFailure(IllegalStateException("No session for $country")) },
        onFailure, CustomerLogin(email, password))

/** The signed-in customer (customer.info). */
fun b.fetchCustomerInfo(onSuccess: (CustomerInfo) -> Unit, onFailure: (Throwable) -> Unit) =
    call("customer.info", CustomerInfo::class.java, onSuccess, onFailure)

/** Signs the session in with the account of a [provider]'s [token] (customer.social_login). */
fun b.socialLogin(provider: String, token: SocialToken, expireTimestamp: String?, onSuccess: () -> Unit, onFailure: (Throwable) -> Unit) =
    call<Any>("customer.social_login", Any::class.java, { onSuccess() }, onFailure, provider, token, expireTimestamp)

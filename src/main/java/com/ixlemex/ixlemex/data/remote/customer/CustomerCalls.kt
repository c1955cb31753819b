package com.ixlemex.ixlemex.data.remote.customer

import com.ixlemex.ixlemex.data.model.CustomerRegistrationResponse
import com.ixlemex.ixlemex.data.model.entity.CustomerInfo
import com.ixlemex.ixlemex.data.model.entity.CustomerRegistration
import com.microsoft.clarity.po.b

/**
 * Registers [registration] (customer.register) in the session the requests carry ([guestToken], the
 * guest session); [onSuccess] gets the signed-in session.
 */
fun b.register(registration: CustomerRegistration, guestToken: String?, onSuccess: (String) -> Unit, onFailure: (Throwable) -> Unit) =
    call<CustomerRegistrationResponse>("customer.register", CustomerRegistrationResponse::class.java,
        { answer -> onSuccess(answer.sessionId ?: guestToken.orEmpty()) }, onFailure, registration, Q0())

/** The signed-in customer (customer.info). */
fun b.getCustomerInfo(onSuccess: (CustomerInfo) -> Unit, onFailure: (Throwable) -> Unit) =
    call("customer.info", CustomerInfo::class.java, onSuccess, onFailure)

package com.ixlemex.ixlemex.activity

import android.widget.EditText
import androidx.annotation.StringRes
import com.google.gson.Gson
import com.ixlemex.ixlemex.IxlemexApp
import com.ixlemex.ixlemex.data.fetcher.DealFetchers
import com.ixlemex.ixlemex.data.model.CustomerRegistrationResponse
import com.ixlemex.ixlemex.data.model.Result
import com.ixlemex.ixlemex.data.model.entity.ResetPasswordResponse
import com.ixlemex.ixlemex.exception.InvalidEmailException
import com.ixlemex.ixlemex.model.entity.CustomerRegistration
import com.ixlemex.ixlemex.utils.UserSessionUtils
import com.microsoft.clarity.dp.EventTracker
import com.microsoft.clarity.po.b
import com.microsoft.clarity.uv.TextWatcherUtils
import com.microsoft.clarity.uv.MessageUtils
import com.microsoft.clarity.uv.ValidationUtils
import dagger.hilt.android.EntryPointAccessors

// What the older sign-in, registration and password pages call on their base, the data repository,
// the tracker and the helpers, under those pages' names.

internal fun BaseActivity.getDataRepository(): b =
    EntryPointAccessors.fromApplication(applicationContext, UserSessionUtils.Repository::class.java).repository()

internal fun BaseActivity.getEventTracker(): EventTracker =
    EntryPointAccessors.fromApplication(applicationContext, com.microsoft.clarity.gp.BaseAlarmReceiver.Repository::class.java).tracker()

/** The session signed in with, kept for the calls after it. */
internal fun b.saveToken(session: String) = C(session)

// The calls read the session when they are made, so a new one needs no new API client.
internal fun b.refreshAPI() = Unit

internal fun b.resetAPI() = Unit

internal val b.sessionId: String? get() = A0()

/** The id the server knows this device by: its session. */
internal val b.deviceId: String? get() = A0()

/** Keeps [info] (a customer as the server sent it) as the signed-in customer. */
internal fun b.saveCustomerInfo(info: Any) =
    p1(Gson().let { it.fromJson(it.toJson(info), com.ixlemex.ixlemex.data.model.CustomerInfo::class.java) })

/** Sends a code to set a new password to [email] (customer.password.reset); its result's status tells whether it went. */
internal fun b.forgotPassword(email: String, onSuccess: (Result) -> Unit, onFailure: (Throwable) -> Unit) =
    call<ResetPasswordResponse>("customer.password.reset", ResetPasswordResponse::class.java,
        { answer -> onSuccess(Result().apply { status = answer.sent; message = answer.message }) }, onFailure, email)

/** Registers [registration] (customer.register) in the session of [deviceId]; [onSuccess] gets the signed-in session. */
internal fun DealFetchers.Fetchers.AuthApi.register(
    dataRepository: b, registration: CustomerRegistration, deviceId: String?, onSuccess: (String) -> Unit, onFailure: (Throwable) -> Unit
) = dataRepository.call<CustomerRegistrationResponse>("customer.register", CustomerRegistrationResponse::class.java,
    { answer -> onSuccess(answer.sessionId ?: deviceId.orEmpty()) }, onFailure, registration, dataRepository.Q0())

internal fun EventTracker.trackLogin(firstName: String, lastName: String, mobile: String?, email: String, method: String) =
    m(firstName, lastName, mobile, email, false, "login page", null, null, method)

internal fun EventTracker.trackRegistration(firstName: String, lastName: String, mobile: String?, email: String, method: String) =
    m(firstName, lastName, mobile, email, true, "register page", null, null, method)

internal fun ValidationUtils.isValid(email: String?): Boolean = a(email)

internal fun ValidationUtils.isValidPassword(password: String?): Boolean = c(password)

/** Throws InvalidEmailException unless [email] is an e-mail address. */
internal fun ValidationUtils.validate(email: String?) {
    if (!a(email)) throw InvalidEmailException()
}

internal fun TextWatcherUtils.addListener(editText: EditText?, onChanged: () -> Unit) = b(editText, onChanged)

internal fun MessageUtils.a.showErrorWithException(context: android.content.Context?, error: Throwable?, @StringRes fallback: Int) =
    e(context, error, fallback)

/** Whether the app has set itself up (its start pages have run). */
internal val IxlemexApp.Companion.isInitialized: Boolean get() = IxlemexApp.getInstance().isInitialized

/** Where the shop signs a session in with Yahoo: the session follows. */
internal val com.microsoft.clarity.uv.AppConfig.a.LOGIN_YAHOO: String get() = h() + "sso/yahoo?session="

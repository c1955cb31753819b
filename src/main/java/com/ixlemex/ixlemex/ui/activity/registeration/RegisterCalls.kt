package com.ixlemex.ixlemex.ui.activity.registeration

import com.google.gson.Gson
import com.ixlemex.ixlemex.core.base.BaseActivity
import com.ixlemex.ixlemex.data.model.entity.CustomerInfo
import com.microsoft.clarity.dp.EventTracker
import com.microsoft.clarity.po.b
import dagger.hilt.android.EntryPointAccessors

// What the registration page calls on its base, its data repository and its tracker, under the
// older page's names.

internal fun BaseActivity.prepareLayout() = prepareWindow()

// The page isn't a Hilt entry point: the app's repository and tracker come from its graph.
internal fun BaseActivity.dataManager(): b =
    EntryPointAccessors.fromApplication(applicationContext, com.microsoft.clarity.gp.BaseAlarmReceiver.Repository::class.java).repository()

internal fun BaseActivity.analytics(): EventTracker =
    EntryPointAccessors.fromApplication(applicationContext, com.microsoft.clarity.gp.BaseAlarmReceiver.Repository::class.java).tracker()

internal fun BaseActivity.isScreenActive(): Boolean = !isFinishing && !isDestroyed

/** The session the app opened before anyone signed in. */
internal fun b.guestToken(): String? = A0()

internal fun b.saveAuthToken(session: String) = C(session)

/** Keeps [info] as the signed-in customer. */
internal fun b.saveCustomerInfo(info: CustomerInfo) =
    p1(Gson().let { it.fromJson(it.toJson(info), com.ixlemex.ixlemex.data.model.CustomerInfo::class.java) })

/** A sign-up by [method], with the customer's details. */
internal fun EventTracker.trackSignUp(firstName: String, lastName: String, mobile: String?, email: String, method: String) =
    m(firstName, lastName, mobile, email, true, "register page", null, null, method)

/** The page could not be set up: tells the user and closes. */
internal fun BaseActivity.onInitFailed() = handleInitError()

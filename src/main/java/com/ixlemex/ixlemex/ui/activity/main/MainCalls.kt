package com.ixlemex.ixlemex.ui.activity.main

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.ixlemex.ixlemex.app.EventBus
import com.ixlemex.ixlemex.core.base.BaseActivity
import com.ixlemex.ixlemex.data.fetcher.DealFetchers
import com.ixlemex.ixlemex.data.model.CustomerInfo
import com.ixlemex.ixlemex.data.model.entity.Category
import com.ixlemex.ixlemex.model.Updater
import com.microsoft.clarity.dp.EventTracker
import com.microsoft.clarity.po.b
import com.microsoft.clarity.uv.DeviceIdProvider
import com.microsoft.clarity.uv.ViewVisibility
import com.microsoft.clarity.uv.Logger
import com.microsoft.clarity.uv.TextFormatter

// What the drawer-era home calls on its base, the data repository and the tracker, under its names.

internal val BaseActivity.dataRepository: b get() = dataRepository()

internal val BaseActivity.tracker: EventTracker get() = eventTracker()

/** The app's event bus, which the screen registers on while it shows. */
internal val BaseActivity.notifications: EventBus get() = eventBus

/** Throws UserNotLoggedInException when nobody is signed in. */
internal fun BaseActivity.requireLogin() = dataRepository().checkLoggedIn()

internal fun BaseActivity.dismissProgressDialog(dialog: Dialog?) {
    if (dialog != null && dialog.isShowing) dialog.dismiss()
}

/** The signed-in user's name, mobile number and e-mail, as the analytics service's user attributes. */
internal fun EventTracker.identify(firstName: String?, lastName: String?, mobile: String?, email: String?) =
    f0(firstName, lastName, mobile, email)

/** Drops the cached home page. */
internal fun b.clearCache() = q1()

/** Forgets the signed-in customer. */
internal fun b.clearUserData() = h0()

/** Forgets the session. */
internal fun b.clearTokens() = e()

internal val b.customerInfo: CustomerInfo get() = d1()

/** Fetches the signed-in customer from the server and keeps it. */
internal fun b.refreshUser() = DealFetchers.Fetchers.AuthApi.fetchCustomerInfo(this, { p1(it) }, { Logger.d(it) })

internal fun b.refreshOrders() = Updater(this).updateCustomerOrders()

internal fun b.getCurrentCityName(): String = x()

internal val b.cartItemCount: Int get() = getCartItemCount()

internal val b.discountCount: Int get() = discountCodes().size

internal fun b.getSelectedCityId(): String = i()

internal fun b.cacheCategories(categories: List<Category>) = V(categories)

internal fun b.getCachedCategories(): List<Category> = G0()

/** Reads the device id before a request sends it. */
internal fun DeviceIdProvider.setup(context: Context): String = a(context)

/** A count in Persian digits (the cart badge). */
internal fun TextFormatter.format(count: Int): String = n(count)

/** Gives a text view (a drawer item) the text colour [color]. */
internal fun ViewVisibility.applyColor(view: View?, @ColorRes color: Int, context: Context) {
    (view as? TextView)?.setTextColor(ContextCompat.getColor(context, color))
}

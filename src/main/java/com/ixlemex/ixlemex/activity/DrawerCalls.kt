package com.ixlemex.ixlemex.activity

import android.content.Context
import androidx.annotation.StringRes
import com.ixlemex.ixlemex.data.model.WebFestival
import com.ixlemex.ixlemex.data.model.entity.Category
import com.microsoft.clarity.po.b
import com.microsoft.clarity.uv.AppConfig
import com.microsoft.clarity.uv.MessageUtils
import com.microsoft.clarity.uv.DeviceIdProvider
import com.microsoft.clarity.uv.Logger
import com.microsoft.clarity.uv.TextFormatter

// What the old package's drawer home (MainActivity) calls on the repository and the helpers, under its names.

/** Whether the user lets the app use the device's place (the geo service starts only then). */
internal val b.isGeoEnabled: Boolean get() = s1()

/** The id of the drawer's "all deals" entry: the chosen city's. */
internal val b.allCategoryId: String get() = i()

internal val b.categories: List<Category> get() = G0()

internal val b.discountCodesCount: Int get() = discountCodes().size

internal val b.currentCityName: String get() = x()

internal fun b.clearCustomerInfo() = h0()

internal fun b.clearBookmarks() = V0()

internal fun b.clearSession() = e()

internal val WebFestival.isValid: Boolean get() = isValid()

internal fun Logger.logResult(vararg args: Any?) = e(*args)

internal fun MessageUtils.a.showSuccessMessage(context: Context?, @StringRes message: Int) = l(context, message)

internal fun MessageUtils.a.showInfoMessage(context: Context?, @StringRes message: Int) = h(context, message)

internal fun TextFormatter.localizeText(text: String?, grouped: Boolean) = format(text, grouped)

/** The server the festival's images come from. */
internal val AppConfig.a.RENDERER_SERVICE: String get() = h()

internal fun DeviceIdProvider.ensureDeviceId(context: Context): String = a(context)

internal val com.ixlemex.ixlemex.data.db.entity.Notification.isRead: Boolean get() = isRead()

package com.ixlemex.ixlemex.ui.activity.login.sign_up_otp

import android.content.Context
import com.ixlemex.ixlemex.ui.activity.basket.checkout.CheckoutActivity

/** The sign-up code page's way to the checkout: opened from [fromPage]. */
internal val CheckoutActivity.Companion.navigator: CheckoutActivity.Companion get() = this

internal fun CheckoutActivity.Companion.start(context: Context, fromPage: String) = start(context, fromPage, null, null)

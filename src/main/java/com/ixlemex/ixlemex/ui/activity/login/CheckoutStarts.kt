package com.ixlemex.ixlemex.ui.activity.login

import android.content.Context
import com.ixlemex.ixlemex.ui.activity.basket.checkout.CheckoutActivity

/** The checkout after the sign-in or guest choice, opened as a guest's or a signed-in customer's. */
internal fun CheckoutActivity.Companion.start(context: Context, guest: Boolean) =
    start(context, if (guest) "guest" else "login", null, null)

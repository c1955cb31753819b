package com.ixlemex.ixlemex.ui.activity.home.payment_page

import androidx.navigation.NavDirections

/**
 * The shopping page's moves: the offers page opens in the web view screen, by the home graph's
 * global action (the URL in Base64, as that screen reads it).
 */
object PaymentLandingPageFragmentDirections {
    fun actionOpenOfferPageFragment(link: String): NavDirections =
        com.microsoft.clarity.vr.HomeGraphDirections.g(com.microsoft.clarity.xh.Base64Codec.b(link.toByteArray()))
}

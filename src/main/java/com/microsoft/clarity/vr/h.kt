package com.microsoft.clarity.vr

/**
 * The home page as its view model reports to it: a() loading, Y() shown, S() empty, V() failed,
 * F0() the loading state cleared, p() no home page to show (the default page instead).
 */
interface h {
    fun a()

    fun S()

    fun V()

    fun Y()

    fun F0(isCtaFavoriteDeal: Boolean?)

    fun p()
}

package com.microsoft.clarity.xr

/**
 * The near-me page as its view model reports to it: F0 the page loading (a() with no search in
 * hand), S no vendors found, Y the vendors shown, V the load failed.
 */
interface OldNearMePageView {
    fun F0(skipCategoryFilteringDueToSearch: Boolean?)

    fun a() = F0(null)

    fun S()

    fun Y()

    fun V()
}

package com.microsoft.clarity.uu

/**
 * The travel search screen as its view model drives it: F0 loading, Y the tabs shown, S no tabs,
 * V an error.
 */
interface TravelSearchView {
    fun S()

    fun V()

    fun Y()

    fun F0(loading: Boolean? = null)
}

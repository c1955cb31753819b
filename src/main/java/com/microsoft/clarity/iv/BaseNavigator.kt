package com.microsoft.clarity.iv

/**
 * What a screen shows for its view model's work: F0 loading on or off, L0 an error, and the
 * states Y (idle), V and S the screens give their own meaning.
 */
interface BaseNavigator {
    fun S()

    fun V()

    fun Y()

    fun F0(loading: Boolean? = null)

    fun L0(message: Any, e: Throwable?)

    /** F0's default argument as compiled callers reach it: a(view, loading, mask, marker). */
    object a_3 {
        @JvmStatic
        fun a(view: BaseNavigator, loading: Boolean?, mask: Int, marker: Any?) =
            view.F0(if (mask and 1 != 0) null else loading)
    }
}

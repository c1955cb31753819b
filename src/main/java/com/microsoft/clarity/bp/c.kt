package com.microsoft.clarity.bp

import android.content.Context
import dagger.hilt.android.EntryPointAccessors

/**
 * Gets the app's component (bp.a_2) for a context.
 */
class c private constructor() {
    fun a(context: Context): a_2 = EntryPointAccessors.fromApplication(context, a_2::class.java)

    companion object {
        @JvmStatic
        fun a(): c = c()

        /** The app's component for [context] (the older classes' Injector). */
        @JvmStatic
        fun getComponent(context: Context): a_2 = c().a(context)

        @JvmStatic
        fun component(context: Context): a_2 = c().a(context)
    }
}

package com.microsoft.clarity.bp

import android.content.Context
import dagger.hilt.android.EntryPointAccessors

/**
 * Gets the app's component (bp.ApplicationComponent) for a context.
 */
class Injector private constructor() {
    fun a(context: Context): ApplicationComponent = EntryPointAccessors.fromApplication(context, ApplicationComponent::class.java)

    companion object {
        @JvmStatic
        fun a(): Injector = Injector()

        /** The app's component for [context] (the older classes' Injector). */
        @JvmStatic
        fun getComponent(context: Context): ApplicationComponent = Injector().a(context)

        @JvmStatic
        fun component(context: Context): ApplicationComponent = Injector().a(context)
    }
}

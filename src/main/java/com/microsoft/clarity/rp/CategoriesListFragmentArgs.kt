package com.microsoft.clarity.rp

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The categories list's argument: a() whether it opens showing its loading state.
 */
class CategoriesListFragmentArgs(private val showLoading: Boolean = true) : NavArgs {
    fun a(): Boolean = showLoading

    fun toBundle() = Bundle().apply { putBoolean(SHOW_LOADING, showLoading) }

    companion object {
        const val SHOW_LOADING = "showLoading"

        @JvmStatic
        fun fromBundle(bundle: Bundle) = CategoriesListFragmentArgs(bundle.getBoolean(SHOW_LOADING, true))
    }
}

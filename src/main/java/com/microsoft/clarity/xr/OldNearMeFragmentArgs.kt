package com.microsoft.clarity.xr

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The arguments of the near-me map page: a() the collection to open it on (none for all).
 */
class OldNearMeFragmentArgs(private val categorySlug: String?) : NavArgs {
    fun a(): String? = categorySlug

    companion object {
        const val CATEGORY_SLUG = "categorySlug"

        @JvmStatic
        fun fromBundle(bundle: Bundle) = OldNearMeFragmentArgs(bundle.getString(CATEGORY_SLUG))
    }
}

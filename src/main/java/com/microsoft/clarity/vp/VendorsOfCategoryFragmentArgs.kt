/*
 * Holds the vendors-of-category screen's four optional arguments and converts them to and from a
 * Bundle under the companion's keys. toBundle and fromBundle must use the same keys, since a value
 * read under another key comes back null.
 */
package com.microsoft.clarity.vp

import android.os.Bundle
import androidx.navigation.NavArgs
import com.ixlemex.ixlemex.ui.activity.category.vendorsofcategory.args.VendorOfCategoryArgs

/**
 * The vendors-of-category screen's arguments: the category as a whole (d()) or by its canonical
 * path (a()), name (b()) and slug (c()), as a deep link gives them.
 */
class VendorsOfCategoryFragmentArgs(
    private val categoryCanonical: String?,
    private val categoryName: String?,
    private val categorySlug: String?,
    private val vendorOfCategoryArgs: VendorOfCategoryArgs?
) : NavArgs {
    fun a(): String? = categoryCanonical

    fun b(): String? = categoryName

    fun c(): String? = categorySlug

    fun d(): VendorOfCategoryArgs? = vendorOfCategoryArgs

    fun toBundle(): Bundle = Bundle().apply {
        putString(KEY_CANONICAL, categoryCanonical)
        putString(KEY_NAME, categoryName)
        putString(KEY_SLUG, categorySlug)
        putParcelable(KEY_ARGS, vendorOfCategoryArgs)
    }

    companion object {
        const val KEY_CANONICAL = "categoryCanonical"
        const val KEY_NAME = "categoryName"
        const val KEY_SLUG = "categorySlug"
        const val KEY_ARGS = "vendorOfCategoryArgs"

        /**
         * getParcelable without a class argument is deprecated on newer Android, hence the
         * suppression.
         */
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): VendorsOfCategoryFragmentArgs {
            // Setting the class loader before getParcelable lets the bundle unparcel
            // VendorOfCategoryArgs with the app's own classes.
            bundle.classLoader = VendorsOfCategoryFragmentArgs::class.java.classLoader
            return VendorsOfCategoryFragmentArgs(
                bundle.getString(KEY_CANONICAL), bundle.getString(KEY_NAME), bundle.getString(KEY_SLUG),
                bundle.getParcelable(KEY_ARGS)
            )
        }
    }
}

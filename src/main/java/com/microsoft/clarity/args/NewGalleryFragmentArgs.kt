/*
 * Moves the gallery input into and out of a Bundle as a Parcelable stored under KEY_GALLERY.
 */
package com.microsoft.clarity.args

import android.os.Bundle
import androidx.navigation.NavArgs
import com.ixlemex.ixlemex.ui.activity.ofcb.gallery.args.NewGalleryInputArgument

/**
 * The gallery screen's arguments: the gallery items and the one to open at.
 */
class NewGalleryFragmentArgs(val galleryData: NewGalleryInputArgument) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putParcelable(KEY_GALLERY, galleryData) }

    companion object {
        const val KEY_GALLERY = "galleryData"

        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): NewGalleryFragmentArgs {
            // Gives the bundle this app's class loader so getParcelable can rebuild
            // NewGalleryInputArgument.
            bundle.classLoader = NewGalleryFragmentArgs::class.java.classLoader
            // A missing entry throws IllegalArgumentException.
            return NewGalleryFragmentArgs(requireNotNull(bundle.getParcelable(KEY_GALLERY)))
        }
    }
}

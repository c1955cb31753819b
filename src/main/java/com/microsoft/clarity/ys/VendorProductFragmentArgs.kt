/*
 * Wraps a parcelable VendorProductArgs as navigation arguments, writing it under KEY_ARGS and
 * reading it back from a Bundle.
 */
package com.microsoft.clarity.ys

import android.os.Bundle
import androidx.navigation.NavArgs
import com.ixlemex.ixlemex.ui.activity.ofcb.vendor.product.VendorProductArgs

/**
 * The vendor products screen's arguments: a() the vendor with the category to open.
 */
class VendorProductFragmentArgs(private val vendorProductArgs: VendorProductArgs) : NavArgs {
    fun a(): VendorProductArgs = vendorProductArgs

    fun toBundle(): Bundle = Bundle().apply { putParcelable(KEY_ARGS, vendorProductArgs) }

    companion object {
        const val KEY_ARGS = "vendorProductArgs"

        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): VendorProductFragmentArgs {
            // The class loader is set so the parcelable can be rebuilt. A bundle without the key
            // fails requireNotNull with IllegalArgumentException.
            bundle.classLoader = VendorProductFragmentArgs::class.java.classLoader
            return VendorProductFragmentArgs(requireNotNull(bundle.getParcelable(KEY_ARGS)))
        }
    }
}

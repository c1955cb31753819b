/*
 * Carries a vendor id through a Bundle; toBundle() and fromBundle() share KEY_VENDOR_ID, and a
 * bundle without that key reads back as id 0.
 */
package com.microsoft.clarity.navigation

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The vendor screen's arguments: the vendor's id.
 */
class VendorFragmentArgs(val vendorId: Long) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putLong(KEY_VENDOR_ID, vendorId) }

    companion object {
        const val KEY_VENDOR_ID = "vendorId"

        @JvmStatic
        fun fromBundle(bundle: Bundle): VendorFragmentArgs = VendorFragmentArgs(bundle.getLong(KEY_VENDOR_ID))
    }
}

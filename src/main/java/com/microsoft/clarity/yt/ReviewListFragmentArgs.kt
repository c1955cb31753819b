/*
 * Carries the vendor id through a Bundle under KEY_VENDOR_ID.
 */
package com.microsoft.clarity.yt

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The review list screen's arguments: a() the vendor's id.
 */
class ReviewListFragmentArgs(private val vendorId: Long) : NavArgs {
    fun a(): Long = vendorId

    fun toBundle(): Bundle = Bundle().apply { putLong(KEY_VENDOR_ID, vendorId) }

    companion object {
        const val KEY_VENDOR_ID = "vendorId"

        /**
         * A bundle without the key yields vendor id 0 instead of failing.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReviewListFragmentArgs = ReviewListFragmentArgs(bundle.getLong(KEY_VENDOR_ID))
    }
}

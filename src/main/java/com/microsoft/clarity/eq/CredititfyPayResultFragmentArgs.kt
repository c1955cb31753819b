/*
 * Writes the trace id into a bundle and reads it back, both under KEY_TRACE_ID.
 */
package com.microsoft.clarity.eq

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The credit payment result's argument: a() the payment's trace id.
 */
class CredititfyPayResultFragmentArgs(private val traceId: String) : NavArgs {
    fun a(): String = traceId

    fun toBundle(): Bundle = Bundle().apply { putString(KEY_TRACE_ID, traceId) }

    companion object {
        const val KEY_TRACE_ID = "traceId"

        /**
         * requireNotNull throws IllegalArgumentException when the bundle has no trace id, so the
         * result screen's arguments must hold one.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): CredititfyPayResultFragmentArgs = CredititfyPayResultFragmentArgs(requireNotNull(bundle.getString(KEY_TRACE_ID)))
    }
}

/*
 * Carries a payment's trace id through navigation; toBundle() and fromBundle() store and read it
 * under the TRACE_ID key.
 */
package com.microsoft.clarity.jr

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * An in-store payment result's arguments: a() the payment's trace id.
 */
class FintechPaymentResultFragmentArgs(private val traceId: String) : NavArgs {
    fun a(): String = traceId

    fun toBundle() = Bundle().apply { putString(TRACE_ID, traceId) }

    companion object {
        const val TRACE_ID = "traceId"

        /**
         * A missing key gives an empty string rather than an error.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle) = FintechPaymentResultFragmentArgs(bundle.getString(TRACE_ID).orEmpty())
    }
}

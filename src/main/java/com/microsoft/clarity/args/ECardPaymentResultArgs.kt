package com.microsoft.clarity.args

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The e-card payment result's argument: the reference the gateway returned (absent when the
 * gateway returned none).
 */
class ECardPaymentResultArgs(val code: String?) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putString(KEY_CODE, code) }

    companion object {
        const val KEY_CODE = "code"

        @JvmStatic
        fun fromBundle(bundle: Bundle): ECardPaymentResultArgs = ECardPaymentResultArgs(bundle.getString(KEY_CODE))
    }
}

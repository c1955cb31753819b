package com.microsoft.clarity.feedback

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The feedback sheet's arguments: the payment (its payee's id) and status, whether the sheet is
 * not to be offered again once dismissed.
 */
data class FeedbackArgs(val paymentId: Long, val status: Boolean) : NavArgs {
    fun toBundle() = Bundle().apply {
        putLong(PAYMENT_ID, paymentId)
        putBoolean(STATUS, status)
    }

    companion object {
        const val PAYMENT_ID = "paymentId"
        const val STATUS = "status"

        @JvmStatic
        fun fromBundle(bundle: Bundle) = FeedbackArgs(bundle.getLong(PAYMENT_ID), bundle.getBoolean(STATUS))
    }
}

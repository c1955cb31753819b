/*
 * Packs the barcode sheet's arguments into a Bundle and reads them back under the three keys
 * below.
 */
package com.microsoft.clarity.barcode

import android.os.Bundle
import androidx.navigation.NavArgs
import com.ixlemex.domain.entity.enums.PayeeTypeEnum
import com.ixlemex.domain.entity.fintech.paymethod.FintechPaymentMethodBaseEntity

/**
 * The barcode sheet's arguments: the payee paid, its type, and the method it is paid with.
 */
data class PaymentBarcodeArgs(
    val payeeId: Long,
    val paymentMethod: FintechPaymentMethodBaseEntity,
    val payeeType: PayeeTypeEnum
) : NavArgs {
    /**
     * Writes the same keys that fromBundle reads.
     */
    fun toBundle() = Bundle().apply {
        putLong(PAYEE_ID, payeeId)
        putSerializable(PAYMENT_METHOD, paymentMethod)
        // Enums are Serializable, so the payee type travels as it is.
        putSerializable(PAYEE_TYPE, payeeType)
    }

    companion object {
        const val PAYEE_ID = "payeeId"
        const val PAYMENT_METHOD = "paymentMethod"
        const val PAYEE_TYPE = "payeeType"

        /**
         * A missing payeeId reads as 0, while a missing method or type makes the non-null cast
         * throw NullPointerException.
         */
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle) = PaymentBarcodeArgs(
            bundle.getLong(PAYEE_ID),
            bundle.getSerializable(PAYMENT_METHOD) as FintechPaymentMethodBaseEntity,
            bundle.getSerializable(PAYEE_TYPE) as PayeeTypeEnum
        )
    }
}

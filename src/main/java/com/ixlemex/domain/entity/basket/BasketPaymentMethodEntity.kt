/*
 * Wraps a payment method code and its selection flag, and maps the code to a fixed display label,
 * falling back to a dash for codes it does not know.
 */
package com.ixlemex.domain.entity.basket

import java.io.Serializable

data class BasketPaymentMethodEntity(val code: String?, val title: String?, var isSelected: Boolean = false): Serializable{
    /**
     * Ignores case, so "FREE" also counts as free.
     */
    val isFree: Boolean
        get() {
            return code?.equals(FREE, true) == true
        }

    val persianTitle: String
        get() {
            // Codes match exactly here, so a code that differs only in case falls to the dash even
            // when isFree is true. Both Saman codes share one label.
            return when (code) {
                FREE -> "رایگان"
                BasketPaymentMethodEntity.SAMAN -> "بانک سامان"
                BasketPaymentMethodEntity.TALI -> "پرداخت اعتباری تالی"
                BasketPaymentMethodEntity.PARSIAN -> "بانک پارسیان"
                BasketPaymentMethodEntity.ASANPARDAKHT -> "آسان پرداخت"
                BasketPaymentMethodEntity.MELLAT -> "بانک ملت"
                BasketPaymentMethodEntity.NEWSAMAN -> "بانک سامان"
                BasketPaymentMethodEntity.BANK_TRANSFER -> "کارت به کارت"
                else -> "-"
            }
        }


    companion object {
        private const val FREE = "free"
        const val SAMAN = "samanpayment"
        const val TALI = "tallipayment"
        const val PARSIAN = "parsianpayment"
        const val MELLAT = "mellatpayment"
        const val ASANPARDAKHT = "asanpardakhtpayment"
        const val BANK_TRANSFER = "banktransfer"
        const val NEWSAMAN = "samanmobilepayment"
    }
}

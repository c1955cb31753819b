/*
 * Describes one payment option by code and title, and maps the code to a drawable and a string
 * resource. isFree and isBankTransfer compare the code ignoring case, while icon and persianTitle
 * match it exactly, so "BankTransfer" is a bank transfer yet has no icon. Equality and hashing use
 * only code and title, so selected never affects them.
 */
package com.ixlemex.ixlemex.model.entity

import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.exception.CategoryNotFoundException
import java.io.Serializable

class PaymentMethod : Serializable {
    var code: String? = null
    var title: String? = null

    var selected: Boolean = false

    /**
     * checks if this method represents a Free Payment
     *
     * @return true if is Free Payment
     */
    val isFree: Boolean
        get() = code != null && code!!.equals(FREE, ignoreCase = true)

    val isBankTransfer: Boolean
        get() = code != null && code!!.equals(BANK_TRANSFER, ignoreCase = true)

    /**
     * Throws CategoryNotFoundException for a null code or any code not listed, the free code
     * included; SAMAN and NEWSAMAN share one icon.
     */
    val icon: Int
        get() = when (code) {
            SAMAN -> R.drawable.ic_samanpayment
            MELLAT -> R.drawable.ic_mellatpayment
            BANK_TRANSFER -> R.drawable.ic_banktransfer
            PARSIAN -> R.drawable.ic_parsianpayment
            NEWSAMAN -> R.drawable.ic_samanpayment
            ASANPARDAKHT -> R.drawable.ic_asanpardakhtpayment
            else -> throw CategoryNotFoundException()
        }

    /**
     * Same code mapping and same exception as icon, with SAMAN and NEWSAMAN again sharing one
     * string.
     */
    val persianTitle: Int
        get() = when (code) {
            SAMAN -> R.string.basket_payment_type_saman
            MELLAT -> R.string.basket_payment_type_mellat
            BANK_TRANSFER -> R.string.basket_payment_type_c2c
            PARSIAN -> R.string.basket_payment_type_parsian
            NEWSAMAN -> R.string.basket_payment_type_saman
            ASANPARDAKHT -> R.string.basket_payment_type_ap
            else -> throw CategoryNotFoundException()
        }

    override fun equals(other: Any?): Boolean {
        if (other == null || other !is PaymentMethod) {
            return false
        } else {
            return code == other.code && title == other.title
        }
    }

    /**
     * Matches equals by combining code, then title, and counts a null field as 0.
     */
    override fun hashCode(): Int {
        return 31 * (code?.hashCode() ?: 0) + (title?.hashCode() ?: 0)
    }

    companion object {

        /**
         * Private, so only isFree reads it, and no icon or title mapping covers it.
         */
        private const val FREE = "free"
        private const val PARSIAN = "parsianpayment"
        const val BANK_TRANSFER = "banktransfer"
        const val MELLAT = "mellatpayment"
        const val SAMAN = "samanpayment"
        const val NEWSAMAN = "samanmobilepayment"
        const val ASANPARDAKHT = "asanpardakhtpayment"
    }
}

/*
 * Describes one payment option by title and code, and maps the code to a drawable and a string
 * resource. Equality and hashing use only the code and title, so the selected flag does not affect
 * matches in lists or sets. The two resource lookups throw for any code outside their listed
 * constants, including the free code, while the two boolean checks just return false.
 */
package com.ixlemex.ixlemex.data.model.entity

import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.exception.UnknownPaymentMethodException
import java.io.Serializable

class PaymentMethod : Serializable {

    var title: String? = null
    var code: String? = null
    var selected: Boolean = false

    /**
     * Methods with the same code but different titles are not equal; null codes or titles on both
     * sides count as matching.
     */
    override fun equals(other: Any?): Boolean {
        if (other != null && other is PaymentMethod) {
            return code == other.code && title == other.title
        }
        return false
    }

    /**
     * Combines the two hashes with a 31 multiplier, counting null as 0, so it stays consistent
     * with equals.
     */
    override fun hashCode(): Int {
        return 31 * (code?.hashCode() ?: 0) + (title?.hashCode() ?: 0)
    }

    /**
     * Matching here is exact and case-sensitive, unlike isBankTransfer. A null code, "free" or any
     * unlisted code throws UnknownPaymentMethodException.
     */
    fun getIcon(): Int {
        return when (code) {
            SAMAN -> R.drawable.ic_samanpayment
            MELLAT -> R.drawable.ic_mellatpayment
            BANK_TRANSFER -> R.drawable.ic_banktransfer
            PARSIAN -> R.drawable.ic_parsianpayment
            // The mobile Saman code shares the Saman icon, and its title lookup likewise reuses
            // the Saman string.
            NEWSAMAN -> R.drawable.ic_samanpayment
            ASANPARDAKHT -> R.drawable.ic_asanpardakhtpayment
            else -> throw UnknownPaymentMethodException()
        }
    }

    fun getPersianTitle(): Int {
        return when (code) {
            SAMAN -> R.string.basket_payment_type_saman
            MELLAT -> R.string.basket_payment_type_mellat
            BANK_TRANSFER -> R.string.basket_payment_type_c2c
            PARSIAN -> R.string.basket_payment_type_parsian
            NEWSAMAN -> R.string.basket_payment_type_saman
            ASANPARDAKHT -> R.string.basket_payment_type_ap
            else -> throw UnknownPaymentMethodException()
        }
    }


    /**
     * Case-insensitive, so "BankTransfer" matches too; a null code gives false.
     */
    fun isBankTransfer(): Boolean {
        return code != null && code.equals(BANK_TRANSFER, ignoreCase = true)
    }

    fun isFree(): Boolean {
        return code != null && code.equals(FREE, true)
    }

    companion object {
        const val SAMAN = "samanpayment"
        const val MELLAT = "mellatpayment"
        const val ASANPARDAKHT = "asanpardakhtpayment"
        const val BANK_TRANSFER = "banktransfer"
        private const val FREE = "free"
        private const val PARSIAN = "parsianpayment"
        const val NEWSAMAN = "samanmobilepayment"
    }
}

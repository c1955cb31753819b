/*
 * Describes a selectable payment option by code and title. It maps known codes to an icon and a
 * title string resource, and flags the bank-transfer and free codes. Equality and hashing use only
 * code and title, so the selected flag never affects set or map lookup.
 */
package com.ixlemex.ixlemex.data.model

import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.exception.NotFoundException
import java.io.Serializable

class PaymentMethod : Serializable {

    /*nullable*/
    var title: String? = null

    var code: String? = null

    var selected: Boolean = false

    /** selected, under the name the older basket sets it by. */
    var isSelected: Boolean
        get() = selected
        /**
         * The JvmName keeps this setter apart from selected's own setSelected on the JVM, which
         * would otherwise clash.
         */
        @JvmName("setIsSelected") set(value) { selected = value }

    val icon: Int
        get() {
            // Matching is exact and case-sensitive; any other code, including free, tallipayment
            // or null, throws NotFoundException.
            when (code) {
                SAMAN -> return R.drawable.ic_samanpayment
                NEWSAMAN -> return R.drawable.ic_samanpayment
                MELLAT -> return R.drawable.ic_mellatpayment
                PARSIAN -> return R.drawable.ic_parsianpayment
                ASANPARDAKHT -> return R.drawable.ic_asanpardakhtpayment
                BANK_TRANSFER -> return R.drawable.ic_banktransfer
                else -> throw NotFoundException()
            }
        }

    val isBankTransfer: Boolean
        get() = code?.equals(BANK_TRANSFER, ignoreCase = true) == true

    override fun equals(other: Any?): Boolean {
        if (other == null)
            return false
        return if (other !is PaymentMethod)
            false
        else
            code == other.code && title == other.title
    }

    override fun hashCode(): Int {
        // Null parts count as 0, so a method with neither code nor title hashes to 0.
        return 31 * (code?.hashCode() ?: 0) + (title?.hashCode() ?: 0)
    }

    val isFree: Boolean
        get() = code?.equals(FREE, ignoreCase = true) == true

    val persianTitle: Int
        get() {
            // Uses the same code table as icon, throwing NotFoundException on any code outside it.
            when (code) {
                SAMAN -> return R.string.basket_payment_type_saman
                NEWSAMAN -> return R.string.basket_payment_type_saman
                MELLAT -> return R.string.basket_payment_type_mellat
                PARSIAN -> return R.string.basket_payment_type_parsian
                ASANPARDAKHT -> return R.string.basket_payment_type_ap
                BANK_TRANSFER -> return R.string.basket_payment_type_c2c
                else -> throw NotFoundException()
            }
        }

    companion object {
        private const val FREE = "free"
        const val TALI = "tallipayment"
        const val SAMAN = "samanpayment"
        const val NEWSAMAN = "samanmobilepayment"
        const val MELLAT = "mellatpayment"
        const val ASANPARDAKHT = "asanpardakhtpayment"
        const val BANK_TRANSFER = "banktransfer"
        private const val PARSIAN = "parsianpayment"
    }
}

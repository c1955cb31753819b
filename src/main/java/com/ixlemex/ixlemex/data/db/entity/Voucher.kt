/*
 * Holds a voucher's id, recipient, status text and gift details, and derives valid, used and
 * cancelled flags from the status.
 */
package com.ixlemex.ixlemex.data.db.entity

class Voucher {

    var voucherId: String? = null
    var recipient: String? = null
    var status: String? = null
    var gift_sender: String? = null
    var gift_receipient: String? = null
    var gift_message: String? = null
    var isGift: Boolean = false

    val isValid: Boolean
        get() = status.equals(VOUCHER_VALID, ignoreCase = true)

    val isUsed: Boolean
        get() = status.equals(VOUCHER_USED, ignoreCase = true)

    val isCancelled: Boolean
        get() = status.equals(VOUCHER_CANCELLED, ignoreCase = true)

    /**
     * Builds a new Voucher with every field copied, so changing the copy leaves the original as it
     * is.
     */
    fun clone2(): Voucher {
        val n = Voucher()
        n.voucherId = voucherId
        n.recipient = recipient
        n.status = status
        n.gift_sender = gift_sender
        n.gift_receipient = gift_receipient
        n.gift_message = gift_message
        n.isGift = isGift
        return n
    }

    companion object {

        const val VOUCHER_VALID = "valid"
        private const val VOUCHER_USED = "used"
        private const val VOUCHER_CANCELLED = "cancelled"
    }
}

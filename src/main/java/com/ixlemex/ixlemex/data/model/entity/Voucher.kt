/*
 * Holds a voucher's id, status and gift details. The status checks compare the text ignoring case,
 * so "Valid" and "valid" both count as valid.
 */
package com.ixlemex.ixlemex.data.model.entity

class Voucher {
    /**
     * Reading this before it is set throws UninitializedPropertyAccessException, and clone reads
     * it too.
     */
    lateinit var voucherId: String

    var recipient: String? = null

    var status: String? = null
    var isGift : Boolean= false
    var gift_sender: String? = null
    var gift_receipient: String? = null
    var gift_message: String? = null
    /**
     * Builds a new Voucher and copies every field into it, so changing the copy's fields leaves
     * the original unchanged.
     */
    fun clone(): Voucher {
        val voucher = Voucher()
        voucher.voucherId = voucherId
        voucher.recipient = recipient
        voucher.status = status
        voucher.gift_sender = gift_sender
        voucher.gift_receipient = gift_receipient
        voucher.gift_message = gift_message
        voucher.isGift = isGift
        return voucher
    }

    /**
     * If status is null, this and the other two checks all return false, because a null String
     * only equals null.
     */
    val isValid: Boolean
        get() = status.equals(VOUCHER_VALID, ignoreCase = true)

    val isUsed: Boolean
        get() = status.equals(VOUCHER_USED, ignoreCase = true)

    val isCancelled: Boolean
        get() = status.equals(VOUCHER_CANCELLED, ignoreCase = true)

    companion object {
        // Only this constant is public, so other code can compare against "valid".
        const val VOUCHER_VALID = "valid"
        private const val VOUCHER_USED = "used"
        private const val VOUCHER_CANCELLED = "cancelled"
    }
}

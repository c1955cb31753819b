/*
 * Bank card record whose masked number is also offered lazily in four-character groups.
 */
package com.ixlemex.domain.entity.bank.card

import com.ixlemex.domain.entity.enums.BankCardStatusEnum

data class BankCardEntity(
    val id: Long,
    val bankLogo: String? = null,
    val bankName: String,
    val bankTitle: String,
    val cardNo: String,
    val cardNoMask: String,
    val confirm: List<BankCardConfirmEntity> = emptyList(),
    val isConfirmed: Boolean,
    val status: BankCardStatusEnum,
) {

    // Masked card number split into groups of four characters
    val cardNoSeparatedMasked: String by lazy(LazyThreadSafetyMode.PUBLICATION) {
        // Length is checked before trimming; e.g. "1234********5678" gives "1234 **** **** 5678".
        if (cardNoMask.length > 4) {
            cardNoMask.trim().chunked(4).joinToString(" ")
        } else {
            // Masks of four or fewer characters are returned unchanged and untrimmed.
            cardNoMask
        }
    }

}

/*
 * One cash-out record; every field, including amount and the timestamps, is a nullable string.
 */
package com.ixlemex.ixlemex.data.model

data class CashOutTransaction(
    val amount: String? = null,
    val sheba: String? = null,
    val status: String? = null,
    val cancel_message: String? = null,
    val updated_at: String? = null,
    val created_at: String? = null,
)

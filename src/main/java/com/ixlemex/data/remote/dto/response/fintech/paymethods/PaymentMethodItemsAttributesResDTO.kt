package com.ixlemex.data.remote.dto.response.fintech.paymethods

import com.microsoft.clarity.ud.b
import java.util.Date

/**
 * Every field is nullable and has no default, so every argument must be passed explicitly, even
 * when it is null. No relation between amount and remainingAmount is enforced here.
 */
data class PaymentMethodItemsAttributesResDTO(
    @b("amount")
    val amount: Int?,
    @b("expiration_date")
    val expirationDate: Date?,
    @b("id")
    val id: Long?,
    @b("messages")
    val messages: List<String?>?,
    @b("remaining_amount")
    val remainingAmount: Int?,
    @b("title")
    val title: String?
)

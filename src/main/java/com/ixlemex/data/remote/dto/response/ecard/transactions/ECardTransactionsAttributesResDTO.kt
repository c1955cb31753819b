package com.ixlemex.data.remote.dto.response.ecard.transactions

import com.microsoft.clarity.ud.b
import java.util.Date

/**
 * All fields are nullable. createdAt holds a Date rather than raw text and may be absent.
 */
data class ECardTransactionsAttributesResDTO(
    @b("amount") val amount: Int?,
    @b("created_at") val createdAt: Date?,
    @b("id") val id: Long?,
    @b("identifier") val identifier: String?
)

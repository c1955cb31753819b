/*
 * Attributes of one e-card transaction read from JSON; createdAt relies on the Gson instance's
 * date handling to become a java.util.Date.
 */
package com.ixlemex.data.remote.dto.response.ecard.transactions

import com.google.gson.annotations.SerializedName
import java.util.Date

data class ECardTransactionsAttributesResDTO(
    @SerializedName("amount") val amount: Int?,
    @SerializedName("created_at") val createdAt: Date?,
    @SerializedName("id") val id: Long?,
    @SerializedName("identifier") val identifier: String?
)

/*
 * Holds one payment method's attributes as Gson reads them from the annotated JSON keys. Every
 * field is nullable, so any key missing from the JSON leaves its field null.
 */
package com.ixlemex.data.remote.dto.response.fintech.paymethods

import com.google.gson.annotations.SerializedName
import java.util.Date

data class PaymentMethodItemsAttributesResDTO(
    @SerializedName("amount")
    val amount: Int?,
    @SerializedName("expiration_date")
    val expirationDate: Date?,
    @SerializedName("id")
    val id: Long?,
    @SerializedName("messages")
    val messages: List<String?>?,
    @SerializedName("remaining_amount")
    val remainingAmount: Int?,
    @SerializedName("title")
    val title: String?
)

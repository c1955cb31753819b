/*
 * Wraps a card number, kept as a string, under the JSON key card_no.
 */
package com.ixlemex.ixlemex.data.model

import com.google.gson.annotations.SerializedName

data class BankCardNumber(
    @SerializedName("card_no")
    var cardNo: String? = null
)

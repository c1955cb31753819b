/*
 * Holds the offline cashback part of a credit reply: credit and paid total, both nullable strings.
 */
package com.ixlemex.data.remote.dto.response.checkout.credit.get

import com.google.gson.annotations.SerializedName

data class GetCreditAmountOfcbResDTO(
    @SerializedName("credit")
    val credit: String?,
    @SerializedName("paid_total")
    val paidTotal: String?
)

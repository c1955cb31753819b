/*
 * One transaction entry whose id and type sit beside nested attributes carrying its amount, time
 * and identifier; every property is nullable.
 */
package com.ixlemex.data.remote.dto.response.ecard.transactions

import com.google.gson.annotations.SerializedName

data class ECardTransactionsDataResDTO(
    @SerializedName("attributes") val attributes: ECardTransactionsAttributesResDTO?,
    @SerializedName("id") val id: Int?,
    @SerializedName("type") val type: String?
)

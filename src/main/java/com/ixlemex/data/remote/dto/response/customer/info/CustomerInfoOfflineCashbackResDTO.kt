/*
 * Holds offline cashback credit and paid total, which Gson reads as nullable strings.
 */
package com.ixlemex.data.remote.dto.response.customer.info

import com.google.gson.annotations.SerializedName

data class CustomerInfoOfflineCashbackResDTO(

    @SerializedName("credit")
    val credit: String? = null,

    @SerializedName("paid_total")
    val paidTotal: String? = null
)

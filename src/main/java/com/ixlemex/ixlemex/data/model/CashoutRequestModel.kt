/*
 * Cash-out request body that pairs the shaba string with a Double amount.
 */
package com.ixlemex.ixlemex.data.model

import com.google.gson.annotations.SerializedName

data class CashoutRequestModel(

    @SerializedName("shaba")
    var shaba: String? = null,

    @SerializedName("amount")
    var amount: Double? = null
)

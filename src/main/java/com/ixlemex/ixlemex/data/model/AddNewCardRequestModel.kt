/*
 * Wraps a BankCardNumber under the JSON key "data".
 */
package com.ixlemex.ixlemex.data.model

import com.google.gson.annotations.SerializedName

data class AddNewCardRequestModel(
    @SerializedName(value = "data")
    var data: BankCardNumber? = null
)

/*
 * Reads the messages Gson finds under the literal JSON key "data.card_no", not under a nested data
 * object.
 */
package com.ixlemex.ixlemex.data.model

import com.google.gson.annotations.SerializedName

data class AddNewBankCardErrorResponse(
    @SerializedName(value = "data.card_no")
    val dataCardNo: List<String?>? = null
)

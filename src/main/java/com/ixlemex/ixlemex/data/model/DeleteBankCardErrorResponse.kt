/*
 * Gson reads the list from the literal key "data.type", not a nested path.
 */
package com.ixlemex.ixlemex.data.model

import com.google.gson.annotations.SerializedName

class DeleteBankCardErrorResponse {
    @field:SerializedName("data.type")
    var errorData: List<String>? = null
        private set
}

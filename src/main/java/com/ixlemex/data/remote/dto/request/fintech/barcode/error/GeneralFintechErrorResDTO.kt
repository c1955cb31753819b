/*
 * Gson-mapped error body with an integer error_code and a list of error strings; a missing key
 * leaves its field null.
 */
package com.ixlemex.data.remote.dto.request.fintech.barcode.error

import com.google.gson.annotations.SerializedName

data class GeneralFintechErrorResDTO(
    @SerializedName("error_code")
    val errorCode: Int? = null,

    @SerializedName("errors")
    val errors: List<String>? = null
)

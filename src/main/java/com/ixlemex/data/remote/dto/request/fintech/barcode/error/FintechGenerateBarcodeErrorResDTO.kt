/*
 * Models an error response body; the JSON keys error_code and errors map to nullable fields.
 */
package com.ixlemex.data.remote.dto.request.fintech.barcode.error

import com.google.gson.annotations.SerializedName

data class FintechGenerateBarcodeErrorResDTO(
    @SerializedName("error_code")
    val errorCode: Int? = null,
    @SerializedName("errors")
    val errors: List<String>? = null,
)

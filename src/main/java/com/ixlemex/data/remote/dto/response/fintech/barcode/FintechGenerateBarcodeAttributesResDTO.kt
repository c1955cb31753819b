/*
 * Gson fills these from the JSON keys barcode and lifetime; an absent key leaves null.
 */
package com.ixlemex.data.remote.dto.response.fintech.barcode

import com.google.gson.annotations.SerializedName

data class FintechGenerateBarcodeAttributesResDTO(
    @SerializedName("barcode") val barcode: String? = null,
    @SerializedName("lifetime") val lifetime: Int? = null
)

/*
 * Pairs id and type strings with the nested barcode attributes object; each field stays null when
 * its JSON key is absent.
 */
package com.ixlemex.data.remote.dto.response.fintech.barcode

import com.google.gson.annotations.SerializedName

data class FintechGenerateBarcodeDataResDTO(
    @SerializedName("attributes") val attributes: FintechGenerateBarcodeAttributesResDTO? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("type") val type: String? = null
)

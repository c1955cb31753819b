package com.ixlemex.data.remote.dto.response.fintech.barcode

import com.microsoft.clarity.ud.b

/**
 * Wraps barcode attributes with id and type; each may be null.
 */
data class FintechGenerateBarcodeDataResDTO(
    @b("attributes") val attributes: FintechGenerateBarcodeAttributesResDTO? = null,
    @b("id") val id: String? = null,
    @b("type") val type: String? = null
)

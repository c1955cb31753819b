package com.ixlemex.data.remote.dto.response.fintech.barcode

import com.microsoft.clarity.ud.b

/**
 * Both values default to null, so callers must handle a missing barcode or lifetime.
 */
data class FintechGenerateBarcodeAttributesResDTO(
    @b("barcode") val barcode: String? = null,
    @b("lifetime") val lifetime: Int? = null
)

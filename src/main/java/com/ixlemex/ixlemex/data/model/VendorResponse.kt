package com.ixlemex.ixlemex.data.model

/**
 * Mutable vendor response record whose fields are all nullable and default to null.
 */
data class VendorResponse(
    var response_id: Int? = null,
    var content: String? = null,
    var created_at: String? = null,
    var vendor_name: String? = null,
    var vendor_logo: String? = null
)

package com.ixlemex.data.local.data.vendor

/**
 * Labelled feature of a vendor, linked through parentVendorId; the value may be null.
 */
data class VendorFeaturesData(
    var label: String,
    var value: String?,
    var parentVendorId: Long
)

package com.ixlemex.data.local.data.vendor

/**
 * Facility of a vendor, tied to its owner through parentVendorId; only the icon may be absent.
 */
data class VendorFacilityData(
    var label: String,
    var parentVendorId: Long,
    var icon: String?
)

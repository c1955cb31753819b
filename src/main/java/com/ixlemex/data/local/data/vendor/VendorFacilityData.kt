/*
 * Room entity for one vendor facility, keyed by label together with parentVendorId.
 */
package com.ixlemex.data.local.data.vendor

import androidx.room.Entity

@Entity(primaryKeys = ["label", "parentVendorId"])
data class VendorFacilityData(
    var label: String,
    var parentVendorId: Long,
    var icon: String?
)

/*
 * Room entity for one vendor feature's label and value, keyed by label together with
 * parentVendorId.
 */
package com.ixlemex.data.local.data.vendor

import androidx.room.Entity

@Entity(primaryKeys = ["label", "parentVendorId"])
data class VendorFeaturesData(
    var label: String,
    var value: String?,
    var parentVendorId: Long
)

/*
 * Room entity that stores one vendor's details under the primary key vendorId; every other column
 * except rate is nullable, so a vendor can be saved with partial data.
 */
package com.ixlemex.data.local.data.vendor

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class VendorData(
    @PrimaryKey
    var vendorId: Long,
    var address: String?,
    var businessDays: String?,
    var businessHours: String?,
    var businessTiming: String?,
    var district: String?,
    var image: String?,
    var latitude: Double?,
    var longitude: Double?,
    var name: String?,
    var phone: String?,
    var website: String?,
    var parentProductId: Long?,
    var rate:Float
)

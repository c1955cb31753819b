package com.ixlemex.data.local.data.mytakhfifan

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(
    tableName = "MyIxlemexProductData",
)
/**
 * Keyed by id. myIxlemexId is a plain column with no foreign key.
 */
data class MyIxlemexProductData(
    @PrimaryKey
    var id: Long,
    var orderItemId: Int,
    var name: String?,
    var orderItemTotal: Double,
    var totalCouponsCount: Int,
    var unusedCouponsCount: Int,
    var vendorDistrict: String?,
    var vendorName: String?,
    var purchaseDate:Date?,
    var couponEndDate: Date?,
    var image: String?,
    var myIxlemexId: Long
)

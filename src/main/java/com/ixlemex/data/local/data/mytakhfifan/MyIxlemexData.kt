/*
 * Room entity for one order row, keyed by orderId, holding its creation date and subtotal.
 */
package com.ixlemex.data.local.data.mytakhfifan

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(
    tableName = "MyIxlemexData"
)
data class MyIxlemexData(
    @PrimaryKey
    var orderId: Long,
    var createdAt : Date?,
    var subTotal : Long
)

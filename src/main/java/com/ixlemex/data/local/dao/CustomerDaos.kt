/*
 * Room Flows over the customer tables, each emitting again whenever its table is written; clear
 * deletes every row of its table.
 */
package com.ixlemex.data.local.dao

import androidx.room.Dao
import androidx.room.Query
import com.ixlemex.data.local.BaseDao
import com.ixlemex.data.local.data.customer.CustomerInfoData
import com.ixlemex.data.local.data.customer.CustomerShebaData
import kotlinx.coroutines.flow.Flow

/** The signed-in customer and the customer's bank accounts (sheba). */
@Dao
interface CustomerInfoDao : BaseDao<CustomerInfoData> {
    /**
     * Emits null while the table is empty; with no ORDER BY, several rows would leave the choice
     * of row to SQLite.
     */
    @Query("SELECT * FROM CustomerInfoData LIMIT 1")
    fun getCustomerInfo(): Flow<CustomerInfoData?>

    @Query("DELETE FROM CustomerInfoData")
    fun clear()
}

@Dao
interface CustomerShebaDao : BaseDao<CustomerShebaData> {
    @Query("SELECT * FROM CustomerShebaData WHERE customerId = :customerId")
    fun getByCustomerId(customerId: Long): Flow<List<CustomerShebaData>>

    @Query("DELETE FROM CustomerShebaData")
    fun clear()
}

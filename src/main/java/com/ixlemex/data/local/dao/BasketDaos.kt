/*
 * Room reads each basket table: getAll returns a Flow that Room runs again whenever that table is
 * written, while the other lookups query once and return at once. Each clear deletes every row of
 * its table, so open getAll flows then emit an empty list.
 */
package com.ixlemex.data.local.dao

import androidx.room.Dao
import androidx.room.Query
import com.ixlemex.data.local.BaseDao
import com.ixlemex.data.local.data.basket.BasketPaymentMethodData
import com.ixlemex.data.local.data.basket.BasketProductData
import com.ixlemex.data.local.data.basket.BasketTotalData
import kotlinx.coroutines.flow.Flow

/** The basket's tables: its products, totals and payment methods. */
@Dao
interface BasketProductDao : BaseDao<BasketProductData> {
    @Query("SELECT * FROM BasketProductData")
    fun getAll(): Flow<List<BasketProductData>>

    @Query("SELECT * FROM BasketProductData WHERE productId = :productId")
    fun getByProductId(productId: Long): List<BasketProductData>

    @Query("DELETE FROM BasketProductData")
    fun clear()
}

@Dao
interface BasketTotalDao : BaseDao<BasketTotalData> {
    @Query("SELECT * FROM BasketTotalData")
    fun getAll(): Flow<List<BasketTotalData>>

    @Query("DELETE FROM BasketTotalData")
    fun clear()
}

@Dao
interface BasketPaymentMethodDao : BaseDao<BasketPaymentMethodData> {
    @Query("SELECT * FROM BasketPaymentMethodData")
    fun getAll(): Flow<List<BasketPaymentMethodData>>

    /**
     * Returns null when no row is selected; if several are, the query has no ORDER BY, so SQLite
     * decides which one comes back.
     */
    @Query("SELECT * FROM BasketPaymentMethodData WHERE isSelected = 1 LIMIT 1")
    fun getSelected(): BasketPaymentMethodData?

    @Query("DELETE FROM BasketPaymentMethodData")
    fun clear()
}

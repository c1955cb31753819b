/*
 * Room Flows over orders, their products and the products' coupons; each emits again when its
 * table is written, and each clear deletes all rows of its table.
 */
package com.ixlemex.data.local.dao

import androidx.room.Dao
import androidx.room.Query
import com.ixlemex.data.local.BaseDao
import com.ixlemex.data.local.data.mytakhfifan.MyIxlemexCouponData
import com.ixlemex.data.local.data.mytakhfifan.MyIxlemexData
import com.ixlemex.data.local.data.mytakhfifan.MyIxlemexProductData
import kotlinx.coroutines.flow.Flow

/** The customer's orders, their products and each product's coupons. */
@Dao
interface MyIxlemexDao : BaseDao<MyIxlemexData> {
    /**
     * Largest createdAt first; SQLite sorts NULL below every value, so rows without createdAt come
     * last.
     */
    @Query("SELECT * FROM MyIxlemexData ORDER BY createdAt DESC")
    fun getAll(): Flow<List<MyIxlemexData>>

    @Query("DELETE FROM MyIxlemexData")
    fun clear()
}

@Dao
interface MyIxlemexProductDao : BaseDao<MyIxlemexProductData> {
    @Query("SELECT * FROM MyIxlemexProductData WHERE myIxlemexId = :orderId")
    fun getByOrderId(orderId: Long): Flow<List<MyIxlemexProductData>>

    @Query("DELETE FROM MyIxlemexProductData")
    fun clear()
}

@Dao
interface MyIxlemexCouponDao : BaseDao<MyIxlemexCouponData> {
    /**
     * Takes an Int, like orderItemId in both MyIxlemexProductResDTO and ItemsCouponResDTO, rather
     * than a product's Long id.
     */
    @Query("SELECT * FROM MyIxlemexCouponData WHERE orderItemId = :orderItemId")
    fun getByOrderItemId(orderItemId: Int): Flow<List<MyIxlemexCouponData>>

    @Query("DELETE FROM MyIxlemexCouponData")
    fun clear()
}

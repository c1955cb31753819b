/*
 * Room Flows over a product's detail and five tables that hang rows under it. The detail is found
 * by its productId column; the other five share one query shape, selecting rows whose
 * parentProductId equals the given product id, so an id with nothing stored emits an empty list.
 * Each flow emits again on writes to its table, and each clear deletes every row of its own table.
 */
package com.ixlemex.data.local.dao

import androidx.room.Dao
import androidx.room.Query
import com.ixlemex.data.local.BaseDao
import com.ixlemex.data.local.data.products.ProductAssociatedDealData
import com.ixlemex.data.local.data.products.ProductCategoryData
import com.ixlemex.data.local.data.products.ProductDetailData
import com.ixlemex.data.local.data.products.ProductExtraAttributesData
import com.ixlemex.data.local.data.products.ProductLeafCategoryData
import com.ixlemex.data.local.data.products.ProductRateReasonData
import kotlinx.coroutines.flow.Flow

/** A product's detail and the rows hung under it by parentProductId. */
@Dao
interface ProductDetailDao : BaseDao<ProductDetailData> {
    /**
     * Emits null until a row with this productId is stored, then that row, and again after each
     * write to the table.
     */
    @Query("SELECT * FROM ProductDetailData WHERE productId = :productId")
    fun getById(productId: Long): Flow<ProductDetailData?>

    @Query("DELETE FROM ProductDetailData")
    fun clear()
}

@Dao
interface ProductExtraAttributesDao : BaseDao<ProductExtraAttributesData> {
    @Query("SELECT * FROM ProductExtraAttributesData WHERE parentProductId = :productId")
    fun getByProductId(productId: Long): Flow<List<ProductExtraAttributesData>>

    @Query("DELETE FROM ProductExtraAttributesData")
    fun clear()
}

@Dao
interface ProductAssociatedDealDao : BaseDao<ProductAssociatedDealData> {
    @Query("SELECT * FROM ProductAssociatedDealData WHERE parentProductId = :productId")
    fun getByProductId(productId: Long): Flow<List<ProductAssociatedDealData>>

    @Query("DELETE FROM ProductAssociatedDealData")
    fun clear()
}

@Dao
interface ProductCategoryDao : BaseDao<ProductCategoryData> {
    /**
     * Returns every row whose parentProductId matches, in no set order, since the query has no
     * ORDER BY.
     */
    @Query("SELECT * FROM ProductCategoryData WHERE parentProductId = :productId")
    fun getByProductId(productId: Long): Flow<List<ProductCategoryData>>

    @Query("DELETE FROM ProductCategoryData")
    fun clear()
}

@Dao
interface ProductLeafCategoryDao : BaseDao<ProductLeafCategoryData> {
    @Query("SELECT * FROM ProductLeafCategoryData WHERE parentProductId = :productId")
    fun getByProductId(productId: Long): Flow<List<ProductLeafCategoryData>>

    @Query("DELETE FROM ProductLeafCategoryData")
    fun clear()
}

@Dao
interface ProductRateReasonDao : BaseDao<ProductRateReasonData> {
    @Query("SELECT * FROM ProductRateReasonData WHERE parentProductId = :productId")
    fun getByProductId(productId: Long): Flow<List<ProductRateReasonData>>

    @Query("DELETE FROM ProductRateReasonData")
    fun clear()
}

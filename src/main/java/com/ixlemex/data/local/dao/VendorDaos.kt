/*
 * Room Flows over vendors and their feature and facility rows, each emitting again when its table
 * is written; each clear deletes all rows of its table.
 */
package com.ixlemex.data.local.dao

import androidx.room.Dao
import androidx.room.Query
import com.ixlemex.data.local.BaseDao
import com.ixlemex.data.local.data.vendor.VendorData
import com.ixlemex.data.local.data.vendor.VendorFacilityData
import com.ixlemex.data.local.data.vendor.VendorFeaturesData
import kotlinx.coroutines.flow.Flow

/** Vendors and the features and facilities hung under each by parentVendorId. */
@Dao
interface VendorDao : BaseDao<VendorData> {
    /**
     * Emits null while no row has this vendorId.
     */
    @Query("SELECT * FROM VendorData WHERE vendorId = :vendorId")
    fun getById(vendorId: Long): Flow<VendorData?>

    /**
     * Lists the vendors whose parentProductId is the given product id, empty when none match.
     */
    @Query("SELECT * FROM VendorData WHERE parentProductId = :productId")
    fun getByProductId(productId: Long): Flow<List<VendorData>>

    @Query("DELETE FROM VendorData")
    fun clear()
}

@Dao
interface VendorFeaturesDao : BaseDao<VendorFeaturesData> {
    /**
     * Rows are matched on parentVendorId against the vendorId passed in; with no ORDER BY, their
     * order is not fixed.
     */
    @Query("SELECT * FROM VendorFeaturesData WHERE parentVendorId = :vendorId")
    fun getByVendorId(vendorId: Long): Flow<List<VendorFeaturesData>>

    @Query("DELETE FROM VendorFeaturesData")
    fun clear()
}

@Dao
interface VendorFacilityDao : BaseDao<VendorFacilityData> {
    @Query("SELECT * FROM VendorFacilityData WHERE parentVendorId = :vendorId")
    fun getByVendorId(vendorId: Long): Flow<List<VendorFacilityData>>

    @Query("DELETE FROM VendorFacilityData")
    fun clear()
}

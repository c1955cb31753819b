/*
 * Room reads the landing rows as a Flow that emits again on every write to its table, and reads
 * per-store feedback state once at call time, either by chain store or as any one row still
 * flagged unsent.
 */
package com.ixlemex.data.local.dao

import androidx.room.Dao
import androidx.room.Query
import com.ixlemex.data.local.BaseDao
import com.ixlemex.data.local.data.fintech.FintechFeedbackStateData
import com.ixlemex.data.local.data.fintech.FintechLandingData
import kotlinx.coroutines.flow.Flow

/** The in-store payment landing and the feedback still to be sent per chain store. */
@Dao
interface FintechDao : BaseDao<FintechLandingData> {
    @Query("SELECT * FROM FintechLandingData")
    fun getLanding(): Flow<List<FintechLandingData>>

    @Query("DELETE FROM FintechLandingData")
    fun clear()
}

@Dao
interface FintechFeedbackStateDao : BaseDao<FintechFeedbackStateData> {
    /**
     * Returns null when the store has no row.
     */
    @Query("SELECT * FROM FintechFeedbackStateData WHERE chainStoreId = :chainStoreId")
    fun getByChainStoreId(chainStoreId: Long): FintechFeedbackStateData?

    @Query("SELECT * FROM FintechFeedbackStateData WHERE hasUnsentFeedback = 1 LIMIT 1")
    fun getPending(): FintechFeedbackStateData?

    @Query("DELETE FROM FintechFeedbackStateData")
    fun clear()
}

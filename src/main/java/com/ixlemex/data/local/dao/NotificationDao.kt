/*
 * Both reads are Room Flows run again on each write to the table, so markAsRead and clear update
 * them.
 */
package com.ixlemex.data.local.dao

import androidx.room.Dao
import androidx.room.Query
import com.ixlemex.data.local.BaseDao
import com.ixlemex.data.local.data.notification.NotificationData
import kotlinx.coroutines.flow.Flow

/** The notification inbox, newest first. */
@Dao
interface NotificationDao : BaseDao<NotificationData> {
    @Query("SELECT * FROM NotificationData ORDER BY createDate DESC")
    fun getAll(): Flow<List<NotificationData>>

    /**
     * Counts rows with isRead = 0: with 2 unread, one markAsRead on an unread row makes it emit 1;
     * an empty table gives 0.
     */
    @Query("SELECT COUNT(*) FROM NotificationData WHERE isRead = 0")
    fun getUnreadCount(): Flow<Int>

    @Query("UPDATE NotificationData SET isRead = 1 WHERE id = :id")
    fun markAsRead(id: Long)

    @Query("DELETE FROM NotificationData")
    fun clear()
}

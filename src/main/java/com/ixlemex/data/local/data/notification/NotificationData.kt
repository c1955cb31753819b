/*
 * Room entity for a stored notification. An id of 0 lets Room assign a generated key on insert,
 * and new rows start unread.
 */
package com.ixlemex.data.local.data.notification

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity
data class NotificationData(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val title: String,
    val message: String?,
    val deepLink: String? = null,
    val imageURL: String? = null,
    val createDate: Date,
    val isRead: Boolean = false
)

/*
 * Takes one snapshot of the notifications and marks the unread ones as read, with one DAO call
 * each, on Dispatchers.IO.
 */
package com.microsoft.clarity.eo

import com.ixlemex.data.local.dao.NotificationDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * Marks every notification of the inbox as read.
 */
class MarkAllNotificationsAsReadUseCase @Inject constructor(private val notificationDao: NotificationDao) {

    suspend fun a() = withContext(Dispatchers.IO) {
        // first() reads only the current list from the flow. When nothing is unread, no call is
        // made.
        notificationDao.getAll().first().filter { !it.isRead }.forEach { notificationDao.markAsRead(it.id) }
    }
}

package com.microsoft.clarity.do_

import com.ixlemex.data.local.dao.NotificationDao
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * The notification inbox.
 */
class a_2 @Inject constructor(private val notificationDao: NotificationDao) {
    /** The number of unread notifications, as it changes. */
    fun c(): Flow<Int> = notificationDao.getUnreadCount()
}

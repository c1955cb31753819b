package com.microsoft.clarity.do_

import com.ixlemex.data.local.dao.NotificationDao
import com.ixlemex.domain.entity.notification.NotificationEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/**
 * The notification inbox.
 */
class GetNotificationsUseCase @Inject constructor(private val notificationDao: NotificationDao) {
    /** The number of unread notifications, as it changes. */
    fun c(): Flow<Int> = notificationDao.getUnreadCount()

    /** The notifications, newest first, as they change. */
    fun b(): Flow<List<NotificationEntity>> = notificationDao.getAll().map { rows ->
        rows.map { NotificationEntity(it.title, it.message, it.deepLink, it.imageURL, it.createDate, it.isRead) }
    }
}

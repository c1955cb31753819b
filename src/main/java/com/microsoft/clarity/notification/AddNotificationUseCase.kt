package com.microsoft.clarity.notification

import android.content.Context
import com.ixlemex.data.local.dao.NotificationDao
import com.ixlemex.data.local.data.notification.NotificationData
import com.ixlemex.domain.entity.notification.NotificationEntity
import com.ixlemex.ixlemex.R
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Date
import javax.inject.Inject

/**
 * Puts notifications into the inbox.
 */
class AddNotificationUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val notificationDao: NotificationDao
) {
    /** The welcome note of the first run. Blocks: call it off the main thread. */
    fun addWelcomeNotification() {
        notificationDao.insert(
            NotificationData(
                title = context.getString(R.string.welcome_notification_title),
                message = context.getString(R.string.welcome_notification_message),
                createDate = Date()
            )
        )
    }

    /** A received notification, as [entity] holds it. Blocks: call it off the main thread. */
    fun a(entity: NotificationEntity) {
        notificationDao.insert(
            NotificationData(
                title = entity.title,
                message = entity.message,
                deepLink = entity.deepLink,
                imageURL = entity.imageURL,
                createDate = entity.createDate,
                isRead = entity.isRead
            )
        )
    }
}

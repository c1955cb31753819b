package com.ixlemex.domain.entity.notification

import java.io.Serializable
import java.util.Date
import com.microsoft.clarity.dl.TimeAgoFormatter as DurationFormatter

/**
 * Represents a single notification item in the user's notification list.
 * This data class holds the information to display a notification,
 * including its content, a link to a specific screen, and its read status.
 *
 * @property title The heading or main title of the notification.
 * @property message The body text of the notification.
 * @property deepLink A URI string that navigates the user to a specific screen within the app.
 * @property imageURL An optional URL for an image to be displayed with the notification.
 * @property createDate The timestamp of when the notification was created, used for displaying
 * the duration since it was sent.
 * @property isRead A boolean flag indicating whether the user has viewed this notification.
 */
data class NotificationEntity(
    val title: String,
    val message: String? = null,
    val deepLink: String? = null,
    val imageURL: String? = null,
    val createDate: Date,
    val isRead: Boolean = false
) : Serializable {
    /**
     * A calculated property that returns a human-readable string for the notification's age.
     */
    val durationFromCreateDate: String
        get() = DurationFormatter.a(createDate)
}

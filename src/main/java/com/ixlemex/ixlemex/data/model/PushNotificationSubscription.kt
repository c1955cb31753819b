/*
 * Holds a category id and whether it is subscribed; both can be reassigned.
 */
package com.ixlemex.ixlemex.data.model

class PushNotificationSubscription(
    var category_id: String,
    var is_subscribed: Boolean
)

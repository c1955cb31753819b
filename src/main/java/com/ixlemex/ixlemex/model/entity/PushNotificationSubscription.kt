/*
 * Whether notifications are subscribed for one category id.
 */
package com.ixlemex.ixlemex.model.entity

class PushNotificationSubscription(var category_id: String,
                                   var is_subscribed: Boolean)

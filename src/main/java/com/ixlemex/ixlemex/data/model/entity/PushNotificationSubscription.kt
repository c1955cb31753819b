/*
 * Pairs a category id with a subscribed flag; both stay mutable.
 */
package com.ixlemex.ixlemex.data.model.entity

class PushNotificationSubscription(var category_id: String, var is_subscribed: Boolean)

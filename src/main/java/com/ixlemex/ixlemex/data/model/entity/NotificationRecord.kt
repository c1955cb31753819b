/*
 * Pairs a product id with an optional time, and names both properties as string constants.
 */
package com.ixlemex.ixlemex.data.model.entity

import java.util.Date

class NotificationRecord(productId: String, time: Date?) {
    var productId = productId
    var time: Date? = time

    companion object {
        const val FIELD_PRODUCT_ID = "productId"
        const val FIELD_TIME = "time"
    }
}

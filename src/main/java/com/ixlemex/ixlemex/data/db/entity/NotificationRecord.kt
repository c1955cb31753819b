/*
 * Records a product id with a time; the one-argument constructor stamps the current time, while
 * the no-argument one leaves both fields null.
 */
package com.ixlemex.ixlemex.data.db.entity

import java.util.Date

class NotificationRecord {

    var productId: String? = null
    var time: Date? = null

    constructor()

    constructor(productId: String) {
        this.productId = productId
        this.time = Date()
    }

    constructor(productId: String, time: Date) {
        this.productId = productId
        this.time = time
    }

    companion object {

        @JvmField
        val FIELD_PRODUCT_ID = "productId"

        @JvmField
        val FIELD_TIME = "time"
    }
}

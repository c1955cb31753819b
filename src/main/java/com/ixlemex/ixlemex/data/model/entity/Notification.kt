/*
 * Stores a notification's message, read status and raw JSON data, and reads its message id from
 * that data.
 */
package com.ixlemex.ixlemex.data.model.entity

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.ixlemex.ixlemex.data.model.PopupMenu2

class Notification {
    var messageId: String = ""
        get() = try {
            Gson().fromJson(data, PopupMenu2::class.java)?.message_id ?: ""
        } catch (e: JsonParseException) {
            ""
        }

    var message: String? = null
    var status: String? = null
    /**
     * Matching ignores case, so "viewed" counts as read, and a null status gives false.
     */
    val isRead get() = status.equals(VIEWED, true)
    fun setRead() {
        status = VIEWED
    }

    var data: String? = null

    companion object {
        private const val VIEWED = "VIEWED"
        const val ENTITY_TYPE_PRODUCT = "Product"
        const val ENTITY_TYPE_COUPON_CODE = "CouponCode"
        const val ENTITY_TYPE_CATEGORY = "Category"
        const val ENTITY_TYPE_WEB_FESTIVAL = "WebFestival"
        const val ENTITY_TYPE_URL = "URL"

    }
}

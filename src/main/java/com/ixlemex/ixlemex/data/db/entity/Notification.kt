/*
 * Models a notification whose read state lives in the status text and whose message id is parsed
 * from the JSON held in data.
 */
package com.ixlemex.ixlemex.data.db.entity

import com.google.gson.Gson
import com.ixlemex.ixlemex.data.model.PopupMenu2

class Notification {

    var message: String? = null
    var status: String? = null
    var data: String? = null

    // The id is always read from the JSON payload in data
    var messageId: String = ""
        get() {
            // Parsed again on every access; a null data makes Gson return null, which gives an
            // empty id.
            val mPopupMenu2 = Gson().fromJson(data, PopupMenu2::class.java)
            return mPopupMenu2?.message_id ?: ""
        }

    fun isRead(): Boolean {
        // Compares ignoring case, so a null status counts as unread.
        return status?.equals(VIEWED, ignoreCase = true) == true
    }

    fun setRead() {
        status = VIEWED
    }

    companion object {

        private const val VIEWED = "VIEWED"
        const val ENTITY_TYPE_PRODUCT = "Product"
        const val ENTITY_TYPE_CATEGORY = "Category"
        const val ENTITY_TYPE_WEB_FESTIVAL = "WebFestival"
        const val ENTITY_TYPE_COUPON_CODE = "CouponCode"
        const val ENTITY_TYPE_URL = "URL"
    }
}

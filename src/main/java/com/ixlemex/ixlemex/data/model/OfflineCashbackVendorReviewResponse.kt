/*
 * Holds one serializable review of an order: ids, status, comment, read and buyer flags, date and
 * the reviewer's first and last names, all nullable.
 */
package com.ixlemex.ixlemex.data.model

import java.io.Serializable

class OfflineCashbackVendorReviewResponse : Serializable {
    var id: Int? = null
    var order_id: Int? = null
    var status: String? = null
    var comment: String? = null
    var user_id: Int? = null
    var is_read: Boolean? = null
    var is_buyer: Boolean? = null
    var review_date: String? = null
    var user_first_name: String? = null
    var user_last_name: String? = null

}

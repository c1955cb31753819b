/*
 * Holds one review record with its rating, the vendor's reply and usefulness data; every property
 * is mutable and nullable.
 */
package com.ixlemex.ixlemex.data.model

/**
 * Every parameter has a default, so a review can be built with no arguments; is_buyer then starts
 * as true, not null.
 */
data class VendorReview(
    var id: String? = null,
    var type: String? = null,
    var rate: Int? = null,
    var feel: Int? = null,
    var message: String? = null,
    var hash_key: String? = null,
    var created_at: String? = null,
    var product_id: Long? = null,
    var product_name: String? = null,
    var customer_name: String? = null,
    var is_buyer: Boolean? = true,          // Indicates if the reviewer is a buyer
    var vendor_response: VendorResponse? = null,
    var usefulness: Usefulness? = null,
    var user_useful: String? = null
)

/*
 * Holds a review submission: product id, rate and message, all as nullable strings.
 */
package com.ixlemex.ixlemex.data.model

data class SubmitReviewRequestModel(
    var product_id: String? = null,
    var rate: String? = null,
    var message: String? = null
)

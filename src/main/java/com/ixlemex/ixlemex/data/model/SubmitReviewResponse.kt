/*
 * Serializable holder for one nullable hash_key string, read from a response.
 */
package com.ixlemex.ixlemex.data.model

import java.io.Serializable

class SubmitReviewResponse : Serializable {
    var hash_key: String? = null
}

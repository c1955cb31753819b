/*
 * Generic error body whose errors field takes a caller-chosen type E.
 */
package com.ixlemex.ixlemex.data.model

data class ApiErrorResponse<E>(
    val message: String? = null,
    var errors: E? = null,
    val status_code: String? = null
)

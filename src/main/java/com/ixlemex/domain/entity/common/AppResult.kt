/*
 * Sealed outcome wrapper: success, data-less success, loading, or error with optional details.
 */
package com.ixlemex.domain.entity.common

import java.io.Serializable

/**
 * Domain-layer generic result wrapper.
 */
sealed class AppResult<out T> : Serializable {
    data class Success<out T>(val data: T) : AppResult<T>()
    /**
     * Plain class without equals: distinct instances differ, so match by type.
     */
    class SuccessEmpty<T> : AppResult<T>()
    class Loading<T>(val data: T? = null) : AppResult<T>()
    data class Error<T>(
        val message: String? = null,
        val statusCode: Int? = null,
        val data: T? = null,
    ) : AppResult<T>()
}

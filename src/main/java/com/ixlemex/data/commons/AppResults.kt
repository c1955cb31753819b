package com.ixlemex.data.commons

import com.ixlemex.data.remote.dto.AppApiResponse
import com.ixlemex.domain.entity.common.AppResult

/**
 * The use cases' reading of a converted response: an error with its message and code, no data as
 * SuccessEmpty, else the data mapped to the entity.
 */
fun <D, E> AppApiResponse<D, *, *, *>.toAppResult(map: (D) -> E): AppResult<E> = when {
    error -> AppResult.Error(message, code)
    data == null -> AppResult.SuccessEmpty()
    else -> AppResult.Success(map(data!!))
}

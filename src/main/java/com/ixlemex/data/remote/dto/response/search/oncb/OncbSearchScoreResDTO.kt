package com.ixlemex.data.remote.dto.response.search.oncb

import com.microsoft.clarity.ud.b

/**
 * Order is kept as a free-form String, not an enum.
 */
data class OncbSearchScoreResDTO(
    @b("order")
    val order: String? = null
)

package com.ixlemex.data.remote.dto.response.search.oncb

import com.microsoft.clarity.ud.b

/**
 * The key keeps its leading underscore, while the property drops it.
 */
data class OncbSearchSortResDTO(
    @b("_score")
    val score: OncbSearchScoreResDTO? = null
)

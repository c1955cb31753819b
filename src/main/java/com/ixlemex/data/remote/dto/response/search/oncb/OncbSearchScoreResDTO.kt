/*
 * Maps the score entry inside the search sort meta, holding its order string.
 */
package com.ixlemex.data.remote.dto.response.search.oncb

import com.google.gson.annotations.SerializedName

data class OncbSearchScoreResDTO(
    @SerializedName("order")
    val order: String? = null
)

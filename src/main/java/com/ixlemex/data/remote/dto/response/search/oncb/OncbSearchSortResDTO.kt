/*
 * Maps the search sort meta, reading the score entry from the "_score" key.
 */
package com.ixlemex.data.remote.dto.response.search.oncb

import com.google.gson.annotations.SerializedName

data class OncbSearchSortResDTO(
    @SerializedName("_score")
    val score: OncbSearchScoreResDTO? = null
)

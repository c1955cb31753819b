/*
 * Maps a search category object with a numeric id and a name, each null when absent.
 */
package com.ixlemex.data.remote.dto.response.search.oncb

import com.google.gson.annotations.SerializedName

data class OncbSearchCategoryResDTO(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("name")
    val name: String? = null
)

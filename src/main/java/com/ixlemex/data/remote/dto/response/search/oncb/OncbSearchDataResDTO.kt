/*
 * Maps one search result item: its id and type strings plus a nested attributes object, all
 * nullable.
 */
package com.ixlemex.data.remote.dto.response.search.oncb

import com.google.gson.annotations.SerializedName

data class OncbSearchDataResDTO(
    @SerializedName("attributes")
    val attributes: OncbSearchAttributesResDTO? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("type")
    val type: String? = null
)

/*
 * Maps search response meta: paging limit and offset, the total match count, the query string and
 * the sort applied, each nullable.
 */
package com.ixlemex.data.remote.dto.response.search.oncb

import com.google.gson.annotations.SerializedName

data class OncbSearchMetaResDTO(
    @SerializedName("limit")
    val limit: Int? = null,
    @SerializedName("offset")
    val offset: Int? = null,
    @SerializedName("query")
    val query: String? = null,
    @SerializedName("sort")
    val sort: OncbSearchSortResDTO? = null,
    @SerializedName("total")
    val total: Int? = null
)

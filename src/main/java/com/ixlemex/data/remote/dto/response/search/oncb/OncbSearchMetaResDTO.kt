package com.ixlemex.data.remote.dto.response.search.oncb

import com.microsoft.clarity.ud.b

/**
 * All paging fields are nullable, so a missing total or offset must be handled.
 */
data class OncbSearchMetaResDTO(
    @b("limit")
    val limit: Int? = null,
    @b("offset")
    val offset: Int? = null,
    @b("query")
    val query: String? = null,
    @b("sort")
    val sort: OncbSearchSortResDTO? = null,
    @b("total")
    val total: Int? = null
)

/*
 * Carries paging and query details for a search response; every field may be null.
 */
package com.ixlemex.domain.entity.search.oncb

import java.io.Serializable

data class OncbSearchMetaEntity(
    val limit: Int? = null,
    val offset: Int? = null,
    val query: String? = null,
    val total: Int? = null
): Serializable

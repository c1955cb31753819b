package com.ixlemex.data.remote.dto.response.search.oncb

import com.microsoft.clarity.ud.b

/**
 * Category id is an Int, unlike the String id in OncbSearchDataResDTO.
 */
data class OncbSearchCategoryResDTO(
    @b("id")
    val id: Int? = null,
    @b("name")
    val name: String? = null
)

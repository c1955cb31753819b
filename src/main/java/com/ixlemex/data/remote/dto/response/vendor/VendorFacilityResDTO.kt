package com.ixlemex.data.remote.dto.response.vendor

import com.microsoft.clarity.ud.b

/**
 * Either field may be null, so an entry can lack an icon or a label.
 */
data class VendorFacilityResDTO(
    @field:b("icon")
    val icon: String? = null,
    @field:b("label")
    val label: String? = null
)

package com.ixlemex.data.remote.dto.response.oldnearme

import com.microsoft.clarity.ud.b

/**
 * Every field may be null, and nothing here fixes the size or order of coordinates.
 */
data class NearVendorsOnMapResDTO(
    @b("coordinates") val coordinates: List<Double>? = null,
    @b("count") val count: Int? = null,
    @b("vendor") val vendor: NearVendorsOnMapVendorResDTO? = null,
)

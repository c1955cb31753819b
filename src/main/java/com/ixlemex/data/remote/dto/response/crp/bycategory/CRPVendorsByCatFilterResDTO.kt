package com.ixlemex.data.remote.dto.response.crp.bycategory

import com.microsoft.clarity.ud.b

/**
 * options is nullable, so check for null before iterating or counting it.
 */
data class CRPVendorsByCatFilterResDTO(
    @b("input_type") val inputType: String?,
    @b("key") val key: String?,
    @b("label") val label: String?,
    @b("options") val options: List<CRPVendorsByCatOptionResDTO>?
)

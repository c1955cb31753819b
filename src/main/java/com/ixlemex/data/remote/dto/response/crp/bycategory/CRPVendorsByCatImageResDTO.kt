package com.ixlemex.data.remote.dto.response.crp.bycategory

import com.microsoft.clarity.ud.b

/**
 * Property fineItem carries the annotation string "file"; renaming the property leaves that string
 * unchanged.
 */
data class CRPVendorsByCatImageResDTO(
    @b("disabled") val disabled: Int?,
    @b("file") val fineItem: String?,
    @b("label") val label: String?,
    @b("store_id") val storeId: Int?,
    @b("value_id") val valueId: Int?
)

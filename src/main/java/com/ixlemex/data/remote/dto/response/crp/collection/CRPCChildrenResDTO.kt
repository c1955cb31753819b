package com.ixlemex.data.remote.dto.response.crp.collection

import com.microsoft.clarity.ud.b

/**
 * The list and each entry are nullable, so empty and null differ.
 */
data class CRPCChildrenResDTO(
    @b("data")
    val data: List<CRPCDataResDTO?>?
)

package com.ixlemex.data.remote.dto.response.crp.collection

import com.microsoft.clarity.ud.b

/**
 * The list sits under the same "data" key as in CRPCChildrenResDTO.
 */
data class CRPCCollectionTreeResDTO(
    @b("data")
    val dataItem: List<CRPCDataResDTO?>?
)

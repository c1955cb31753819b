package com.ixlemex.data.remote.dto.response.crp.collection

import com.microsoft.clarity.ud.b

/**
 * Root of the collection tree; a null tree leaves nothing to walk.
 */
data class CRPCMetaResDTO(
    @b("collection_tree")
    val collectionTree: CRPCCollectionTreeResDTO?
)

/*
 * Meta block whose collection_tree key Gson maps to the collection tree.
 */
package com.ixlemex.data.remote.dto.response.crp.collection

import com.google.gson.annotations.SerializedName

data class CRPCMetaResDTO(
    @SerializedName("collection_tree")
    val collectionTree: CRPCCollectionTreeResDTO?
)

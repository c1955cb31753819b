/*
 * Root of the collection tree; the JSON data list maps to dataItem.
 */
package com.ixlemex.data.remote.dto.response.crp.collection

import com.google.gson.annotations.SerializedName

data class CRPCCollectionTreeResDTO(
    @SerializedName("data")
    val dataItem: List<CRPCDataResDTO?>?
)

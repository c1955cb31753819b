/*
 * Wraps a collection node's nested child nodes under the JSON data key.
 */
package com.ixlemex.data.remote.dto.response.crp.collection

import com.google.gson.annotations.SerializedName

data class CRPCChildrenResDTO(
    @SerializedName("data")
    val data: List<CRPCDataResDTO?>?
)

/*
 * One collection tree node: an id, a type string and attributes that may hold child nodes.
 */
package com.ixlemex.data.remote.dto.response.crp.collection

import com.google.gson.annotations.SerializedName

data class CRPCDataResDTO(
    @SerializedName("attributes")
    val attributes: CRPCAttributesResDTO?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("type")
    val type: String?
)

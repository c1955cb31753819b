/*
 * Wraps one response data item, pairing its string id and type with the attributes object Gson
 * parses into the nested type.
 */
package com.ixlemex.data.remote.dto.response.chainstore.popular

import com.google.gson.annotations.SerializedName

data class ChainStoresDataReqDTO(
    @SerializedName("attributes")
    val attributes: ChainStoresAttributesReqDTO?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("type")
    val type: String?
)

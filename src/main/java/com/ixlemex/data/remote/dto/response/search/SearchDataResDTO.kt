/*
 * Holds one search result: its id and type strings, its attributes parsed as
 * SearchVendorAttributesResDTO, and its relationships.
 */
package com.ixlemex.data.remote.dto.response.search

import com.google.gson.annotations.SerializedName

data class SearchDataResDTO(
    @SerializedName("attributes") val attributes: SearchVendorAttributesResDTO?,
    @SerializedName("id") val id: String?,
    @SerializedName("relationships") val relationships: SearchRelationshipsResDTO?,
    @SerializedName("type") val type: String?
)

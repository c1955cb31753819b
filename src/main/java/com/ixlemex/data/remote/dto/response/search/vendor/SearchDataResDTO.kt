/*
 * Holds one search result entry: id and type strings plus nested attributes and relationships
 * objects, each nullable.
 */
package com.ixlemex.data.remote.dto.response.search.vendor

import com.google.gson.annotations.SerializedName

data class SearchDataResDTO(
    @SerializedName("attributes") val attributes: SearchVendorAttributesResDTO?,
    @SerializedName("id") val id: String?,
    @SerializedName("relationships") val relationships: SearchRelationshipsResDTO?,
    @SerializedName("type") val type: String?,
)

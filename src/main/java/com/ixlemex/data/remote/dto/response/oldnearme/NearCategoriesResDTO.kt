/*
 * Wraps one category entry with its id, type string and nested attributes, any of which may be
 * null.
 */
package com.ixlemex.data.remote.dto.response.oldnearme

import com.google.gson.annotations.SerializedName

data class NearCategoriesResDTO(
    @SerializedName("attributes") val attributes: NearCategoriesAttributesResDTO?,
    @SerializedName("id") val id: Long?,
    @SerializedName("type") val type: String?,
)

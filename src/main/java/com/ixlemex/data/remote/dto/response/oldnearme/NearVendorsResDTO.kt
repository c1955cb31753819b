/*
 * Gson reads one vendor entry into this: id, type and nested attributes, each null when its key is
 * absent.
 */
package com.ixlemex.data.remote.dto.response.oldnearme

import com.google.gson.annotations.SerializedName

data class NearVendorsResDTO(
    @field:SerializedName("attributes")
    val attributes: NearVendorsAttributesResDTO?,
    @field:SerializedName("id")
    val id: Long?,
    @field:SerializedName("type")
    val type: String?
)

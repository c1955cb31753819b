/*
 * Holds one Gson-parsed vendor entry: an id, a type string and nested attributes; a JSON key that
 * is absent leaves its field null.
 */
package com.ixlemex.data.remote.dto.response.vendor

import com.google.gson.annotations.SerializedName

data class VendorDataResDTO(
    @field:SerializedName("id")
    val id: String? = null,
    @field:SerializedName("type")
    val type: String? = null,
    @field:SerializedName("attributes")
    val attributes: VendorAttributeResDTO? = null
)

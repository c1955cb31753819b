/*
 * Wraps one child category as id, type and attributes; it has no children list, so nesting stops
 * here.
 */
package com.ixlemex.data.remote.dto.response.vendor.categories

import com.google.gson.annotations.SerializedName

data class VendorCategoryChildrenResDTO(
    @SerializedName("attributes")
    val attributes: VendorCategoryChildrenAttributesResDTO?,

    @SerializedName("id")
    val id: String?,

    @SerializedName("type")
    val type: String?
)

/*
 * Root of a vendor category response: id, type and attributes, plus direct children that each hold
 * their own id, type and attributes.
 */
package com.ixlemex.data.remote.dto.response.vendor.categories

import com.google.gson.annotations.SerializedName

data class VendorCategoryResDTO(
    @SerializedName("attributes")
    val attributes: VendorCategoryAttributesResDTO?,

    @SerializedName("children")
    val children: List<VendorCategoryChildrenResDTO>?,

    @SerializedName("id")
    val id: String?,

    @SerializedName("type")
    val type: String?
)

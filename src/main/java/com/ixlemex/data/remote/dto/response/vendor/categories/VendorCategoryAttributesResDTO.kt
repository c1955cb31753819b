/*
 * Carries a top-level category's name, image and breadcrumb trail; a key missing from the JSON
 * leaves its field null.
 */
package com.ixlemex.data.remote.dto.response.vendor.categories

import com.google.gson.annotations.SerializedName

data class VendorCategoryAttributesResDTO(
    @SerializedName("breadcrumb")
    val breadcrumb: List<VendorCategoryBreadcrumbResDTO>?,

    @SerializedName("image")
    val image: String?,

    @SerializedName("name")
    val name: String?
)

/*
 * Mirrors the top-level attributes shape for child categories, but its breadcrumb list uses the
 * separate child breadcrumb type.
 */
package com.ixlemex.data.remote.dto.response.vendor.categories

import com.google.gson.annotations.SerializedName

data class VendorCategoryChildrenAttributesResDTO(
    @SerializedName("breadcrumb")
    val breadcrumb: List<VendorCategoryChildrenBreadcrumbResDTO>?,

    @SerializedName("image")
    val image: String?,

    @SerializedName("name")
    val name: String?
)

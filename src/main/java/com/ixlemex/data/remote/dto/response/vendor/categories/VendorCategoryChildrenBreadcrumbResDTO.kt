/*
 * One breadcrumb step of a child category, with the same name and url keys.
 */
package com.ixlemex.data.remote.dto.response.vendor.categories

import com.google.gson.annotations.SerializedName

data class VendorCategoryChildrenBreadcrumbResDTO(
    @SerializedName("name")
    val name: String?,

    @SerializedName("url")
    val url: String?
)

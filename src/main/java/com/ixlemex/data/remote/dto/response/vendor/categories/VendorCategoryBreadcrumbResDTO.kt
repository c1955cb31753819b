/*
 * One breadcrumb step, a name paired with a url, listed inside a category's attributes.
 */
package com.ixlemex.data.remote.dto.response.vendor.categories

import com.google.gson.annotations.SerializedName

data class VendorCategoryBreadcrumbResDTO(
    @SerializedName("name")
    val name: String?,

    @SerializedName("url")
    val url: String?
)

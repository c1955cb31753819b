package com.ixlemex.data.remote.dto.response.crp.bycategory

import com.microsoft.clarity.ud.b

/**
 * Every field is nullable, so callers must null-check parentId and slug.
 */
data class CRPVendorsByCatCategoryResDTO(
    @b("mage_category_id") val mageCategoryId: Int?,
    @b("name") val name: String?,
    @b("parent_id") val parentId: Int?,
    @b("slug") val slug: String?
)

package com.ixlemex.data.remote.dto.response.nearme.vendor

import com.microsoft.clarity.ud.b

/**
 * Every field is nullable, so a category may lack id, name or slug.
 */
data class TaxonomyCollectionsCategoryResDTO(
    @b("mage_category_id") val mageCategoryId: Int?,
    @b("name") val name: String?,
    @b("parent_id") val parentId: Int?,
    @b("slug") val slug: String?
)

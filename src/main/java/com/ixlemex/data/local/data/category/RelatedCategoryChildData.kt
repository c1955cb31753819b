/*
 * Local category record with an image and a nullable relatedCategoryParentId; every field has a
 * default, so it can be built with no arguments.
 */
package com.ixlemex.data.local.data.category

data class RelatedCategoryChildData(
    val id: Long = 0,
    val name: String? = null,
    val isOfflineCashback: Boolean = false,
    val canonical: String? = null,
    val thumbnail: String? = null,
    val image: String? = null,
    val relatedCategoryParentId: Long? = null
)

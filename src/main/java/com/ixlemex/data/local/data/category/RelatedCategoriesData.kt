/*
 * Local category record with an image and a nullable parentId; no field has a default, so callers
 * pass every value.
 */
package com.ixlemex.data.local.data.category

data class RelatedCategoriesData(
    val id: Long,
    val name: String?,
    val isOfflineCashback: Boolean,
    val canonical: String?,
    val thumbnail: String?,
    val image: String?,
    val parentId: Long?
)

/*
 * Plain local category record; every field has a default, so it can be built with no arguments.
 */
package com.ixlemex.data.local.data.category

data class ChildOfRelatedCategoryChildData(
    val id: Long = 0,
    val name: String? = null,
    val isOfflineCashback: Boolean = false,
    val canonical: String? = null,
    val thumbnail: String? = null,
    val relatedCategoryChildParentId: Long? = null
)

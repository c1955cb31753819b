/*
 * Describes a category node that nests child categories of the same type and is Serializable, so
 * the whole tree serializes together.
 */
package com.ixlemex.domain.entity.category

import java.io.Serializable

data class RelatedCategoriesEntity(
    var id: Long,
    val name: String? = null,
    val canonical: String? = null,
    val isOfflineCashback: Boolean = false,
    var children: ArrayList<RelatedCategoriesEntity>? = null,
    var thumbnail: String? = null,
    var isSelected:Boolean = false,
    var image: String? = null,
):Serializable {
    /**
     * Null and empty children both count as having no child.
     */
    val hasChild: Boolean
        get() = !children.isNullOrEmpty()
}

/*
 * Describes a selectable tree node whose selection flag and optional, mutable list of child nodes
 * can change in place.
 */
package com.ixlemex.domain.entity.nearme

data class CollectionRecyclerSelectableItem(
    val id: Long,
    val canonical: String,
    val name: String,
    var isSelected: Boolean = false,
    var children: MutableList<CollectionRecyclerSelectableItem>? = null
)

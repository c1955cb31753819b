/*
 * Describes a tree node with a required id whose selection flag and children list can change.
 */
package com.ixlemex.domain.entity.oldnearme

data class CollectionRecyclerSelectableItem(
    val id: Long,
    val canonical: String,
    val name: String,

    var isSelected: Boolean = false,
    var children: List<CollectionRecyclerSelectableItem>? = null
)

/*
 * Immutable category tab with id, title, entity, icon, priority and an availability flag.
 */
package com.ixlemex.ixlemex.data.model

data class TravelCategoryTab(
    val id: Int,
    val title: String,
    val entity: String,
    val icon: String,
    val priority: Int,
    val available: Boolean
)

/*
 * Room entity for a second-level category node, linked upward through childrenParentId.
 */
package com.ixlemex.data.local.data.category

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The id is nullable and has no default, so callers must pass it, and null lets Room generate the
 * key on insert.
 */
@Entity
data class ChildrenWithChildrenData(
    @PrimaryKey(autoGenerate = true)
    val id: Long?,
    val slug: String? = null,
    val sortOrder: Int? = null,
    val icon: String? = null,
    val mobileImage: String? = null,
    val name: String? = null,
    val isOfflineCashback: Boolean = false,
    val canonical: String? = null,
    val thumbnail: String? = null,
    val image: String? = null,
    val childrenParentId: Long? = null
)

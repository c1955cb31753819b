/*
 * Room entity for a third-level category node, linked to its parent only through
 * childrenOfChildParentId.
 */
package com.ixlemex.data.local.data.category

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The id defaults to 0, which autoGenerate treats as unset, so each newly inserted row gets a
 * fresh key.
 */
@Entity
data class ChildOfChildrenWithChildrenData(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val slug: String? = null,
    val sortOrder: Int? = null,
    val icon: String? = null,
    val mobileImage: String? = null,
    val name: String? = null,
    val isOfflineCashback: Boolean = false,
    val canonical: String? = null,
    val thumbnail: String? = null,
    val image: String? = null,
    val childrenOfChildParentId: Long? = null
)

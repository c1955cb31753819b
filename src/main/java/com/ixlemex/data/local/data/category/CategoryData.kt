/*
 * Room entity for one category, which points to its parent through the nullable parentCategoryId.
 */
package com.ixlemex.data.local.data.category

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(indices = [Index("parentCategoryId")])
data class CategoryData(
    @PrimaryKey
    val id: Long = 0,
    val name: String? = null,
    val canonical: String? = null,
    val slug: String? = null,
    val image: String? = null,
    val thumbnail: String? = null,
    val bannerLink: String? = null,
    val description: String? = null,
    val pageTitle: String? = null,
    val isRootCategory: Boolean = false,
    val isOfflineCashback: Boolean = false,
    val parentCategoryId: Long? = null
)

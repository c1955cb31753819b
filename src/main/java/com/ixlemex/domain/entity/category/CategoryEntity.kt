/*
 * A category record that can carry a list of child entries and formats their names as one line,
 * with a mutable selection flag.
 */
package com.ixlemex.domain.entity.category

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CategoryEntity(
    val id: Long?,
    val name: String? = null,
    val canonical: String? = null,
    val slug: String? = null,
    val children: ArrayList<ChildrenEntity>? = null,
    val image:String? = null,
    val thumbnail:String? = null,
    val bannerLink:String? = null,
    val description:String? = null,
    val pageTitle:String? = null,
    val isOfflineCashback: Boolean = false,
    val isRootCategory: Boolean = false,
    var isSelected: Boolean = false
) : Serializable {

    /**
     * Only a null list counts as childless, so an empty list still gives true.
     */
    val hasChild: Boolean get() = this.children != null

    /**
     * Gives null when children is null, and a null child name appears as "null": names A and B
     * give "A / B".
     */
    fun getJoinedChildrenName() = this.children?.map { it.name }?.joinToString(" / ")

}

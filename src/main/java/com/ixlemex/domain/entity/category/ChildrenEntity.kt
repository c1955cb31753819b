/*
 * One node of a category tree, which can nest further ChildrenEntity lists to any depth; id,
 * children, thumbnail, image and isSelected can be changed after creation.
 */
package com.ixlemex.domain.entity.category

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ChildrenEntity (
    var id: Long?,
    val name: String? = null,
    val canonical: String? = null,
    val slug: String? = null,
    val sortOrder: Int? = null,
    val icon: String? = null,
    val mobileImage: String? = null,
    val isOfflineCashback: Boolean = false,
    var children: ArrayList<ChildrenEntity>? = null,
    var thumbnail:String?= null,
    var isSelected: Boolean = false,
    var image: String? = null
) : Serializable {

    /**
     * True even for an empty list; only null means no children.
     */
    val hasChild: Boolean get() = this.children != null

    companion object{
        // Id of the synthetic "all" entry, which is not a real category
        const val ALL_COLLECTIONS = -8745L

        /**
         * Builds a fresh preselected entry on each call, with no children, so its hasChild is
         * false.
         */
        fun createAllCollectionChildren() =
            ChildrenEntity (
                id = ALL_COLLECTIONS,
                name = "همه",
                isSelected = true
            )
    }

}

package com.ixlemex.domain.entity.vendor.category

import java.io.Serializable

data class VendorCategoryEntity(
    val id: Long,
    val name: String,
    /** Category image */
    val image: String? = null,
    /** List of subcategories */
    val children: ArrayList<VendorCategoryChildrenEntity>? = null,
    /** Whether the category is currently selected for UI **/
    var isSelected: Boolean = false,
    /** Category identifier */
    val slug: String? = null,
    /** Parent category ID */
    val parentId: Long? = null
) : Serializable {
    companion object {
        // Id of the "all categories" entry
        const val ALL_VENDOR_CATEGORIES = -8745L

        /**
         * Builds a fresh instance on every call, already selected. Its only child reuses the same
         * sentinel id, so a check against ALL_VENDOR_CATEGORIES matches at either level.
         */
        fun createAllCategory() = VendorCategoryEntity(
            id = ALL_VENDOR_CATEGORIES,
            name = "همه پیشنهادها",
            children = arrayListOf(VendorCategoryChildrenEntity(ALL_VENDOR_CATEGORIES, "همه", null)),
            isSelected = true
        )
    }
}

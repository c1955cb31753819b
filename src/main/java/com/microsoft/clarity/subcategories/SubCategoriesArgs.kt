package com.microsoft.clarity.subcategories

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The sub-categories screen's argument: the id of the category whose children it shows.
 */
data class SubCategoriesArgs(val categoryId: Long) : NavArgs {
    companion object {
        const val CATEGORY_ID = "categoryId"

        @JvmStatic
        fun fromBundle(bundle: Bundle) = SubCategoriesArgs(bundle.getLong(CATEGORY_ID, -1))
    }
}

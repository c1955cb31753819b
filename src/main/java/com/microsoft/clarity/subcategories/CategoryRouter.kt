/*
 * Builds the sub-categories screen's navigation actions. Only the move to a category's vendors
 * carries arguments, packed in a VendorsOfCategoryFragmentArgs bundle.
 */
package com.microsoft.clarity.subcategories

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.ui.activity.category.vendorsofcategory.args.VendorOfCategoryArgs

/**
 * The moves of the sub-categories screen: the vendors of a category, the cashback tab, the basket.
 */
object CategoryRouter {
    /**
     * Passes null for the first three arguments and the given args as the fourth, then wraps the
     * toBundle result with the action id.
     */
    fun vendorsOfCategory(args: VendorOfCategoryArgs): NavDirections = com.microsoft.clarity.rp.CategoriesListFragmentDirections.Directions(
        R.id.action_subCategoriesFragment_to_vendorsOfCategoryFragment, com.microsoft.clarity.vp.VendorsOfCategoryFragmentArgs(null, null, null, args).toBundle()
    )

    /**
     * Neither this action nor basket passes any arguments.
     */
    fun cashback(): NavDirections = ActionOnlyNavDirections(R.id.action_subCategoriesFragment_to_cashback_graph)

    fun basket(): NavDirections = ActionOnlyNavDirections(R.id.action_subCategoriesFragment_to_basketFragment)
}

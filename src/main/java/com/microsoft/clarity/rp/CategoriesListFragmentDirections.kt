package com.microsoft.clarity.rp

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.ui.activity.category.vendorsofcategory.args.VendorOfCategoryArgs

/**
 * The moves of the categories list: a() home, b() the cashback tab, c() a category's root page,
 * d() its sub-categories, f() the vendors of a category, h() a web page (its URL in Base64).
 */
object CategoriesListFragmentDirections {
    @JvmStatic
    fun a(): NavDirections = ActionOnlyNavDirections(R.id.action_categoriesListFragment_to_home_graph)

    @JvmStatic
    fun b(): NavDirections = ActionOnlyNavDirections(R.id.action_categoriesListFragment_to_cashback_graph)

    @JvmStatic
    fun c(canonical: String, slug: String): NavDirections =
        Directions(R.id.action_categoriesListFragment_to_categoryRootPageFragment, com.microsoft.clarity.mq.CategoryRootPageFragmentArgs(canonical, slug).toBundle())

    @JvmStatic
    fun d(id: Long): NavDirections =
        Directions(R.id.action_categoriesListFragment_to_subCategoriesFragment, Bundle().apply { putLong(CATEGORY_ID, id) })

    @JvmStatic
    fun f(args: VendorOfCategoryArgs): NavDirections =
        Directions(R.id.action_categoriesListFragment_to_vendorsOfCategoryFragment, com.microsoft.clarity.vp.VendorsOfCategoryFragmentArgs(null, null, null, args).toBundle())

    @JvmStatic
    fun h(url: String): NavDirections =
        Directions(R.id.action_categoriesListFragment_to_webViewFragment, Bundle().apply { putString(URL, url) })

    const val CATEGORY_ID = "categoryId"
    const val URL = "url"

    /** A move with its arguments. */
    data class Directions(override val actionId: Int, override val arguments: Bundle) : NavDirections
}

package com.microsoft.clarity.vr

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.ui.activity.category.vendorsofcategory.args.VendorOfCategoryArgs

/**
 * The home pages' moves (global actions of home_graph): a() a chain store, b() a category's
 * sub-categories, c() a vendor's page, e() the vendors of a category, f() the notifications,
 * g() a web page (its URL in Base64), h() the account.
 */
object HomeGraphDirections {
    @JvmStatic
    fun a(chainStoreId: Long): NavDirections =
        Directions(R.id.action_global_chainStoreFragment, Bundle().apply { putLong("id", chainStoreId) })

    @JvmStatic
    fun b(categoryId: Long): NavDirections =
        Directions(R.id.action_global_subCategoriesFragment, Bundle().apply { putLong(com.microsoft.clarity.rp.CategoriesListFragmentDirections.CATEGORY_ID, categoryId) })

    @JvmStatic
    fun c(vendorId: Long): NavDirections =
        Directions(R.id.action_global_vendor_graph, Bundle().apply { putLong("vendorId", vendorId) })

    @JvmStatic
    fun e(args: VendorOfCategoryArgs): NavDirections =
        Directions(R.id.action_global_vendorsOfCategoryFragment, com.microsoft.clarity.vp.VendorsOfCategoryFragmentArgs(null, null, null, args).toBundle())

    @JvmStatic
    fun f(): NavDirections = ActionOnlyNavDirections(R.id.action_global_notificationBoxFragment)

    @JvmStatic
    fun g(url: String): NavDirections =
        Directions(R.id.action_global_webViewFragment, com.microsoft.clarity.fv.WebViewFragmentArgs(url).toBundle())

    @JvmStatic
    fun h(): NavDirections = ActionOnlyNavDirections(R.id.action_global_profilePageFragment)

    private data class Directions(override val actionId: Int, override val arguments: Bundle) : NavDirections
}

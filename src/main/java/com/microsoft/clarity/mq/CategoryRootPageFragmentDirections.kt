/*
 * Builds NavDirections from a category root page, each one an action id plus a Bundle, using the
 * Directions class from the categories list's directions.
 */
package com.microsoft.clarity.mq

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.ui.activity.category.vendorsofcategory.args.VendorOfCategoryArgs
import com.microsoft.clarity.rp.CategoriesListFragmentDirections.Directions

/**
 * The moves of a category root page: a() a chain store, b() a vendor, d() the vendors of a category.
 */
object CategoryRootPageFragmentDirections {
    @JvmStatic
    fun a(chainStoreId: Long): NavDirections =
        Directions(R.id.action_categoryRootPageFragment_to_chainStoreFragment, Bundle().apply { putLong(CHAIN_STORE_ID, chainStoreId) })

    @JvmStatic
    fun b(vendorId: Long): NavDirections =
        Directions(R.id.action_categoryRootPageFragment_to_vendorFragment, Bundle().apply { putLong(VENDOR_ID, vendorId) })

    /**
     * Only the last constructor argument is given; the first three are null.
     */
    @JvmStatic
    fun d(args: VendorOfCategoryArgs): NavDirections = Directions(
        R.id.action_categoryRootPageFragment_to_vendorsOfCategoryFragment, com.microsoft.clarity.vp.VendorsOfCategoryFragmentArgs(null, null, null, args).toBundle()
    )

    /**
     * The chain store's id travels under the plain key "id", unlike the vendor's "vendorId", and
     * the target screen must read the same key.
     */
    const val CHAIN_STORE_ID = "id"
    const val VENDOR_ID = "vendorId"
}

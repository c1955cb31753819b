package com.microsoft.clarity.ws

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ixlemex.domain.entity.vendor.category.VendorCategoryChildrenEntity
import com.ixlemex.ixlemex.ui.activity.ofcb.vendor.product.viewpager.VendorProductsPagerFragment

/**
 * The page of a vendor's products in one service category (all of them, or only the first few on
 * the vendor page).
 */
class VendorProductsPagerAdapter(
    fragment: Fragment,
    private val category: VendorCategoryChildrenEntity,
    private val vendorId: Long,
    private val showLimitedProducts: Boolean = true
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = 1

    override fun createFragment(position: Int): Fragment =
        VendorProductsPagerFragment.newInstance(category.id, vendorId, showLimitedProducts)
}

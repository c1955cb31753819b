/*
 * Supplies a ViewPager2 with one fragment per tab, and each fragment is made from the same
 * canonical path and slug.
 */
package com.microsoft.clarity.lq

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ixlemex.ixlemex.ui.activity.crp.tabs.core.CRPCorePagerFragment
import com.ixlemex.ixlemex.ui.activity.crp.tabs.offcb.CRPOffcbPagerFragment
import com.ixlemex.ixlemex.ui.activity.crp.tabs.oncb.CRPOncbPagerFragment

/**
 * The three tabs of a category root page: discounts, offline cashback, online shops.
 */
class CategoryRootPageTabsAdapter(fragment: Fragment, private val canonical: String, private val slug: String) : FragmentStateAdapter(fragment) {
    /**
     * Must match the branches of createFragment(), which map positions 0, 1 and 2 to the three
     * pager fragments.
     */
    override fun getItemCount(): Int = 3

    /**
     * Any position from 2 up falls to the online tab, but with a count of 3 ViewPager2 only asks
     * for 0 to 2.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> CRPCorePagerFragment.newInstance(canonical, slug)
        1 -> CRPOffcbPagerFragment.newInstance(canonical, slug)
        else -> CRPOncbPagerFragment.newInstance(canonical, slug)
    }
}

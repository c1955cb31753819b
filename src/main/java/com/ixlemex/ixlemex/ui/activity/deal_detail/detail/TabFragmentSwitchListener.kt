/*
 * Switches which of two fragments is shown in one container when a tab is chosen, by hiding the
 * fragment held in the shared currentFragment reference and showing the chosen one. The caller
 * owns both Ref holders, currentFragment must already hold a fragment, and fragment1 is never
 * added here.
 */
package com.ixlemex.ixlemex.ui.activity.deal_detail.detail

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.tabs.TabLayout
import com.ixlemex.ixlemex.R
import kotlin.jvm.internal.Ref

class TabFragmentSwitchListener(
    private val fragmentManager: FragmentManager,
    private val currentFragment: Ref.ObjectRef<Fragment>,
    private val fragment1: Fragment,
    private val addPending: Ref.BooleanRef,
    private val fragment0: Fragment,
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        when (tab.position) {
            0 -> {
                // fragment0 is added only on its first selection, and clearing addPending
                // afterwards stops a second add of the same instance.
                if (addPending.element) {
                    val tx = fragmentManager.beginTransaction()
                    tx.add(
                        R.id.frame_comment_container,
                        fragment0,
                        null
                    )
                    tx.commit()
                    addPending.element = false
                }
                // When currentFragment already is fragment0, this transaction hides and then shows
                // it, so it ends up visible.
                val tx2 = fragmentManager.beginTransaction()
                tx2.hide(currentFragment.element)
                tx2.show(fragment0)
                tx2.commit()
                currentFragment.element = fragment0
            }
            1 -> {
                val tx3 = fragmentManager.beginTransaction()
                tx3.hide(currentFragment.element)
                tx3.show(fragment1)
                tx3.commit()
                currentFragment.element = fragment1
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}

/*
 * Swaps between a detail fragment and a comment fragment when a tab is selected, by hiding
 * whichever fragment is current and showing the chosen one. The current-fragment holder and the
 * comment flag are Ref objects passed in, so the caller sees each update to them. Tab positions
 * other than 0 and 1 do nothing.
 */
package com.ixlemex.ixlemex.ui.activity.deal_details_n.deal_details

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.tabs.TabLayout
import com.ixlemex.ixlemex.R
import kotlin.jvm.internal.Ref

class DealTabSelectedListener(
    private val fragmentManager: FragmentManager,
    private val currentFragment: Ref.ObjectRef<Fragment>,
    private val detailFragment: Fragment,
    private val commentAdded: Ref.BooleanRef,
    private val commentFragment: Fragment
) : TabLayout.OnTabSelectedListener {

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}

    override fun onTabSelected(tab: TabLayout.Tab) {
        when (tab.position) {
            0 -> {
                fragmentManager.beginTransaction().apply {
                    // If the detail fragment is already current, the same transaction hides it and
                    // shows it again, so it stays shown.
                    hide(currentFragment.element)
                    show(detailFragment)
                    commit()
                }
                currentFragment.element = detailFragment
            }
            1 -> {
                // The comment fragment is attached to its container only on the first selection.
                if (commentAdded.element) {
                    fragmentManager.beginTransaction().apply {
                        add(R.id.frame_comment_container, commentFragment, null)
                        commit()
                    }
                    // Setting the flag to false keeps later selections of tab 1 from adding the
                    // fragment a second time.
                    commentAdded.element = false
                }
                // Commits run in queue order, so the add above completes before this show.
                fragmentManager.beginTransaction().apply {
                    hide(currentFragment.element)
                    show(commentFragment)
                    commit()
                }
                currentFragment.element = commentFragment
            }
        }
    }
}

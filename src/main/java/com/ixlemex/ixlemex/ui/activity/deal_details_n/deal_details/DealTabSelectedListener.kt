package com.ixlemex.ixlemex.ui.activity.deal_details_n.deal_details

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.tabs.TabLayout
import com.ixlemex.ixlemex.R
import kotlin.jvm.internal.Ref

/**
 * currentFragment and commentAdded are shared boxes, so updates made here are seen by whoever
 * holds the same refs.
 */
class DealTabSelectedListener(
    private val fragmentManager: FragmentManager,
    private val currentFragment: Ref.ObjectRef<Fragment>,
    private val detailFragment: Fragment,
    private val commentAdded: Ref.BooleanRef,
    private val commentFragment: Fragment
) : TabLayout.d_2 {

    override fun a(tab: TabLayout.Tab) {}

    override fun b(tab: TabLayout.Tab) {}

    override fun c(tab: TabLayout.Tab) {
        // Only tab positions 0 and 1 act; any other selection changes nothing.
        when (tab.c()) {
            0 -> {
                fragmentManager.a().apply {
                    c(currentFragment.element)
                    e(detailFragment)
                    a()
                }
                currentFragment.element = detailFragment
            }
            1 -> {
                // The comment fragment is attached to its container only on the first selection.
                if (commentAdded.element) {
                    fragmentManager.a().apply {
                        a(R.id.frame_comment_container, commentFragment, null)
                        a()
                    }
                    commentAdded.element = false
                }
                fragmentManager.a().apply {
                    c(currentFragment.element)
                    e(commentFragment)
                    a()
                }
                currentFragment.element = commentFragment
            }
        }
    }
}

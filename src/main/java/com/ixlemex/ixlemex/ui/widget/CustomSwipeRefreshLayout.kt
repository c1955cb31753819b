/*
 * Extends the swipe-to-refresh layout so its pull gesture follows a StickyListHeadersListView's
 * scroll position. After a list is registered with setStickyListHeadersListView, canChildScrollUp
 * checks that list; until then the base check applies.
 */
package com.ixlemex.ixlemex.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import se.emilsjolander.stickylistheaders.StickyListHeadersListView

class CustomSwipeRefreshLayout : SwipeRefreshLayout {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    private var stickyListView: StickyListHeadersListView? = null

    // The sticky list can scroll up unless its first item is fully visible at the top.
    override fun canChildScrollUp(): Boolean {
        val stickyListHeadersListView = stickyListView
        if (stickyListHeadersListView != null) {
            val childCount = stickyListHeadersListView.listChildCount

            if (childCount > 0) {
                // The flag is 1 only at position 0 with the first child's top at or below zero,
                // and a missing child counts as top 0. For example, a top of -5 gives 0, so the
                // list still reports it can scroll up.
                val firstVisibleChildTop = if (!(stickyListHeadersListView.firstVisiblePosition > 0 || (stickyListHeadersListView.getListChildAt(0)?.top ?: 0) < 0))
                    1 else
                    0

                return firstVisibleChildTop != 1
            }

            // An empty list reports no upward scroll, so the refresh gesture can start.
            return false
        }

        return super.canChildScrollUp()
    }

    fun setStickyListHeadersListView(stickyListHeadersListView: StickyListHeadersListView) {
        this.stickyListView = stickyListHeadersListView
    }
}

/*
 * Lets a swipe-to-refresh layout judge whether a pull can start a refresh from a registered
 * sticky-header list instead of its direct child; until setStickyListHeadersListView is called,
 * the default check applies.
 */
package com.ixlemex.ixlemex.widget

import android.content.Context
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import android.util.AttributeSet
import se.emilsjolander.stickylistheaders.StickyListHeadersListView

class CustomSwipeRefreshLayout(context: Context, attrs: AttributeSet) : SwipeRefreshLayout(context, attrs) {

    private var stickyListView: StickyListHeadersListView? = null

    fun setStickyListHeadersListView(stickyListHeadersListView: StickyListHeadersListView) {
        stickyListView = stickyListHeadersListView
    }

    // True while the sticky list is not yet scrolled to its very top
    override fun canChildScrollUp(): Boolean {

        if (stickyListView != null) {
            // An empty list counts as at the top; otherwise it is scrolled when the first visible
            // item is past index 0 or the first row's top sits above the edge, e.g. top -12.
            return stickyListView!!.listChildCount > 0 &&
                    (stickyListView!!.firstVisiblePosition > 0 || (stickyListView!!.getListChildAt(0)?.top ?: 0) < 0)
        } else {
            return super.canChildScrollUp()
        }

    }
}

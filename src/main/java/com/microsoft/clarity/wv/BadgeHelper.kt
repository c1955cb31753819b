/*
 * Shows or removes the badge on one bottom navigation item; showBadge creates the badge if it is
 * missing and makes it visible.
 */
package com.microsoft.clarity.wv

import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * The count badge on a bottom-bar item.
 */
object BadgeHelper {
    @JvmStatic
    fun showBadge(bar: BottomNavigationView, itemId: Int, text: String) {
        bar.getOrCreateBadge(itemId).apply {
            // Text that isn't a whole number leaves the badge's earlier number in place, and the
            // badge is still shown.
            text.toIntOrNull()?.let { number = it }
            isVisible = true
        }
    }

    @JvmStatic
    fun hideBadge(bar: BottomNavigationView, itemId: Int) {
        bar.removeBadge(itemId)
    }
}

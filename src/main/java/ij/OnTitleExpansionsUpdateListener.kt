package ij

import android.view.View

/**
 * Hears a TitleExpandableLayout open (fully expanded) or close; the deal page uses it to keep one
 * section open at a time.
 */
interface OnTitleExpansionsUpdateListener {
    fun onExpansionStateChanged(view: View, isExpanded: Boolean)
}

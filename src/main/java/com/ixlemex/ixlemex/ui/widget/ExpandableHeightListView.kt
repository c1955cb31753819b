package com.ixlemex.ixlemex.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ListView

/**
 * A ListView for use inside a scrolling parent: once expanded it measures every row, so it takes its
 * full height and the parent scrolls it.
 */
class ExpandableHeightListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ListView(context, attrs) {

    private var expanded = false

    fun isExpanded(): Boolean = expanded

    fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (!expanded) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        // The largest height a measure spec can carry, so every row is laid out.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST))
        layoutParams?.height = measuredHeight
    }
}

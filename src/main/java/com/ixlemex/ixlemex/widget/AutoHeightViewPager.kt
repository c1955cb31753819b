/*
 * Makes a pager as tall as its tallest attached child instead of using the height it is offered;
 * the width spec passes through unchanged.
 */
package com.ixlemex.ixlemex.widget

import android.content.Context
import androidx.viewpager.widget.ViewPager
import android.util.AttributeSet

class AutoHeightViewPager(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var maxHeight = 0

        (childCount - 1).let { maxIndex ->
            if (maxIndex >= 0) {
                (0..maxIndex).forEach { index ->
                    getChildAt(index).apply {
                        // Mode 0 is UNSPECIFIED, so each child reports its natural height rather
                        // than one clipped by the parent.
                        measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, 0))

                        if (measuredHeight > maxHeight)
                            maxHeight = measuredHeight
                    }
                }
            }
        }

        // The tallest child's height becomes an exact spec; with no children maxHeight stays 0 and
        // the pager collapses.
        super.onMeasure(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY)
        )
    }

}

package com.microsoft.clarity.rv

import android.content.Context
import android.view.animation.Interpolator
import android.widget.Scroller

/**
 * The scroller AutoScrollViewPager puts in its pager: each scroll's duration is multiplied by the
 * factor set with [a].
 */
class CustomDurationScroller(context: Context, interpolator: Interpolator?) : Scroller(context, interpolator) {
    private var factor = 1.0

    fun a(factor: Double) {
        this.factor = factor
    }

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
        super.startScroll(startX, startY, dx, dy, (duration * factor).toInt())
    }
}

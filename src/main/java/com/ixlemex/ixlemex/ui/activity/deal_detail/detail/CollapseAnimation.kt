/*
 * Shrinks a view's layout height linearly from initialHeight to zero, requesting a layout each
 * frame, then hides it with GONE on the last frame.
 */
package com.ixlemex.ixlemex.ui.activity.deal_detail.detail

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

class CollapseAnimation(private val view: View, private val initialHeight: Int) : Animation() {
    override fun applyTransformation(interpolatedTime: Float, transformation: Transformation) {
        if (interpolatedTime == 1f) {
            view.visibility = View.GONE
        } else {
            // With initialHeight 200 at half time, 200 - 100 leaves 100.
            view.layoutParams.height = initialHeight - (initialHeight * interpolatedTime).toInt()
            view.requestLayout()
        }
    }

    override fun willChangeBounds(): Boolean {
        return true
    }
}

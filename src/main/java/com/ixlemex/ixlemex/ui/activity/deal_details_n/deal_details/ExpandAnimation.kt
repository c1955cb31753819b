/*
 * Grows a view's layout height linearly from 0 toward targetHeight. On the final frame it switches
 * to WRAP_CONTENT, so the view ends at its natural size rather than a fixed pixel height.
 */
package com.ixlemex.ixlemex.ui.activity.deal_details_n.deal_details

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

class ExpandAnimation(private val view: View, private val targetHeight: Int) : Animation() {
    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        val newHeight = if (interpolatedTime == 1f) {
            ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            (interpolatedTime * targetHeight).toInt()
        }
        view.layoutParams.height = newHeight
        view.requestLayout()
    }

    override fun willChangeBounds(): Boolean {
        return true
    }
}

package com.ixlemex.ixlemex.ui.activity.deal_detail.detail

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

/**
 * Grows the view's layout height from zero towards targetHeight.
 */
class ExpandAnimation(private val view: View, private val targetHeight: Int) : Animation() {
    override fun applyTransformation(
        interpolatedTime: Float,
        transformation: Transformation,
    ) {
        // The last frame uses WRAP_CONTENT instead of targetHeight, so content that changes size
        // later still fits.
        view.layoutParams.height = if (interpolatedTime == 1f) {
            ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            (targetHeight * interpolatedTime).toInt()
        }
        view.requestLayout()
    }

    override fun willChangeBounds(): Boolean {
        return true
    }
}

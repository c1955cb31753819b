package com.ixlemex.ixlemex.ui.activity.deal_detail.detail

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

/**
 * Grows the view's layout height from zero towards targetHeight.
 */
class ExpandAnimation(private val view: View, private val targetHeight: Int) : Animation() {
    private var startHeight = 0
    private var endHeight: Int? = null

    /** From one height to another, kept at [to] on the last frame (the hotel filter's lists). */
    constructor(view: View, from: Int, to: Int) : this(view, to) {
        startHeight = from
        endHeight = to
    }

    override fun applyTransformation(
        interpolatedTime: Float,
        transformation: Transformation,
    ) {
        // Grown from zero, the last frame uses WRAP_CONTENT instead of targetHeight, so content
        // that changes size later still fits.
        view.layoutParams.height = if (interpolatedTime == 1f) {
            endHeight ?: ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            startHeight + ((targetHeight - startHeight) * interpolatedTime).toInt()
        }
        view.requestLayout()
    }

    override fun willChangeBounds(): Boolean {
        return true
    }
}

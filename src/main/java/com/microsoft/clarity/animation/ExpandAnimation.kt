package com.microsoft.clarity.animation

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

/** Changes the view's height from [from] to [to] pixels as the animation runs. */
class ExpandAnimation(private val view: View, private val from: Int, private val to: Int) : Animation() {
    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        view.layoutParams.height = (from + (to - from) * interpolatedTime).toInt()
        view.requestLayout()
    }

    override fun willChangeBounds(): Boolean = true
}

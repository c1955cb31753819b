/*
 * Shrinks a view's layout height linearly from originalHeight toward zero, then sets it GONE on
 * the final frame instead of leaving a zero-height view. willChangeBounds returning true tells the
 * animation system the view's bounds change.
 */
package com.ixlemex.ixlemex.ui.activity.deal_details_n.deal_details

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

class CollapseAnimation(
    private val view: View,
    private val originalHeight: Int
) : Animation() {

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        if (interpolatedTime == 1f) {
            view.visibility = View.GONE
        } else {
            val layoutParams = view.layoutParams
            // With originalHeight 200 and interpolatedTime 0.25, the height becomes 200 - 50 =
            // 150.
            layoutParams.height = originalHeight - (originalHeight * interpolatedTime).toInt()
            view.requestLayout()
        }
    }

    override fun willChangeBounds(): Boolean {
        return true
    }
}

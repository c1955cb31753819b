/*
 * Swaps the height spec for an exact height 1.6 times the offered height, leaving the width spec
 * and mode handling to ImageView.
 */
package com.ixlemex.ixlemex.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

class BasketDealImageView(context: Context, set: AttributeSet?) : ImageView(context, set) {

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = View.MeasureSpec.getSize(heightMeasureSpec)
        // An offered height of 100 becomes 160; toInt truncates, so 101 gives 161.
        val scaledHeight = height * 1.6

        super.onMeasure(
                widthMeasureSpec,
                View.MeasureSpec.makeMeasureSpec(scaledHeight.toInt(), View.MeasureSpec.EXACTLY)
        )
    }

    companion object {
    }

}

/*
 * Forces an image view into a fixed banner ratio by swapping the height spec for an exact one
 * derived from the offered width.
 */
package com.ixlemex.ixlemex.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

class BannerImageView(context: Context, set: AttributeSet?) : ImageView(context, set) {

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = View.MeasureSpec.getSize(widthMeasureSpec)
        // A width of 350 gives 200; toInt drops the fraction, so 360 gives 205.
        val height = width / 1.75

        super.onMeasure(
                widthMeasureSpec,
                View.MeasureSpec.makeMeasureSpec(height.toInt(), View.MeasureSpec.EXACTLY)
        )
    }

    companion object {
    }

}

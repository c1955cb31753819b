/*
 * Takes the width it is offered and derives the height from the drawable's own proportions,
 * ignoring the height spec.
 */
package com.ixlemex.ixlemex.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

class AspectRatioImageView(context: Context, attrs: AttributeSet) : ImageView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // A 300 wide view with a 200x100 drawable gets 150; with no drawable it is square.
        val height = drawable?.run { width * intrinsicHeight / intrinsicWidth } ?: width

        setMeasuredDimension(width, height)
    }

}

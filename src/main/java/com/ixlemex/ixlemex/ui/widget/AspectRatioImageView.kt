/*
 * Sizes itself from the width it is given and the drawable's aspect ratio, ignoring the height
 * spec.
 */
package com.ixlemex.ixlemex.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

class AspectRatioImageView(context: Context, attrs: AttributeSet) :
    ImageView(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // This is integer math: width 300 with a 400×200 drawable gives 300 * 200 / 400 = 150.
        // Without a drawable the view is square.
        val height = drawable?.let { width * it.intrinsicHeight / it.intrinsicWidth } ?: width
        setMeasuredDimension(width, height)
    }

    val viewCache = mutableMapOf<Int, View>()

}

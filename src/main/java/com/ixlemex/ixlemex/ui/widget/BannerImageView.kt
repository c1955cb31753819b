/*
 * Image view whose measured height is derived from the width the parent offers, ignoring the
 * parent's height constraint. Its four constructors only forward to ImageView, so it can be built
 * in code or inflated from XML.
 */
package com.ixlemex.ixlemex.ui.widget

import android.annotation.TargetApi
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

class BannerImageView : ImageView {
    companion object {}
    constructor(context: Context) : super(context)

    // Height follows the width at a fixed 1.75 ratio
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // For example, a 700 px width gives 700 / 1.75 = 400 px. toInt truncates, so 701 px also
        // gives 400. EXACTLY then fixes that height whatever the parent's height spec.
        val targetHeight = (View.MeasureSpec.getSize(widthMeasureSpec) / 1.75).toInt()
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(targetHeight, View.MeasureSpec.EXACTLY))
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)
    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(context, attributeSet, defStyle)
    @TargetApi(21)
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attributeSet, defStyleAttr, defStyleRes)
}

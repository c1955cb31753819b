package com.ixlemex.ixlemex.utils

import android.content.Context
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import com.microsoft.clarity.uv.FontUtils

/** Draws the text it covers (the app's name in the toolbar) in the app's typeface. */
class AppNameSpan(context: Context) : MetricAffectingSpan() {
    private val typeface = FontUtils.a(context)

    override fun updateMeasureState(paint: TextPaint) {
        paint.typeface = typeface
    }

    override fun updateDrawState(paint: TextPaint) {
        paint.typeface = typeface
    }
}

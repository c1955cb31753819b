/*
 * TextView that sets its typeface from FontUtils.a with style 0 (normal) in each constructor,
 * except in the layout editor preview. Because the class is open, subclasses get the same step
 * through these constructors.
 */
package com.ixlemex.ixlemex.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.microsoft.clarity.uv.FontUtils

open class IranSansTextView : TextView {
    constructor(context: Context) : super(context) {
        if (!isInEditMode) applyFont()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        if (!isInEditMode) applyFont()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        if (!isInEditMode) applyFont()
    }

    fun applyFont() {
        setTypeface(FontUtils.a(context), 0)
    }
}

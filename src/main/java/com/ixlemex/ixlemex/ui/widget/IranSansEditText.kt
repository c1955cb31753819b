/*
 * AppCompatEditText that sets its typeface from FontUtils.a with style 0 (normal) in each
 * constructor. The step is skipped in the layout editor preview, where isInEditMode is true.
 */
package com.ixlemex.ixlemex.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.microsoft.clarity.uv.FontUtils

class IranSansEditText : AppCompatEditText {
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

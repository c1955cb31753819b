/*
 * Open text view that, at construction, replaces its typeface with the one FontUtils.a returns for
 * its context, in normal style.
 */
package com.ixlemex.ixlemex.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.microsoft.clarity.uv.FontUtils

open class IranSansTextView(context: Context, attrs: AttributeSet) : AppCompatTextView(context, attrs) {

    init {
        // Skipped in the layout editor preview, where isInEditMode is true.
        if (!isInEditMode) {
            applyIranSansFont()
        }
    }
    fun applyIranSansFont() {
        setTypeface(FontUtils.a(context), Typeface.NORMAL)
    }

}

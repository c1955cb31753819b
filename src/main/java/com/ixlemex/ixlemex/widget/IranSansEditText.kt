/*
 * Edit text that, at construction, replaces its typeface with the one FontUtils.a returns for its
 * context, in normal style.
 */
package com.ixlemex.ixlemex.widget

import android.content.Context
import android.graphics.Typeface
import androidx.appcompat.widget.AppCompatEditText
import android.util.AttributeSet
import com.microsoft.clarity.uv.FontUtils

class IranSansEditText(context: Context, attrs: AttributeSet) : AppCompatEditText(context, attrs) {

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

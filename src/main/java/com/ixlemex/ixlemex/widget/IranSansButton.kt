/*
 * Button that, at construction, replaces its typeface with the one FontUtils.a returns for its
 * context, in normal style.
 */
package com.ixlemex.ixlemex.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.microsoft.clarity.uv.FontUtils

class IranSansButton(context: Context, attrs: AttributeSet) : AppCompatButton(context, attrs) {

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

/*
 * Extends a range seek bar so it and both of its thumb seek bars receive the result of FontUtils.a
 * through setTypeface.
 */
package com.ixlemex.ixlemex.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.jaygoo.widget.RangeSeekBar
import com.microsoft.clarity.uv.FontUtils

class PriceRangeBar(context: Context?, attrs: AttributeSet?) : RangeSeekBar(context, attrs) {

    init {
        // With a null context, each call receives null.
        setTypeface(context?.let { FontUtils.a(it) })
        rightSeekBar.setTypeface(context?.let { FontUtils.a(it) })
        leftSeekBar.setTypeface(context?.let { FontUtils.a(it) })
    }
}

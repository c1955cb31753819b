package com.ixlemex.ixlemex.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.jaygoo.widget.RangeSeekBar
import com.microsoft.clarity.uv.k

class PriceRangeBar(context: Context?, attrs: AttributeSet?) : RangeSeekBar(context, attrs) {

    init {
        // The same typeface goes to the bar and to both thumbs; a null context passes null.
        setTypeface(context?.let { k.a(it) })
        rightSeekBar.setTypeface(context?.let { k.a(it) })
        leftSeekBar.setTypeface(context?.let { k.a(it) })
    }
}

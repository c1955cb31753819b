// Stand-in for the RangeSeekBar library's com.jaygoo.widget.SeekBar (its makers publish it on no
// registry this project can reach): one thumb of a RangeSeekBar, holding its value and the typeface
// of the value drawn above it.
package com.jaygoo.widget;

import android.graphics.Typeface;

public class SeekBar {
    float progress;
    Typeface typeface;

    public float getProgress() {
        return progress;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }
}

// Stand-in for the RangeSeekBar library's com.jaygoo.widget.RangeSeekBar (its makers publish it on
// no registry this project can reach): a bar with two thumbs choosing a range between the minimum
// and maximum set with setRange; a touch moves the nearer thumb. Each thumb's value is drawn above
// it, formatted by the decimal format and then the string format set.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.text.DecimalFormat;

public class RangeSeekBar extends View {
    private final SeekBar leftSeekBar = new SeekBar();
    private final SeekBar rightSeekBar = new SeekBar();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float min = 0f;
    private float max = 100f;
    private DecimalFormat decimalFormat;
    private String stringFormat = "%s";

    /**
     * Only View's own attributes are read from attrs here, and the value text is fixed at 36
     * pixels, while the library reads its own rsb_ layout attributes, such as the range, as well.
     */
    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        rightSeekBar.progress = max;
        paint.setTextSize(36f);
    }

    public SeekBar getLeftSeekBar() {
        return leftSeekBar;
    }

    public SeekBar getRightSeekBar() {
        return rightSeekBar;
    }

    public void setRange(float min, float max) {
        this.min = min;
        this.max = max;
        setProgress(min, max);
    }

    public void setProgress(float leftValue, float rightValue) {
        leftSeekBar.progress = clamp(Math.min(leftValue, rightValue));
        rightSeekBar.progress = clamp(Math.max(leftValue, rightValue));
        invalidate();
    }

    public void setIndicatorTextDecimalFormat(String pattern) {
        decimalFormat = new DecimalFormat(pattern);
        invalidate();
    }

    public void setIndicatorTextStringFormat(String format) {
        stringFormat = format;
        invalidate();
    }

    public void setTypeface(Typeface typeface) {
        leftSeekBar.typeface = typeface;
        rightSeekBar.typeface = typeface;
        invalidate();
    }

    private float clamp(float value) {
        return Math.max(min, Math.min(max, value));
    }

    private float radius() {
        return getHeight() / 6f;
    }

    private float xOf(float value) {
        float r = radius();
        float span = max - min;
        return r + (span == 0 ? 0 : (value - min) / span) * (getWidth() - 2 * r);
    }

    private String label(SeekBar bar) {
        String text = decimalFormat != null ? decimalFormat.format(bar.progress) : String.valueOf(bar.progress);
        return String.format(stringFormat, text);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() * 2 / 3f;
        paint.setColor(Color.LTGRAY);
        paint.setStrokeWidth(radius() / 3);
        canvas.drawLine(radius(), y, getWidth() - radius(), y, paint);
        paint.setColor(Color.DKGRAY);
        canvas.drawLine(xOf(leftSeekBar.progress), y, xOf(rightSeekBar.progress), y, paint);
        for (SeekBar bar : new SeekBar[]{leftSeekBar, rightSeekBar}) {
            float x = xOf(bar.progress);
            canvas.drawCircle(x, y, radius(), paint);
            paint.setTypeface(bar.typeface);
            String text = label(bar);
            canvas.drawText(text, x - paint.measureText(text) / 2, y - 2 * radius(), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float r = radius();
        float fraction = (event.getX() - r) / Math.max(1f, getWidth() - 2 * r);
        float value = clamp(min + fraction * (max - min));
        boolean left = Math.abs(value - leftSeekBar.progress) <= Math.abs(value - rightSeekBar.progress);
        if (left) leftSeekBar.progress = Math.min(value, rightSeekBar.progress);
        else rightSeekBar.progress = Math.max(value, leftSeekBar.progress);
        invalidate();
        return true;
    }
}

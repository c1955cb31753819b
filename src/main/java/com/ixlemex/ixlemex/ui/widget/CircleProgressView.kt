package com.ixlemex.ixlemex.ui.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A value shown as an arc of a ring (rim) from the top, clockwise, out of a maximum, with the value
 * in its middle (a "%" after it unless the unit is hidden).
 */
class CircleProgressView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private var maxValue = 100f
    private var value = 0f
    private var showUnit = true
    private var autoTextSize = true
    private val rim = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; color = 0xFFDDDDDD.toInt() }
    private val bar = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; color = 0xFFE53935.toInt() }
    private val contour = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = 1f }
    private val text = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER; textSize = 36f }

    fun setMaxValue(max: Float) { maxValue = max; invalidate() }

    fun setValue(newValue: Float) { value = newValue; invalidate() }

    fun setShowUnit(show: Boolean) { showUnit = show; invalidate() }

    fun setAutoTextSize(auto: Boolean) { autoTextSize = auto; invalidate() }

    fun setTextSize(size: Int) { text.textSize = size.toFloat(); invalidate() }

    fun setBarWidth(width: Int) { bar.strokeWidth = width.toFloat(); invalidate() }

    fun setRimWidth(width: Int) { rim.strokeWidth = width.toFloat(); invalidate() }

    fun setRimColor(color: Int) { rim.color = color; invalidate() }

    fun setBarColor(color: Int) { bar.color = color; invalidate() }

    fun setTextColor(color: Int) { text.color = color; invalidate() }

    fun setContourColor(color: Int) { contour.color = color; invalidate() }

    /** Moves the value from [from] to [to] over [duration] milliseconds. */
    fun setValueAnimated(from: Float, to: Float, duration: Long) {
        ValueAnimator.ofFloat(from, to).apply {
            this.duration = duration
            addUpdateListener { setValue(it.animatedValue as Float) }
        }.start()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val inset = maxOf(rim.strokeWidth, bar.strokeWidth) / 2 + 1
        val box = RectF(inset, inset, width - inset, height - inset)
        canvas.drawOval(box, rim)
        canvas.drawOval(box, contour)
        canvas.drawArc(box, -90f, 360f * (value / maxValue).coerceIn(0f, 1f), false, bar)
        if (autoTextSize) text.textSize = box.height() / 3
        val label = Math.round(value).toString() + if (showUnit) "%" else ""
        canvas.drawText(label, box.centerX(), box.centerY() - (text.descent() + text.ascent()) / 2, text)
    }
}

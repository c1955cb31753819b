/*
 * A loading indicator that draws three dots in a row, centred in the view, each moving down from
 * the vertical centre and back. Styled attributes set the colour, radius, spacing, travel
 * distance, timing and interpolator. From these, init builds one endlessly reversing animator per
 * dot, staggered by start delay, and plays them together in an AnimatorSet. Each animator writes
 * its dot's offset and invalidates, and onDraw reads the offsets. The set starts when the view is
 * attached to a window and is ended on detach.
 */
package com.ixlemex.ixlemex.ui.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.AnticipateInterpolator
import android.view.animation.AnticipateOvershootInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import androidx.core.content.ContextCompat
import com.ixlemex.ixlemex.R

class BouncingLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr)
{
    /**
     * Values for the interpolator attribute; any other value falls back to
     * AccelerateDecelerateInterpolator.
     */
    companion object {
        const val ACCELERATE = 0
        const val DECELERATE = 1
        const val ACCELERATE_DECELERATE = 2
        const val ANTICIPATE = 3
        const val ANTICIPATE_OVERSHOOT = 4
        const val LINEAR = 5
        const val OVERSHOOT = 6
    }

    val viewCache = mutableMapOf<Int, View>()

    private var dotRadius = 15f
    private var dotSpacing = 15f
    private var animDistance = 40f
    private var animDuration = 500L
    private var animDelay = 150L
    private var dotColor = 0
    private val dotColors = mutableListOf<Int>()
    private val dotOffsets = mutableListOf(0f, 0f, 0f, 0f)
    private val animatorSet = AnimatorSet()
    private val dotCount = 3
    private val paint = Paint()
    private var interpolatorType = ACCELERATE

    init {
        paint.apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = Color.RED
        }

        // Each read below falls back to the field's current value when the attribute is absent.
        // The colour falls back to color_primary.
        val defaultColor = ContextCompat.getColor(context, R.color.color_primary)
        val attributes = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.BouncingLoadingView,
            0, 0
        )
        dotColor = attributes.getColor(4, defaultColor)
        dotRadius = attributes.getDimension(6, dotRadius)
        dotSpacing =
            attributes.getDimension(5, dotSpacing)
        animDistance =
            attributes.getDimension(1, animDistance)
        animDuration =
            attributes.getInt(2, animDuration.toInt())
                .toLong()
        animDelay = attributes.getInt(0, animDelay.toInt())
            .toLong()
        interpolatorType = attributes.getInt(3, interpolatorType)

        attributes.recycle()

        val animators = mutableListOf<Animator>()
        for (i in 0 until dotCount) {
            dotColors.add(dotColor)
            val animator = ValueAnimator.ofFloat(0f, animDistance).apply {
                duration = animDuration
                // With the default delay, the dots start at 0, 150 and 300 ms. The start delay
                // applies only to the first run, so the phase gap stays across repeats.
                startDelay = i * animDelay
                repeatCount = ValueAnimator.INFINITE
                // INFINITE with REVERSE makes each offset run from 0 to animDistance and back
                // without end.
                repeatMode = ValueAnimator.REVERSE
                interpolator = when (interpolatorType) {
                    ACCELERATE -> AccelerateInterpolator()
                    DECELERATE -> DecelerateInterpolator()
                    ACCELERATE_DECELERATE -> AccelerateDecelerateInterpolator()
                    ANTICIPATE -> AnticipateInterpolator()
                    ANTICIPATE_OVERSHOOT -> AnticipateOvershootInterpolator()
                    LINEAR -> LinearInterpolator()
                    OVERSHOOT -> OvershootInterpolator()
                    else -> AccelerateDecelerateInterpolator()
                }
                addUpdateListener {
                    // Runs on every frame; invalidate makes onDraw pick up the new offset.
                    dotOffsets[i] = it.animatedValue as Float
                    invalidate()
                }
            }
            animators.add(animator)
        }
        animatorSet.playTogether(animators)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        animatorSet.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animatorSet.end()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val dotSize = dotRadius * 2
        // width / 2 is integer division. With width 200, radius 15 and spacing 15, the first
        // centre is 100 - 2 * 22.5 = 55, so the dots sit at 55, 100 and 145 and the middle one is
        // centred.
        var dotStartX: Float = width / 2 - (dotCount - 1) * (dotRadius + dotSpacing / 2)
        for (i in 0 until dotCount) {
            paint.color = dotColors[i]
            canvas.drawCircle(
                dotStartX,
                height / 2f + dotOffsets[i],
                dotRadius,
                paint
            )
            dotStartX += dotSize + dotSpacing
        }
    }
}

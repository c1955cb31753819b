/*
 * Converts dp to pixels by display density, rounded to the nearest pixel: 10 dp at density 2.75
 * gives 28. dpToPx and dp forward to a.
 */
package com.microsoft.clarity.uv

import android.content.Context
import kotlin.math.roundToInt

/**
 * Density-independent pixels to pixels.
 */
object DimenUtil {
    @JvmStatic
    fun a(dp: Int, context: Context): Int = (dp * context.resources.displayMetrics.density).roundToInt()

    fun dpToPx(dp: Int, context: Context): Int = a(dp, context)

    fun dp(dp: Int, context: Context): Int = a(dp, context)
}

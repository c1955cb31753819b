package utils

import com.microsoft.clarity.uv.w

/** This number rounded to [decimals] places (35.7123456.roundTo(6) is 35.712346). */
fun Double.roundTo(decimals: Int): Double = w.g(this, decimals)

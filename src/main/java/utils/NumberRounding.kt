package utils

import com.microsoft.clarity.uv.TextFormatter

/** This number rounded to [decimals] places (35.7123456.roundTo(6) is 35.712346). */
fun Double.roundTo(decimals: Int): Double = TextFormatter.g(this, decimals)

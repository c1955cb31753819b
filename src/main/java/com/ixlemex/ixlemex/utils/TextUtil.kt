package com.ixlemex.ixlemex.utils

import com.microsoft.clarity.uv.TextFormatter

/** Text as the older pages show it: digits in Persian. */
object TextUtil {
    fun toDisplayText(text: String?): String = TextFormatter.l(text)
}

/** This number (or text) with Persian digits; null gives "". */
fun Any?.toPersianNumber(): String = TextFormatter.n(this)

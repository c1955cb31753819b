package com.ixlemex.ixlemex.utils

import com.microsoft.clarity.uv.w

/** Text as the older pages show it: digits in Persian. */
object TextUtil {
    fun toDisplayText(text: String?): String = w.l(text)
}

/** This number (or text) with Persian digits; null gives "". */
fun Any?.toPersianNumber(): String = w.n(this)

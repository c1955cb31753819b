package com.microsoft.clarity.utils

import com.microsoft.clarity.uv.w

/** The text with its Persian and Arabic digits written as Latin ones. */
fun String.toLatinDigits(): String = w.normalizeDigits(this)

/** The text with its Latin digits written as Persian ones. */
fun String.toLocalDigits(): String = w.l(this)

/** The number with its thousands grouped ("12500" gives "12,500"). */
fun Long.formatWithSeparator(): String = w.s(this)

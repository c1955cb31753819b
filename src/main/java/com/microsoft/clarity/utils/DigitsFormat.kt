package com.microsoft.clarity.utils

import com.microsoft.clarity.uv.TextFormatter

/** The text with its Persian and Arabic digits written as Latin ones. */
fun String.toLatinDigits(): String = TextFormatter.normalizeDigits(this)

/** The text with its Latin digits written as Persian ones. */
fun String.toLocalDigits(): String = TextFormatter.l(this)

/** The number with its thousands grouped ("12500" gives "12,500"). */
fun Long.formatWithSeparator(): String = TextFormatter.s(this)

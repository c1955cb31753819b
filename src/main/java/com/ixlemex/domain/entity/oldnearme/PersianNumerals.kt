package com.ixlemex.domain.entity.oldnearme

private const val PERSIAN_DIGITS = "۰۱۲۳۴۵۶۷۸۹"

/**
 * Writes the Latin (English) digits of a text as Persian (Farsi) digits; every other character,
 * separators and words included, stays as it is: "2.5 km" gives "۲.۵ km".
 */
fun String.toEnFaNumerals(): String =
    map { if (it in '0'..'9') PERSIAN_DIGITS[it - '0'] else it }.joinToString("")

/** The same as toEnFaNumerals, under the name the vendor-on-map entity calls. */
fun String.toPersianNumber(): String = toEnFaNumerals()

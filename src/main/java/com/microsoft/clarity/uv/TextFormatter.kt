package com.microsoft.clarity.uv

import android.content.Context
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Numbers read and shown: i() reads a coordinate or 0.0, a() reads one or throws
 * NumberFormatException, k() reads an id or null, g() rounds to a number of decimals; l() and n()
 * write Latin digits as Persian ones; s() groups the thousands of an amount ("12,500"), and b, c,
 * e, q, r and u show an amount grouped in Persian digits; p() shows a whole number in Persian
 * digits.
 */
object TextFormatter {
    /** [text] with its Persian and Arabic digits written as Latin ones. */
    @JvmStatic
    fun normalizeDigits(text: String): String = text.map { c ->
        when (c) {
            in '\u06F0'..'\u06F9' -> '0' + (c - '\u06F0')
            in '\u0660'..'\u0669' -> '0' + (c - '\u0660')
            else -> c
        }
    }.joinToString("")

    @JvmStatic
    fun i(text: String?): Double = text?.trim()?.toDoubleOrNull() ?: 0.0

    /** The older classes' name of i(). */
    fun parseDouble(text: String?): Double = i(text)

    @JvmStatic
    fun a(text: String): Double = text.trim().toDouble()

    @JvmStatic
    fun k(text: String?): Long? = text?.trim()?.toLongOrNull()

    @JvmStatic
    fun g(value: Double, decimals: Int): Double =
        BigDecimal.valueOf(value).setScale(decimals, RoundingMode.HALF_UP).toDouble()

    /** [text] with its Latin digits written as Persian digits. */
    @JvmStatic
    fun l(text: String?): String = text?.map { if (it in '0'..'9') '\u06F0' + (it - '0') else it }?.joinToString("") ?: ""

    @JvmStatic
    fun n(value: Any?): String = l(value?.toString())

    /** The same as l(), under the name the chain store page calls. */
    @JvmStatic
    fun localizeDigits(text: String?): String = l(text)

    /** A phone number as shown (its digits localized). */
    fun formatPhone(phone: String?): String = l(phone)

    /** A clock part in two digits, localized (5 is "۰۵"). */
    fun twoDigits(value: Int): String = l("%02d".format(value))

    /** The same as k(), under the name the chain store page calls. */
    @JvmStatic
    fun parseLongOrNull(text: String?): Long? = k(text)

    /** An amount with its thousands grouped ("12500" gives "12,500"); a text that is no number stays as it is. */
    @JvmStatic
    fun s(value: Any?): String {
        val text = value?.toString()?.trim() ?: return ""
        val number = text.replace(",", "").toBigDecimalOrNull() ?: return text
        return DecimalFormat("#,###.##", DecimalFormatSymbols(Locale.US)).format(number)
    }

    @JvmStatic
    fun b(value: Any?): String = l(s(value))

    @JvmStatic
    fun c(value: Any?): String = l(s(value))

    @JvmStatic
    fun e(value: Any?): String = l(s(value))

    @JvmStatic
    fun q(value: Any?): String = l(s(value))

    @JvmStatic
    fun r(value: Any?): String = l(s(value))

    @JvmStatic
    fun p(value: Any?): String = l(value?.toString())

    @JvmStatic
    fun formatPrice(value: Any?, context: Context): String = u(value, context)

    @JvmStatic
    fun u(value: Any?, context: Context): String = l(s(value))

    /** The older helpers' names: localize and formatNumber write the digits in Persian, formatAmount
     * and formatCount also group the thousands, round rounds to a number of decimals. */
    fun localize(value: Any?): String = n(value)

    fun formatNumber(value: Any?): String = p(value)

    fun formatAmount(value: Any?): String = b(value)

    fun formatCount(value: Any?): String = c(value)

    /** The older profile pages' names: an amount grouped (parseAmount, toPriceText), digits in Persian, a count. */
    fun parseAmount(value: Any?): String = s(value)

    fun toPriceText(value: Any?): String = s(value)

    fun toLocalDigits(text: String?): String = l(text)

    fun toCountText(value: Any?): String = c(value)

    /** The older support page's name: [text] in Persian digits, its thousands grouped when [grouped]. */
    fun format(text: String?, grouped: Boolean = true): String = if (grouped) l(s(text)) else l(text)

    fun round(value: Double, decimals: Int): Double = g(value, decimals)

    fun round(value: Float, decimals: Int): Float = g(value.toDouble(), decimals).toFloat()

    /** The older code pages' names: [text] in Persian digits; a time unit in two of them. */
    fun formatDigits(text: String?): String = l(text)

    fun formatMobileNumber(text: String?): String = l(text)

    fun formatPhoneNumber(text: String?): String = l(text)

    fun formatTimeUnit(value: Int): String = l("%02d".format(value))

    fun formatText(text: String?): String = l(text)
}

package com.microsoft.clarity.cl

import com.ixlemex.domain.entity.oldnearme.toEnFaNumerals
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Text helpers of the domain entities (under the name MyIxlemexProductEntity calls): Persian digits
 * and amounts grouped by thousands.
 */
object TextFormat {
    /** The text with its digits written as Persian digits. */
    @JvmStatic
    fun localize(text: String): String = text.toEnFaNumerals()

    /** An amount grouped by thousands: 1250000 gives "1,250,000". */
    @JvmStatic
    fun formatAmount(amount: Long): String = DecimalFormat("#,###", DecimalFormatSymbols(Locale.US)).format(amount)
}

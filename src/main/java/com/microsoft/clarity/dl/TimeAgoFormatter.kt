package com.microsoft.clarity.dl

import com.ixlemex.domain.entity.oldnearme.toEnFaNumerals
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * How long ago a date was, in Persian ("۳ روز پیش"), under the name the domain entities call
 * (TimeAgoFormatter.a(createdAt)); an empty text for no date.
 */
object TimeAgoFormatter {
    @JvmStatic
    fun a(date: Date?): String {
        if (date == null) return ""
        val minutes = TimeUnit.MILLISECONDS.toMinutes(maxOf(0L, System.currentTimeMillis() - date.time))
        val text = when {
            minutes < 1 -> return "لحظاتی پیش"
            minutes < 60 -> "$minutes دقیقه"
            minutes < 60 * 24 -> "${minutes / 60} ساعت"
            minutes < 60 * 24 * 30 -> "${minutes / (60 * 24)} روز"
            minutes < 60 * 24 * 365 -> "${minutes / (60 * 24 * 30)} ماه"
            else -> "${minutes / (60 * 24 * 365)} سال"
        }
        return "$text پیش".toEnFaNumerals()
    }
}

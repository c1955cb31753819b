package com.microsoft.clarity.uv

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import saman.zamani.persiandate.PersianDate

/**
 * Date and time helpers: d() reads a server date ("2024-01-31 23:59:59"), c() tells whether a delay
 * has passed since a moment, f() writes a countdown as minutes and seconds ("1:05").
 */
object DateUtil {
    private const val SERVER_DATE = "yyyy-MM-dd HH:mm:ss"

    /** The server date in [text]; ParseException when it is missing or not one. */
    @JvmStatic
    @Throws(ParseException::class)
    fun d(text: String?): Date =
        SimpleDateFormat(SERVER_DATE, Locale.US).parse(text ?: throw ParseException("no date", 0))
            ?: throw ParseException(text, 0)

    /** The server date in [text] as a Persian date ("1402/11/11"); a text that is no server date stays as it is. */
    @JvmStatic
    fun formatDate(text: String?): String =
        try {
            saman.zamani.persiandate.PersianDateFormat("Y/m/d").format(PersianDate(d(text)))
        } catch (e: ParseException) {
            text ?: ""
        }

    /** The moment an alarm for [date] goes off: [date] itself (the older alarm schedulers' name). */
    @JvmStatic
    fun toAlarmDate(date: Date): Date = date

    /** The moment a reminder for [date] goes off: [date] itself (the older deal page's name). */
    @JvmStatic
    fun toReminderTime(date: Date): Date = date

    /** d(), toReminderTime() and toAlarmDate() under the names the deal_detail deal page calls. */
    @JvmStatic
    @Throws(ParseException::class)
    fun parse(text: String?): Date = d(text)

    @JvmStatic
    fun adjustReminderDate(date: Date): Date = toReminderTime(date)

    @JvmStatic
    fun toDate(date: Date): Date = toAlarmDate(date)

    /** The server date in [text] as a Persian date ("1402/10/11"); "" when it is not one. */
    @JvmStatic
    fun format(text: String?): String = try {
        saman.zamani.persiandate.PersianDateFormat("Y/m/d").format(PersianDate(d(text)))
    } catch (e: ParseException) {
        ""
    }

    /** True when [date] is less than [hours] hours from now (or already past). */
    @JvmStatic
    fun isWithinHours(date: Date, hours: Int): Boolean =
        date.time - System.currentTimeMillis() < java.util.concurrent.TimeUnit.HOURS.toMillis(hours.toLong())

    /** True when at least [delay] milliseconds have passed since [since] (epoch milliseconds). */
    @JvmStatic
    fun c(since: Long, delay: Long): Boolean = System.currentTimeMillis() - since >= delay

    /** The moment [millis] (epoch milliseconds) as a Persian date: j() its day, n() its month's name. */
    @JvmStatic
    fun g(millis: Long): PersianDay = PersianDay(PersianDate(Date(millis)))

    class PersianDay(private val date: PersianDate) {
        fun j(): String = date.getShDay().toString()

        fun n(): String = date.monthName()
    }

    /** The time left, [millis], as minutes and seconds ("1:05"), rounded up to whole seconds. */
    @JvmStatic
    fun f(millis: Long): String {
        val seconds = (millis + 999) / 1000
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60)
    }
}

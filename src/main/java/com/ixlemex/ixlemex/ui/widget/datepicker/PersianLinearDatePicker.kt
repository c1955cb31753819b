/*
 * Lets the user pick a Persian date on three NumberPicker wheels and returns it as a Date. Wheel
 * changes, setDateRange and setDate all go through updateDays, which sizes the day wheel from the
 * month and, for month 12, from isLeap of the chosen year. getSelectedDate converts the wheels
 * with toGregorian and builds a midnight Date from the result.
 */
package com.ixlemex.ixlemex.ui.widget.datepicker

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.NumberPicker
import saman.zamani.persiandate.PersianDate
import java.util.Calendar
import java.util.Date

/**
 * Three wheels, year, month and day, in the Persian (Jalali) calendar. The years run over the range
 * set with setDateRange; the days follow the chosen month's length.
 */
class PersianLinearDatePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val yearPicker = NumberPicker(context)
    private val monthPicker = NumberPicker(context)
    private val dayPicker = NumberPicker(context)

    init {
        orientation = HORIZONTAL
        monthPicker.minValue = 1
        monthPicker.maxValue = 12
        dayPicker.minValue = 1
        for (picker in listOf(yearPicker, monthPicker, dayPicker)) {
            addView(picker, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            // NumberPicker fires this only on changes the user makes, so code that sets values
            // calls updateDays itself.
            picker.setOnValueChangedListener { _, _, _ -> updateDays() }
        }
        val today = PersianDate(Date())
        setDateRange(today.shYear - 100, today.shYear)
        setDate(Date())
    }

    fun setDateRange(minYear: Int, maxYear: Int) {
        yearPicker.minValue = minYear
        yearPicker.maxValue = maxYear
        updateDays()
    }

    fun setDate(date: Date) {
        val persian = PersianDate(date)
        yearPicker.value = persian.shYear
        monthPicker.value = persian.shMonth
        // Sizing the day wheel first keeps NumberPicker from clamping the new day to the old
        // month's length, e.g. pulling a 31 into a wheel that still ends at 29.
        updateDays()
        dayPicker.value = persian.shDay
    }

    fun getSelectedDate(): Date {
        val (year, month, day) = toGregorian(yearPicker.value, monthPicker.value, dayPicker.value)
        return Calendar.getInstance().apply {
            // clear() drops the time of day, and Calendar months start at 0, hence month - 1.
            clear()
            set(year, month - 1, day)
        }.time
    }

    private fun updateDays() {
        val month = monthPicker.value
        // E.g. month 12 in a year isLeap rejects caps the day at 29, pulling a chosen 30 down.
        dayPicker.maxValue = when {
            month <= 6 -> 31
            month <= 11 -> 30
            isLeap(yearPicker.value) -> 30
            else -> 29
        }
    }

    private fun isLeap(year: Int) = (((year - 474) % 2820 + 474 + 38) * 682) % 2816 < 682

    /** The Gregorian year, month (1-12) and day of a Persian date. */
    private fun toGregorian(persianYear: Int, persianMonth: Int, persianDay: Int): Triple<Int, Int, Int> {
        val jy = persianYear + 1595
        // Months before 7 add 31 days each; later months add 186 plus 30 each, so month 8 adds
        // 216.
        var days = -355668 + 365 * jy + (jy / 33) * 8 + ((jy % 33) + 3) / 4 + persianDay +
            if (persianMonth < 7) (persianMonth - 1) * 31 else (persianMonth - 7) * 30 + 186
        var gy = 400 * (days / 146097)
        days %= 146097
        if (days > 36524) {
            days--
            gy += 100 * (days / 36524)
            days %= 36524
            if (days >= 365) days++
        }
        gy += 4 * (days / 1461)
        days %= 1461
        if (days > 365) {
            gy += (days - 1) / 365
            days = (days - 1) % 365
        }
        var gd = days + 1
        val leap = (gy % 4 == 0 && gy % 100 != 0) || gy % 400 == 0
        val monthDays = intArrayOf(31, if (leap) 29 else 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31)
        var gm = 0
        // gd 60 gives month 3 day 1 in a common year (60 - 31 - 28), but month 2 day 29 in a leap
        // year.
        while (gm < 12 && gd > monthDays[gm]) {
            gd -= monthDays[gm]
            gm++
        }
        return Triple(gy, gm + 1, gd)
    }
}

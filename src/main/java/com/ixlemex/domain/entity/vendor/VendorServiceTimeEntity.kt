/*
 * Holds one vendor service-time entry with display strings and optional opening and closing
 * instants. The derived flags read the device clock and default time zone each time they are
 * accessed.
 */
package com.ixlemex.domain.entity.vendor

import java.io.Serializable
import java.util.Calendar
import java.util.Date

data class VendorServiceTimeEntity(



    val dayString: String,

    val serviceFromTime: Date? = null,

    val serviceToTime: Date? = null,

    val timeString: String,
):Serializable {
    /**
     * Trims the raw range text and replaces every hyphen with a spaced connector word.
     */
    val formattedWorkingHourString: String
        get() = this.timeString.trim().replace("-", " الی ")
    val isOpenNow: Boolean
        get() {
            if (this.serviceFromTime != null && this.serviceToTime != null) {
                val calendar = Date()
                // Compares full timestamps with the date included, so a range stored on another
                // date never counts as open. Both ends are inclusive.
                if (calendar.time >= this.serviceFromTime.time && calendar.time <= this.serviceToTime.time) {
                    return true
                }
            }
            return false
        }
    val isOpenTomorrow: Boolean
        get() {
            if (this.serviceFromTime == null || this.serviceToTime == null) return false
            val tomorrow = Calendar.getInstance()
            // Field 6 is Calendar.DAY_OF_YEAR. Only the day number is matched, not the year,
            // against either end of the range.
            tomorrow.add(6, 1)
            val tomorrowDay = tomorrow[6]
            val fromTime = Calendar.getInstance()
            fromTime.time = this.serviceFromTime
            val fromDay = fromTime[6]
            val toTime = Calendar.getInstance()
            toTime.time = this.serviceToTime
            val toDay = toTime[6]
            return tomorrowDay == fromDay || tomorrowDay == toDay
        }
    // Opening time is today and not earlier than the current hour/minute
    val willBeOpenToday: Boolean
        get() {
            if (this.serviceFromTime == null) return false
            val current = Calendar.getInstance()
            val open = Calendar.getInstance()
            open.time = this.serviceFromTime
            // Fields 11 and 12 are HOUR_OF_DAY and MINUTE. For example, at 09:30 an 09:45 opening
            // gives true, but an opening at exactly 09:30 gives false.
            return open[6] == current[6] && (open[11] > current[11] || open[11] == current[11] && open[12] > current[12])
        }
}

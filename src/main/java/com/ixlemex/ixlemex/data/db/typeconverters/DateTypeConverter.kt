/*
 * Converts between a Date and its epoch-millisecond Long, in both directions.
 */
package com.ixlemex.ixlemex.data.db.typeconverters

import java.util.Date

class DateTypeConverter {
    fun fromDate(date: Date): Long? {
        return date.time
    }

    fun toDate(millis: Long): Date {
        return Date(millis)
    }
}

/*
 * Lists single-day and multi-day tours with their string keys.
 */
package com.ixlemex.ixlemex.data.model.entity

enum class TourType(val value: String) {
    SINGLE_DAY("single_day"),
    MULTI_DAY("multi_day")
}

/*
 * Lists the tour kinds, each paired with the lowercase string kept in value.
 */
package com.ixlemex.ixlemex.data.model

enum class TourType(val value: String) {
    SINGLE_DAY("single_day"),
    MULTI_DAY("multi_day"),
}

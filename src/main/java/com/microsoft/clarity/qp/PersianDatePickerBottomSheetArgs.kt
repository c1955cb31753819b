package com.microsoft.clarity.qp

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The arguments of PersianDatePickerBottomSheet: a() the first year to offer, b() the last one,
 * c() the date picked before (epoch milliseconds, -1 when none).
 */
class PersianDatePickerBottomSheetArgs(private val minYear: Int, private val maxYear: Int, private val selectedDate: Long = -1L) : NavArgs {
    fun a(): Int = minYear

    fun b(): Int = maxYear

    fun c(): Long = selectedDate

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PersianDatePickerBottomSheetArgs =
            PersianDatePickerBottomSheetArgs(bundle.getInt("minYear"), bundle.getInt("maxYear"), bundle.getLong("selectedDate", -1L))
    }
}

package com.microsoft.clarity.zp

import android.view.View

/**
 * A tap on a row of a list: its view and position.
 */
interface CityItemClickListener {
    fun onItemClick(v: View, position: Int)
}

package com.ixlemex.ixlemex.ui.activity.city.adapter

import android.view.View

/**
 * A tap on a city of a city list, under the older pages' name: its row and position.
 */
interface CityPickListener : com.microsoft.clarity.zp.CityItemClickListener {
    fun onCityPickListener(v: View, adapterPosition: Int)

    override fun onItemClick(v: View, position: Int) = onCityPickListener(v, position)
}

package com.microsoft.clarity.yu

import android.view.View

/** A tap on the row at [position] of a travel deals list. */
interface TravelDealClickListener {
    fun k1(view: View, position: Int)
}

package com.microsoft.clarity.tp

import com.ixlemex.ixlemex.data.model.entity.Deal

/**
 * The deals of a category, list and map, as its view model reports to it: a() no deal matches the
 * filters, U0() the map's markers are loading, H0() they came, M() they failed; w() a deal's
 * bookmark tapped.
 */
interface CategoryDealsView : com.microsoft.clarity.iv.BaseNavigator, com.microsoft.clarity.deals.DealActionListener {
    fun a()

    fun U0()

    fun H0()

    fun M()

    fun w(deal: Deal, position: Int?)

    /** The deals list's bookmark tap, as w. */
    override fun onBookmarkClick(deal: Deal, position: Int?) = w(deal, position)
}

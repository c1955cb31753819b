package com.microsoft.clarity.pp

import com.ixlemex.ixlemex.data.model.entity.Deal

/**
 * A screen of deals driven by a view model: the states of iv.BaseNavigator, and w when a deal's bookmark is
 * tapped.
 */
interface DealListNavigator : com.microsoft.clarity.iv.BaseNavigator, com.microsoft.clarity.deals.DealActionListener {
    fun w(deal: Deal, position: Int?)

    /** The deals list's bookmark tap, as w. */
    override fun onBookmarkClick(deal: Deal, position: Int?) = w(deal, position)
}

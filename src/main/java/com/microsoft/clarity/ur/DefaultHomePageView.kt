package com.microsoft.clarity.ur

import com.ixlemex.ixlemex.data.model.entity.Deal

/**
 * The default home page as its view model reports to it, and w() a deal's bookmark tapped.
 */
interface DefaultHomePageView : com.microsoft.clarity.iv.BaseNavigator, com.microsoft.clarity.deals.DealActionListener {
    fun w(deal: Deal, position: Int?)

    /** The deals list's bookmark tap, as w. */
    override fun onBookmarkClick(deal: Deal, position: Int?) = w(deal, position)
}

package com.microsoft.clarity.deals

import com.ixlemex.ixlemex.data.model.entity.Deal

/** Told when a deal's bookmark is tapped in a DealsAdapter list. */
interface DealActionListener {
    fun onBookmarkClick(deal: Deal, position: Int?)
}

package com.microsoft.clarity.pp

import com.ixlemex.ixlemex.data.model.entity.Deal

/**
 * A screen of deals driven by a view model: the states of iv.a_2, and w when a deal's bookmark is
 * tapped.
 */
interface a_2 : com.microsoft.clarity.iv.a_2 {
    fun w(deal: Deal, position: Int?)
}

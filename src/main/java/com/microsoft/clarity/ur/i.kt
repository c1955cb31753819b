package com.microsoft.clarity.ur

import com.ixlemex.ixlemex.data.model.entity.Deal

/**
 * The default home page as its view model reports to it, and w() a deal's bookmark tapped.
 */
interface i : com.microsoft.clarity.iv.a_2 {
    fun w(deal: Deal, position: Int?)
}

package com.microsoft.clarity.dr

import com.ixlemex.domain.entity.ecard.used.UsedECardEntity

/**
 * Hears a tap on one of the customer's bought e-cards: h1.
 */
interface UsedECardClickListener {
    fun h1(item: UsedECardEntity)
}

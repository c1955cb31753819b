package com.microsoft.clarity.sq

import com.ixlemex.domain.entity.ecard.ECardEntity

/**
 * Hears the e-card rows of a provider's page: b a card chosen, e its extra info asked for.
 */
interface ECardItemListener {
    fun b(item: ECardEntity)

    fun e(item: ECardEntity)
}

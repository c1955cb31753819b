package com.microsoft.clarity.yq

import com.ixlemex.domain.entity.ecard.providers.ECardProvidersEntity

/**
 * Hears a tap on an e-card provider: W0.
 */
interface ECardProviderListener {
    fun W0(item: ECardProvidersEntity)
}

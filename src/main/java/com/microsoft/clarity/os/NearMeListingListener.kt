package com.microsoft.clarity.os

import com.ixlemex.domain.entity.crp.chainstore.ChainStoreEntity
import com.ixlemex.domain.entity.nearme.listing.base.NearMeListingBaseEntity

/**
 * Taps on the near-me listing: B0() a popular chain store, E() a vendor card, S0() the add-card
 * banner.
 */
interface NearMeListingListener {
    fun B0(chainStore: ChainStoreEntity)

    fun E(vendor: NearMeListingBaseEntity)

    fun S0()
}

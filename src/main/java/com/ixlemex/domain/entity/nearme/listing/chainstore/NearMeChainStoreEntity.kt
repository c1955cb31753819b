package com.ixlemex.domain.entity.nearme.listing.chainstore

import com.ixlemex.domain.entity.crp.chainstore.ChainStoreEntity
import com.ixlemex.domain.entity.nearme.listing.base.NearMeListingBaseEntity

/**
 * Entity for chain stores shown in NearMe
 */
data class NearMeChainStoreEntity(
    val popularChainStores: List<ChainStoreEntity>
) : NearMeListingBaseEntity()

package com.ixlemex.domain.entity.nearme.listing.addcard

import com.ixlemex.domain.entity.nearme.listing.base.NearMeListingBaseEntity

/**
 * Entity for an add card shown in the NearMe listing
 */
class NearMeAddCardEntity : NearMeListingBaseEntity()

package com.ixlemex.domain.entity.nearme.listing.base

import java.io.Serializable

/**
 * Base entity for all NearMe listing items (vendors, chain stores, etc.)
 */
open class NearMeListingBaseEntity : Serializable

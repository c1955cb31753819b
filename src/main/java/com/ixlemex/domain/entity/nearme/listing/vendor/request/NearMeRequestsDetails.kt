package com.ixlemex.domain.entity.nearme.listing.vendor.request

import java.io.Serializable
import java.util.ArrayList

/**
 * A data class that represents the details of a request.
 *
 * @property slug The slug of collection, category, etc.
 * @property canonical The canonical value of the request.
 * @property longitude The longitude of location.
 * @property latitude The latitude of location.
 * @property collectionIdsToFilter The IDs of the collections to filter by, if any.
 */
data class NearMeRequestsDetails(
    var slug: String,
    var canonical: String,
    var longitude: Double,
    var latitude: Double,
    var collectionIdsToFilter: ArrayList<Long>? = null
) : Serializable

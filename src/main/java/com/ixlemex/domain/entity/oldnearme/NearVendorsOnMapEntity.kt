/*
 * Holds map coordinates together with a count and an optional vendor.
 */
package com.ixlemex.domain.entity.oldnearme

data class NearVendorsOnMapEntity (
    val coordinates: List<Double>? = null,
    val count: Int? = null,
    val vendor: NearVendorsOnMapVendorEntity? = null
)

/*
 * Mutable request fields whose defaults are offset 0, limit 20, zoom 16 and offline cashback
 * false.
 */
package com.ixlemex.domain.entity.oldnearme

data class NearVendorsReqEntity(
    var centerLocation: String? = null,
    var mapZoom: Float? = 16f,
    var collectionCanonical: String? = null,
    var offset:Int=0,
    var limit:Int=20,
    var isOfflineCashback: Boolean? = false
)

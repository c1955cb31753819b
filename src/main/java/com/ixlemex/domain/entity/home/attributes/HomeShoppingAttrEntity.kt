/*
 * Holds one vendor's data for a shopping item on the home screen, as a GeneralHomeAttributeEntity
 * subtype.
 */
package com.ixlemex.domain.entity.home.attributes

import com.ixlemex.domain.entity.home.generals.GeneralHomeAttributeEntity
import com.ixlemex.domain.entity.vendor.VendorExtraEntity

/**
 * Only vendorId and extra have no defaults; extra may be passed as null, and vendorRate falls back
 * to 0f when absent.
 */
data class HomeShoppingAttrEntity(
    val vendorId: Long,
    val name: String? = null,
    val city: String? = null,
    val address: String? = null,
    val area: String? = null,
    val maxCashbackPercent: Float? = null,
    val extra: VendorExtraEntity?,
    val district: String? = null,
    val image: String? = null,
    val vendorRate: Float = 0f,
    val vendorRateCount: Int? = null,
) : GeneralHomeAttributeEntity()

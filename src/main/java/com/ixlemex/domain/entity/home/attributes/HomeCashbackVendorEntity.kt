/*
 * Vendor data that extends GeneralHomeAttributeEntity; every field is nullable with a null
 * default, so callers must handle any missing value.
 */
package com.ixlemex.domain.entity.home.attributes

import com.ixlemex.domain.entity.home.generals.GeneralHomeAttributeEntity

data class HomeCashbackVendorEntity(
    val name: String? = null,
    val localName: String? = null,
    val logo: String? = null,
    val slug: String? = null,
    val maxCashbackPercentage: Double? = null,
    val maxCouponPercentage: Double? = null,
) : GeneralHomeAttributeEntity()

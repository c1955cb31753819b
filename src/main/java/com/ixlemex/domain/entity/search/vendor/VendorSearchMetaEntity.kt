/*
 * Carries a vendor search's total together with its min and max values.
 */
package com.ixlemex.domain.entity.search.vendor

data class VendorSearchMetaEntity(val total: Int, val min: Long, val max: Long)

package com.microsoft.clarity.listeners

import com.ixlemex.domain.entity.vendorsofcategory.VendorsOfCategoryEntity

/**
 * Taps on a vendor row of a category: the vendor, or its location (to open a map).
 */
interface VendorsOfCategoryListener {
    fun onVendorClick(vendor: VendorsOfCategoryEntity)

    fun onLocationClick(longitude: String?, latitude: String?)
}

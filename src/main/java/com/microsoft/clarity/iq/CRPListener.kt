package com.microsoft.clarity.iq

import com.ixlemex.domain.entity.crp.banner.CRPBannerEntity
import com.ixlemex.domain.entity.vendorsofcategory.VendorsOfCategoryEntity

/**
 * Taps in a category root page's listing: a vendor or a banner.
 */
interface CRPListener {
    fun onVendorClick(item: VendorsOfCategoryEntity)

    fun onBannerClick(item: CRPBannerEntity)
}

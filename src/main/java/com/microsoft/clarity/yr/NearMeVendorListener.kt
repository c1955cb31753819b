package com.microsoft.clarity.yr

import com.ixlemex.ixlemex.data.model.entity.Vendor

/**
 * Hears a vendor picked on the near-me lists: its id and, where the list has it, the vendor.
 */
interface NearMeVendorListener {
    fun R(vendorId: String, vendor: Vendor?)
}

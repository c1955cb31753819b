package adapters

import com.ixlemex.ixlemex.data.model.entity.Vendor
import com.microsoft.clarity.yr.g

/**
 * The near-me vendor list's listener under its older name: onVendorClick is R.
 */
interface OnVendorClickListener : g {
    fun onVendorClick(vendorId: String, vendor: Vendor?)

    override fun R(vendorId: String, vendor: Vendor?) = onVendorClick(vendorId, vendor)
}

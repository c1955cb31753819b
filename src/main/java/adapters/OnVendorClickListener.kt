package adapters

import com.ixlemex.ixlemex.data.model.entity.Vendor
import com.microsoft.clarity.yr.NearMeVendorListener

/**
 * The near-me vendor list's listener under its older name: onVendorClick is R.
 */
interface OnVendorClickListener : NearMeVendorListener {
    fun onVendorClick(vendorId: String, vendor: Vendor?)

    override fun R(vendorId: String, vendor: Vendor?) = onVendorClick(vendorId, vendor)
}

package com.ixlemex.ixlemex.domain.api

import com.ixlemex.ixlemex.data.model.entity.marketplace.VendorList
import com.ixlemex.ixlemex.ui.activity.marketplace.MarketPlaceViewModel

/** The marketplace's server requests, through the pages' shared view model. */
object ApiRequests {
    /** A page of the vendors of the category [vendorId] (the call's name for it). */
    object DealInfoLoader {
        fun load(viewModel: MarketPlaceViewModel, vendorId: Int, offset: Int, limit: Int,
                 successCallback: (List<VendorList>) -> Unit, failCallback: (Throwable) -> Unit) =
            viewModel.loadVendors(vendorId, offset, limit, successCallback, failCallback)
    }
}

package com.ixlemex.ixlemex.data.model.deallisting

import com.microsoft.clarity.uv.p
import com.ixlemex.ixlemex.data.model.entity.Deal

/**
 * Listing that never downloads or stores anything: no initial download, no refresh, and an empty
 * list from the database.
 */
class DummyDealsListing(stepSize: Int) : DealsListingBase(stepSize) {
    init {
        p.e()
    }

    override val isInitialDownloadNeeded: Boolean
        get() {
            p.e()
            return false
        }

    override val isRefreshNeeded: Boolean
        get() {
            p.e()
            return false
        }

    override fun loadDealsFromDb(): List<Deal> {
        p.e()
        // A new empty list on every call.
        return arrayListOf()
    }
    override fun downloadNextDealsPage(downloadListener: DealsPageDownloadListener) {
        p.e()
    }

    override fun refreshDeals(downloadListener: DealsPageDownloadListener) {
        p.e()
    }

    override fun setRefreshed() {
        p.e()
    }
}

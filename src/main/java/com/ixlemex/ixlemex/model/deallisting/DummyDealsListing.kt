/*
 * Listing that never loads anything: every member only logs, both needed-flags report false, and
 * neither download nor refresh calls the listener back. Callers waiting for onDealsPageDownloaded
 * or onDealsPageDownloadFailed therefore never get either one.
 */
package com.ixlemex.ixlemex.model.deallisting

import com.ixlemex.ixlemex.data.model.entity.Deal
import com.microsoft.clarity.uv.Logger

/**
 * This dummy class does nothing
 */
internal class DummyDealsListing(pageSize: Int) : DealsListingBase(pageSize) {

    override val isInitialDownloadNeeded: Boolean
        get() {
            Logger.log()
            return false
        }

    override val isRefreshNeeded: Boolean
        get() {
            Logger.log()
            return false
        }

    init {
        Logger.log()
    }

    override fun setRefreshed() {
        Logger.log()
    }

    override fun refreshDeals(downloadListener: DealsPageDownloadListener) {
        Logger.log()
    }

    override fun downloadNextDealsPage(downloadListener: DealsPageDownloadListener) {
        Logger.log()
    }

    override fun loadDealsFromDb():List<Deal> {
        Logger.log()
        // A fresh empty list on each call, so the listing shows no preloaded deals.
        return ArrayList()
    }

}

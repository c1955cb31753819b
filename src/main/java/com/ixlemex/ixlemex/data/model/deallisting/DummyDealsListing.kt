/*
 * A listing that does nothing: it logs each call, never asks for a download or a refresh, returns
 * an empty list from loadDealsFromDb and never calls a listener back.
 */
package com.ixlemex.ixlemex.data.model.deallisting

import com.microsoft.clarity.uv.Logger
import com.ixlemex.ixlemex.data.model.entity.Deal

class DummyDealsListing(stepSize: Int) : DealsListingBase(stepSize) {
    init {
        Logger.e()
    }

    override val isInitialDownloadNeeded: Boolean
        get() {
            Logger.e()
            return false
        }

    override val isRefreshNeeded: Boolean
        get() {
            Logger.e()
            return false
        }

    override fun loadDealsFromDb(): List<Deal> {
        Logger.e()
        return arrayListOf()
    }
    /**
     * The listener is dropped, so a caller waiting on it gets neither callback.
     */
    override fun downloadNextDealsPage(downloadListener: DealsPageDownloadListener) {
        Logger.e()
    }

    override fun refreshDeals(downloadListener: DealsPageDownloadListener) {
        Logger.e()
    }

    override fun setRefreshed() {
        Logger.e()
    }
}

/*
 * Sets the contract for a paged deal list: subclasses say whether an initial download or a refresh
 * is needed, load deals from a database, and deliver fetched pages to a DealsPageDownloadListener.
 */
package com.ixlemex.ixlemex.data.model.deallisting

import com.ixlemex.ixlemex.data.model.entity.Deal

abstract class DealsListingBase(protected var pageSize: Int) {
    protected var offset: Int = 0

    abstract val isInitialDownloadNeeded: Boolean

    abstract val isRefreshNeeded: Boolean

    abstract fun loadDealsFromDb(): List<Deal>

    abstract fun setRefreshed()

    abstract fun downloadNextDealsPage(downloadListener: DealsPageDownloadListener)

    abstract fun refreshDeals(downloadListener: DealsPageDownloadListener)
}

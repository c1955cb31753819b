package com.ixlemex.ixlemex.model.deallisting

import com.ixlemex.ixlemex.data.model.entity.Deal

internal abstract class DealsListingBase(protected var pageSize: Int) {
    /**
     * Subclasses keep the count of deals already received here, using it as the start of the next
     * page to request.
     */
    protected var offset: Int = 0

    abstract val isInitialDownloadNeeded: Boolean

    abstract val isRefreshNeeded: Boolean

    abstract fun setRefreshed()

    /**
     * Results and failures reach the caller only through the listener passed in.
     */
    abstract fun downloadNextDealsPage(downloadListener:DealsPageDownloadListener)

    /**
     * When preloading is needed this returns preloaded deals otherwise empty list should be returned
     *
     * @return Deals which are not downloaded from network and already available in db or cache
     */
    abstract fun loadDealsFromDb():List<Deal>

    abstract fun refreshDeals(downloadListener:DealsPageDownloadListener)

}

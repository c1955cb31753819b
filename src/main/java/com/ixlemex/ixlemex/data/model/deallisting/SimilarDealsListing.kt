/*
 * Pages deals for originalDealId from dataRepository, with nothing loaded from the database and no
 * refresh requested. The offset counts the deals received so far and decides the first-page flag.
 */
package com.ixlemex.ixlemex.data.model.deallisting

import com.microsoft.clarity.po.b
import com.microsoft.clarity.uv.Logger
import com.ixlemex.ixlemex.data.model.entity.Deal

class SimilarDealsListing(pageSize: Int, private val originalDealId: String, private val dataRepository: b) : DealsListingBase(pageSize) {

    init {
        offset = 0
    }

    private fun onDealsDownloadFailed(e: Throwable, listener: DealsPageDownloadListener) {
        Logger.e()
        // The offset is left as it is, so a retry asks for the same page again.
        listener.onDealsPageDownloadFailed(e, offset == 0)
    }

    private fun onDealsDownloaded(list: List<Deal>, listener: DealsPageDownloadListener) {
        Logger.e(list)
        // The flag is taken before the offset grows. With offset 0 and 20 deals, isFirst is true
        // and the offset becomes 20, so the next page reports false.
        val isFirst = offset == 0
        offset += list.size
        listener.onDealsPageDownloaded(list, isFirst)
    }

    override val isInitialDownloadNeeded: Boolean
        get() {
            return true
        }

    override val isRefreshNeeded: Boolean
        get() {
            return false
        }

    override fun setRefreshed() {}

    override fun loadDealsFromDb(): List<Deal> {
        return arrayListOf()
    }

    override fun downloadNextDealsPage(downloadListener: DealsPageDownloadListener) {
        Logger.e()
        val offet = offset
        dataRepository.h(
            dataRepository.i(),
            originalDealId,
            offet,
            pageSize,
            {
                onDealsDownloaded(it, downloadListener)
            },
            {
                onDealsDownloadFailed(it, downloadListener)
            }
        )
    }

    override fun refreshDeals(downloadListener: DealsPageDownloadListener) {
        Logger.e()
        // Resetting first makes the next page start at zero and report isFirstPage as true.
        offset = 0
        downloadNextDealsPage(downloadListener)
    }

}

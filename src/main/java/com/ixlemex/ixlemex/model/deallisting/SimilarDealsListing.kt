/*
 * Pages through deals similar to one original deal, using the network only. The offset field
 * counts the deals received so far: each download asks DealFetchers for pageSize deals starting at
 * offset, and each success advances it by the number received. refreshDeals resets offset to zero
 * before downloading, so the listener sees pageZero true again. Nothing is kept in a database, and
 * a refresh is never requested.
 */
package com.ixlemex.ixlemex.model.deallisting

import com.microsoft.clarity.po.b as DataRepository
import com.ixlemex.ixlemex.data.fetcher.DealFetchers
import com.ixlemex.ixlemex.data.model.entity.Deal
import com.microsoft.clarity.uv.Logger

/**
 * Lists the deals similar to the deal with [originalDealId], page by page from the network
 */
internal class SimilarDealsListing(pageSize: Int, private val originalDealId:String, private val dataRepository:DataRepository) : DealsListingBase(pageSize) {

    override val isInitialDownloadNeeded: Boolean
        get() {
            return true
        }

    override val isRefreshNeeded: Boolean
        get() {
            return false
        }

    override fun setRefreshed() {

    }

    init {
        offset = 0
    }

    override fun refreshDeals(downloadListener: DealsPageDownloadListener) {
        Logger.log()
        offset = 0
        downloadNextDealsPage(downloadListener)
    }

    private fun onDealsDownloaded(deals:List<Deal>, listener: DealsPageDownloadListener){
        Logger.log(deals)
        // Checked before advancing: with offset 0 and 20 deals received, pageZero is true and
        // offset becomes 20, so the next page reports false.
        val pageZero = offset == 0
        offset += deals.size
        listener.onDealsPageDownloaded(deals, pageZero)
    }

    private fun onDealsDownloadFailed(e: Throwable, listener: DealsPageDownloadListener){
        Logger.log()
        // A failure leaves offset unchanged, so calling downloadNextDealsPage again retries the
        // same page.
        val pageZero = offset == 0
        listener.onDealsPageDownloadFailed(e, pageZero)
    }

    override fun downloadNextDealsPage(downloadListener: DealsPageDownloadListener) {
        Logger.log()
        DealFetchers.Fetchers.AuthApi.fetchSimilarDeals(dataRepository, dataRepository.getApiService(), originalDealId, offset, pageSize, { onDealsDownloaded(it, downloadListener) }, { onDealsDownloadFailed(it, downloadListener) })
    }

    override fun loadDealsFromDb(): List<Deal> {
        return ArrayList()
    }

}

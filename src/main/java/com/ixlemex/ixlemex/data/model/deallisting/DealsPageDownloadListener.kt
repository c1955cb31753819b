/*
 * A callback pair for one page download, each told whether that page was the first.
 */
package com.ixlemex.ixlemex.data.model.deallisting

import com.ixlemex.ixlemex.data.model.entity.Deal

interface DealsPageDownloadListener {
    fun onDealsPageDownloaded(deals: List<Deal>, isFirstPage: Boolean)

    fun onDealsPageDownloadFailed(e: Throwable, isFirstPage: Boolean)
}

/*
 * Callback that receives each downloaded deals page or a failure; pageZero marks the listing's
 * first page.
 */
package com.ixlemex.ixlemex.model.deallisting

import com.ixlemex.ixlemex.data.model.entity.Deal

interface DealsPageDownloadListener {

    fun onDealsPageDownloaded(deals:List<Deal>, pageZero:Boolean)

    fun onDealsPageDownloadFailed(error:Throwable, pageZero:Boolean)

}

package com.ixlemex.ixlemex.ui.activity.home.payment_page

import android.view.View
import com.ixlemex.ixlemex.data.model.entity.HomePageResponse
import com.ixlemex.ixlemex.data.model.entity.HomePageType
import com.ixlemex.ixlemex.data.model.entity.Vendor

/**
 * The shopping page as its view model and its sections report to it. The sections are drawn by
 * the home pages' section adapter (`wr.HomePageAdapter`), which reports to a home page ([com.microsoft.clarity.vr.HomePageView]):
 * its taps and states are handed on here. The states are the home pages' ones: loading (the skeleton
 * shimmers), the page shown (the skeleton goes), empty, failed (with a retry).
 */
interface HomePageListener : com.microsoft.clarity.vr.HomePageView {
    fun navigateToCashbackIntro()
    fun onLocationRetry()
    fun logError(message: Any, e: Throwable?)
    fun showLoadingState(loading: Boolean?)
    fun showShimmerWithContent()
    fun showShimmerOnly()
    fun showEmptyState()
    fun onBannerClicked(v: View, holderImage: String?, link: String?)
    fun onCategoryClicked(categoryId: String, categoryName: String, link: String?)
    fun onDealClicked(v: View, productId: String, productName: String)
    fun onVendorClicked(v: View, vendor: Vendor)
    fun onChainStoreClicked(v: View, chainStoreId: String, chainStoreName: String)
    fun onShowMoreClicked(item: HomePageResponse)
    fun onOnlineCashbackClicked(v: View, holderImage: String?, link: String?, linkFullUrl: Boolean)

    fun onLoading() = F0(null)
    fun onSuccess() = Y()
    fun onEmpty() = S()
    fun onError() = V()

    override fun F0(isCtaFavoriteDeal: Boolean?) = showLoadingState(isCtaFavoriteDeal)
    override fun Y() = showEmptyState()
    override fun S() = showShimmerWithContent()
    override fun V() = showShimmerOnly()
    override fun p() = S()
    override fun j1() {}
    override fun I(v: View, name: String?, pattern: String?) = onBannerClicked(v, name, pattern)
    override fun A0(item: HomePageResponse) = onShowMoreClicked(item)
    override fun C0(categoryId: String, categoryName: String, externalLink: String?) =
        onCategoryClicked(categoryId, categoryName, externalLink)
    override fun O(v: View, vendor: Vendor) = onVendorClicked(v, vendor)
    /** A vendor by id opens as the page's own "offcb_vendor=<id>" links do. */
    override fun r0(vendorId: String, vendorName: String) = onShowMoreClicked(HomePageResponse().also {
        it.title = vendorName
        it.show_more_link = "${HomePageType.OFFCB_VENDOR.type}=$vendorId"
    })
    override fun g0(v: View, id: String, chainStoreName: String) = onChainStoreClicked(v, id, chainStoreName)
    override fun l0(v: View, title: String?, webUrl: String?, isInternalLink: Boolean) =
        onOnlineCashbackClicked(v, title, webUrl, isInternalLink)
}

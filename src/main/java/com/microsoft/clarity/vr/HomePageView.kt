package com.microsoft.clarity.vr

import android.view.View
import com.ixlemex.ixlemex.data.model.entity.HomePageResponse
import com.ixlemex.ixlemex.data.model.entity.Vendor

/**
 * The home page as its view model and its section lists report to it: a() loading (F0 with its
 * default), F0() the loading skeleton, Y() the page shown, S() empty, V() failed, p() no home page
 * to show (the default page instead); the taps: I() a banner's link, A0() a section's "more",
 * C0() a category, O() a vendor, r0() a vendor by id, g0() a chain store, l0() an online cashback
 * page; j1() a section with nothing to show; clearFindViewByIdCache() drops views the page keeps.
 */
interface HomePageView {
    fun a() = F0(null)

    fun S()

    fun V()

    fun Y()

    fun F0(isCtaFavoriteDeal: Boolean?)

    fun p()

    fun I(v: View, name: String?, pattern: String?)

    fun A0(item: HomePageResponse)

    fun C0(categoryId: String, categoryName: String, externalLink: String?)

    fun O(v: View, vendor: Vendor)

    fun r0(vendorId: String, vendorName: String)

    fun g0(v: View, id: String, chainStoreName: String)

    fun l0(v: View, title: String?, webUrl: String?, isInternalLink: Boolean)

    fun j1()

    fun clearFindViewByIdCache() {}
}

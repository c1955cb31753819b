/*
 * Builds the NavDirections for each move out of the vendor screen. Every call pairs a navigation
 * action id with the target screen's arguments, and each screen's own Args class turns those
 * arguments into a Bundle, so that screen's fromBundle() finds its keys.
 */
package com.microsoft.clarity.navigation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.ui.activity.ofcb.gallery.args.NewGalleryInputArgument
import com.ixlemex.ixlemex.ui.activity.ofcb.vendor.product.VendorProductArgs
import com.microsoft.clarity.args.NewGalleryFragmentArgs
import com.microsoft.clarity.ys.VendorProductFragmentArgs

/**
 * Where the vendor screen goes: its reviews, the basket, its products, its gallery, a web page.
 */
object VendorFragmentDirections {
    /**
     * Despite the name, this action leads to the review list, and the vendor id is its only
     * argument.
     */
    fun actionVendorFragmentToVendorDetails(vendorId: Long): NavDirections =
        Action(R.id.action_vendorFragment_to_reviewListFragment, com.microsoft.clarity.yt.ReviewListFragmentArgs(vendorId).toBundle())

    /**
     * The basket takes no arguments, so these directions carry only the action id and an empty
     * bundle.
     */
    fun actionVendorFragmentToBasket(): NavDirections = ActionOnlyNavDirections(R.id.action_vendorFragment_to_basketFragment)

    fun actionVendorFragmentToVendorProduct(vendorProductArgs: VendorProductArgs): NavDirections =
        Action(R.id.action_vendorFragment_to_vendorProductFragment, VendorProductFragmentArgs(vendorProductArgs).toBundle())

    fun actionVendorFragmentToGallery(galleryData: NewGalleryInputArgument): NavDirections =
        Action(R.id.action_vendorFragment_to_newGalleryFragment, NewGalleryFragmentArgs(galleryData).toBundle())

    fun actionVendorFragmentToWebView(url: String, closeActivity: Boolean): NavDirections =
        Action(R.id.action_vendorFragment_to_webViewFragment, com.microsoft.clarity.fv.WebViewFragmentArgs(url, closeActivity).toBundle())

    private data class Action(override val actionId: Int, override val arguments: android.os.Bundle) : NavDirections
}

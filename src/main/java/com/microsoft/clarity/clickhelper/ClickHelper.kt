/*
 * Turns a tap on a home page item into navigation. handleClick logs the tap, picks a link from the
 * item's type and passes it to openLink. openLink then chooses among the shopping tab, the web
 * view, the navigation graph's deep links, the app's own "type=value" links and any other app that
 * can open the link. Targets reached through home do nothing unless the activity is a
 * HomeActivity.
 */
package com.microsoft.clarity.clickhelper

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.URLUtil
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import com.ixlemex.data.remote.network.IxlemexNetwork
import com.ixlemex.domain.entity.home.attributes.HomeProductAttrEntity
import com.ixlemex.domain.entity.home.attributes.HomeRainManVendorAttrEntity
import com.ixlemex.domain.entity.home.chainstore.HomeChainStoreDataEntity
import com.ixlemex.domain.entity.home.collection.HomeCollectionDataEntity
import com.ixlemex.domain.entity.home.generals.GeneralHomeEntity
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.entity.HomePageType
import com.ixlemex.ixlemex.ui.activity.category.vendorsofcategory.args.VendorOfCategoryArgs
import com.ixlemex.ixlemex.ui.activity.home.HomeActivity
import com.ixlemex.ixlemex.ui.activity.tags.TagDealsActivity
import com.ixlemex.ixlemex.ui.activity.travel.search.TravelSearchActivity
import com.ixlemex.ixlemex.ui.activity.web.WebViewActivity
import com.microsoft.clarity.click.ClickType
import com.microsoft.clarity.po.b
import com.microsoft.clarity.vr.HomeGraphDirections
import com.microsoft.clarity.wv.NavigationHelper
import com.microsoft.clarity.pagegenerator.PageGenerator

/**
 * Acts on the taps of a generated home page: a vendor or chain store opens its page through the
 * app's links (ixlemex://vendor/{id}, ixlemex://chainstore/{id}), a section's "more" or a collection
 * opens its link as SuperHomePageFragment.handleDeepLink reads it ("type=value" or a web address).
 * Each tap is tracked for [customerId].
 */
class ClickHelper(
    private val eventTracker: com.microsoft.clarity.dp.EventTracker,
    private val navController: NavController,
    private val activity: Activity,
    private val pageGenerator: PageGenerator,
    private val customerId: String
) {

    fun handleClick(type: ClickType, item: Any?) {
        // The tap is logged before anything else is checked, so it counts even when no link
        // follows; the type name is lowercased, so CHAIN_STORE gives "chain_store".
        eventTracker.B("home", type.name.lowercase(), customerId)
        // A product with no vendor id, or a chain store with no id, returns without opening
        // anything; a section's more link uses showMoreUrl before showMoreLink; and an item of any
        // other type opens nothing.
        when (item) {
            is HomeProductAttrEntity -> openLink("ixlemex://vendor/${item.vendors?.vendorId ?: return}")
            is HomeRainManVendorAttrEntity -> openLink("ixlemex://vendor/${item.id}")
            is HomeChainStoreDataEntity -> openLink("ixlemex://chainstore/${item.id ?: return}")
            is HomeCollectionDataEntity -> openLink(item.targetLink, item.title)
            is GeneralHomeEntity -> openLink(item.showMoreUrl ?: item.showMoreLink, item.title)
        }
    }

    private fun openLink(link: String?, title: String? = null) {
        if (link.isNullOrEmpty()) return
        val uri = Uri.parse(link)
        val home = activity as? HomeActivity
        // The part before the first "?" is split on "=", so "a=b/c?d" gives type "a" and value
        // "b/c", and a link with no "=" uses that whole part as both.
        val (type, value) = link.split("?")[0].split("=").let { it[0] to it.last() }
        when {
            // Web addresses are those that URLUtil.isValidUrl accepts; one containing "offcb" goes
            // to the shopping tab instead of the web view.
            URLUtil.isValidUrl(link) && link.contains("offcb") -> home?.openShoppingTab()
            URLUtil.isValidUrl(link) -> WebViewActivity.start(activity, link, false, "")
            navController.graph.hasDeepLink(uri) -> navController.navigate(uri)
            // Only links with no scheme are read as type and value. Collection and near-me types
            // match in any letter case, the other types only exactly, and an unknown type opens
            // the travel search.
            uri.scheme == null -> when {
                type.lowercase() == HomePageType.COLLECTION.type && value == "all" -> home?.openCollections()
                // A collection other than "all" opens its category using the first path segment of
                // the value, with the title, or "" when there is none, as its name.
                type.lowercase() == HomePageType.COLLECTION.type ->
                    NavigationHelper.c(navController, HomeGraphDirections.e(VendorOfCategoryArgs(value.split("/")[0], title ?: "", "")))
                // The tag page also receives the text after the last "?", which is the whole link
                // when the link has no "?".
                type == HomePageType.TAG.type -> TagDealsActivity.start(activity, value, title, link.split("?").last())
                type == HomePageType.SHOPPING.type -> home?.openShoppingTab()
                type == HomePageType.OFFCB_VENDOR.type -> NavigationHelper.c(navController, HomeGraphDirections.c(value.toLong()))
                // The destination is frag_home when the i() of po.b returns "5", and
                // defaultHomePageFragment otherwise.
                type == HomePageType.MAIN_PAGE.type -> NavigationHelper.c(navController, ActionOnlyNavDirections(
                    if (b(activity.applicationContext, IxlemexNetwork()).i() == "5") R.id.frag_home else R.id.defaultHomePageFragment))
                // The value is split on "/", so "7/true" opens near-me for "7" with the flag set,
                // while "7" alone gives false because its last part is "7".
                type.lowercase() == HomePageType.NEARME_CATEGORY.type || type.lowercase() == HomePageType.NEARME_COLLECTION.type ->
                    value.split("/").let { home?.openNearMe(it[0], it.last() == "true") }
                else -> TravelSearchActivity.launch(activity)
            }
            else -> try {
                // Any other scheme is offered to the system; when no app can handle it, the error
                // is logged and the tap does nothing.
                activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
            } catch (e: android.content.ActivityNotFoundException) {
                com.microsoft.clarity.uv.Logger.b(TAG, "no screen for $link")
            }
        }
    }

    companion object {
        private const val TAG = "ClickHelper"
    }
}

package com.microsoft.clarity.clickhelper

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.URLUtil
import androidx.navigation.NavController
import com.ixlemex.domain.entity.home.attributes.HomeProductAttrEntity
import com.ixlemex.domain.entity.home.attributes.HomeRainManVendorAttrEntity
import com.ixlemex.domain.entity.home.chainstore.HomeChainStoreDataEntity
import com.ixlemex.domain.entity.home.collection.HomeCollectionDataEntity
import com.ixlemex.domain.entity.home.generals.GeneralHomeEntity
import com.microsoft.clarity.click.ClickType
import com.microsoft.clarity.pagegenerator.PageGenerator

/**
 * Acts on the taps of a generated home page: a vendor or chain store opens its page through the
 * app's links (ixlemex://vendor/{id}, ixlemex://chainstore/{id}), a section's "more" or a collection
 * opens its link (a web address in the browser). Each tap is tracked for [customerId].
 */
class ClickHelper(
    private val eventTracker: com.microsoft.clarity.dp.a_2,
    private val navController: NavController,
    private val activity: Activity,
    private val pageGenerator: PageGenerator,
    private val customerId: String
) {

    fun handleClick(type: ClickType, item: Any?) {
        eventTracker.B("home", type.name.lowercase(), customerId)
        when (item) {
            is HomeProductAttrEntity -> openLink("ixlemex://vendor/${item.vendors?.vendorId ?: return}")
            is HomeRainManVendorAttrEntity -> openLink("ixlemex://vendor/${item.id}")
            is HomeChainStoreDataEntity -> openLink("ixlemex://chainstore/${item.id ?: return}")
            is HomeCollectionDataEntity -> openLink(item.targetLink)
            is GeneralHomeEntity -> openLink(item.showMoreUrl ?: item.showMoreLink)
        }
    }

    private fun openLink(link: String?) {
        if (link.isNullOrEmpty()) return
        val uri = Uri.parse(link)
        if (!URLUtil.isValidUrl(link) && navController.graph.hasDeepLink(uri)) {
            navController.navigate(uri)
        } else {
            try {
                activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
            } catch (e: android.content.ActivityNotFoundException) {
                com.microsoft.clarity.uv.p.b(TAG, "no screen for $link")
            }
        }
    }

    companion object {
        private const val TAG = "ClickHelper"
    }
}

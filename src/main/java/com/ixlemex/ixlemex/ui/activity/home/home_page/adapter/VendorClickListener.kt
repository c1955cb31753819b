package com.ixlemex.ixlemex.ui.activity.home.home_page.adapter

import android.view.View
import com.microsoft.clarity.chainstore.ChainStoreListener

/**
 * A tap on a branch of a chain store, under the older pages' name: its id and name.
 */
interface VendorClickListener : ChainStoreListener {
    fun openVendorPage(v: View, chainStoreId: String, chainStoreName: String)

    override fun openChainStoreDetail(v: View, id: String, chainStoreName: String) = openVendorPage(v, id, chainStoreName)
}

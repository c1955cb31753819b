package com.microsoft.clarity.chainstore

import android.view.View

/**
 * A tap on a branch of the chain store page: its id and name.
 */
interface ChainStoreListener {
    fun openChainStoreDetail(v: View, id: String, chainStoreName: String)
}

/*
 * Returns a fresh AppStore on each read, holding a view intent for a store-specific URI and that
 * store's package name.
 */
package com.ixlemex.ixlemex.data.model

import android.content.Intent
import android.net.Uri

object AppStoreData {
    val appStore: AppStore
        get() {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("myket://comment?id=com.ixlemex.ixlemex")
            )
            return AppStore(
                "ir.mservices.market", intent
            )
        }
}

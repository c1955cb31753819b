/*
 * Supplies a fixed store package name and an ACTION_VIEW intent whose URI points the store at this
 * app's package.
 */
package com.ixlemex.ixlemex.model

import android.content.Intent
import android.net.Uri

object AppStoreData {

    /**
     * Computed on every read, so each access returns a fresh AppStore and Intent.
     */
    val appStore: AppStore
        get() {
            val pkgName: String = "ir.tgbs.android.iranapp"

            val marketeIntent: Intent
            val appPkg = "com.ixlemex.ixlemex";
            marketeIntent = Intent(Intent.ACTION_VIEW, Uri.parse("iranapps://app/$appPkg?a=comment&r=5"));

            return AppStore(pkgName, marketeIntent)
        }
}

package ir.dorravo.internal.utils.common

import android.content.Context

class ApplicationInfoHelper(private val context: Context) {
    /**
     * True while the app has not been updated since it was installed, so the SDK came with the
     * install itself and not with an update of an app installed before.
     */
    fun isFreshInstall(): Boolean {
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        return packageInfo.firstInstallTime == packageInfo.lastUpdateTime
    }
}

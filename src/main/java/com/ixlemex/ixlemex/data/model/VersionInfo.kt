/*
 * Holds platform info under two keys and returns one of them based on the app-wide update-required
 * check.
 */
package com.ixlemex.ixlemex.data.model

import com.ixlemex.ixlemex.IxlemexApp
import com.ixlemex.ixlemex.data.model.entity.PlatformInfo

class VersionInfo {
    var android: PlatformInfo? = null
    var pishnahad: PlatformInfo? = null

    fun getPlatformInfo(): PlatformInfo? {
        // The check runs again on every call, so the result can change between calls.
        return if (IxlemexApp.Companion2.onUpdateRequired()) {
            pishnahad
        } else {
            android
        }
    }
}

/*
 * Holds two PlatformInfo entries and returns pishnahad when the application reports it is
 * initialized, otherwise android.
 */
package com.ixlemex.ixlemex.model.entity

import com.ixlemex.ixlemex.IxlemexApp as Application
import com.ixlemex.ixlemex.data.db.entity.PlatformInfo

class VersionInfo {
    private var android: PlatformInfo? = null
    private var pishnahad: PlatformInfo? = null

    val platformInfo: PlatformInfo?
        get() = if (Application.isInitialized()) pishnahad else android
}

package com.ixlemex.ixlemex.data.model.entity

import com.ixlemex.ixlemex.IxlemexApp
import com.ixlemex.ixlemex.data.db.entity.PlatformInfo

/**
 * Both entries may be null, so platformInfo returns null when the selected entry is missing.
 */
class VersionInfo {
    var android: PlatformInfo? = null
    var pishnahad: PlatformInfo? = null

    // The Pishnahad build reads its own platform entry
    val platformInfo: PlatformInfo?
        get() = if (IxlemexApp.isPishnahad()) pishnahad else android
}

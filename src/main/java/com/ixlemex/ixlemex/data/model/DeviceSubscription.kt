package com.ixlemex.ixlemex.data.model

import com.microsoft.clarity.pz.m

class DeviceSubscription {
    var level: String? = null
    var type: String? = null
    var value: String? = null

    /**
     * type may be null; it goes to m.r unchecked, with true as the third argument.
     */
    val isCategoryType: Boolean
        get() = m.r(TYPE_CATEGORY, type, true)

    companion object {
        private const val TYPE_CATEGORY = "category"
    }
}

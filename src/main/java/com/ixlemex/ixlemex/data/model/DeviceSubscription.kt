package com.ixlemex.ixlemex.data.model


class DeviceSubscription {
    var level: String? = null
    var type: String? = null
    var value: String? = null

    /**
     * type may be null; it goes to equals unchecked, with ignoreCase true.
     */
    val isCategoryType: Boolean
        get() = TYPE_CATEGORY.equals(type, true)

    companion object {
        private const val TYPE_CATEGORY = "category"
    }
}

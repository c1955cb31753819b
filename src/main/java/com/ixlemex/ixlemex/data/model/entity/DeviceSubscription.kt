/*
 * Describes a subscription by type, value and level. isCategoryType matches type to "category"
 * ignoring case, and a null type gives false.
 */
package com.ixlemex.ixlemex.data.model.entity

class DeviceSubscription {
    var type: String? = null
    var value: String? = null
    var level: String? = null

    val isCategoryType: Boolean
        get() = TYPE_CATEGORY.equals(type, ignoreCase = true)

    companion object {
        private val TYPE_CATEGORY = "category"
    }
}

package com.ixlemex.domain.entity.enums

import java.util.Locale

/**
 * Maps provider type strings to provider kinds, each with a Persian display label. Input is
 * lowercased with the default locale before lookup, so "VENDOR" resolves to Vendor, and unknown
 * text gives Undefined.
 */
enum class ECardProviderTypeEnum(val value: String, val persianText: String) {
    ChainStore("chainstore", "فروشگاه زنجیره‌ای"),
    Vendor("vendor", "فروشگاه"),
    OnlineCashbackVendor("oncb_vendor", "فروشگاه آنلاین"),
    Undefined("", "");
    companion object {
        private val map = ECardProviderTypeEnum.values().associateBy(ECardProviderTypeEnum::value)
        fun fromType(type: String) = map[type.lowercase(Locale.getDefault())] ?: Undefined
    }
}

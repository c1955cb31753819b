/*
 * Links each page to an optional page name; Core has none, so its pageName is null.
 */
package com.ixlemex.domain.entity.enums

enum class CRPPagesEnum(
    val pageName: String?
) {
    Core(
        pageName = null
    ),
    OfflineCashback(
        pageName = "offcb"
    ),
    OnlineCashback(
        pageName = "oncb"
    )
}

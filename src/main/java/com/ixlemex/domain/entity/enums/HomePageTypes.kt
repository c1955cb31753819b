/*
 * Maps home page type strings to page kinds by exact, case-sensitive match; unknown text returns
 * null, as no fallback entry exists.
 */
package com.ixlemex.domain.entity.enums

enum class HomePageTypes(val value: String) {
    SUPER_APP("super_app"),
    NEW_SUPER_APP("new_super_app"),
    HOME_PAGE("homepage"),
    MAIN("main"),
    OFFCB("offcb");
    companion object {
        private val map = HomePageTypes.values().associateBy(HomePageTypes::value)
        fun fromType(type: String) = map[type]
    }
}

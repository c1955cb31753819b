/*
 * Pairs bottom bar entries with navigation graph names and looks an entry up by its name.
 */
package com.ixlemex.domain.entity.enums

enum class BottomNavbarNavigationEnum(
    val value: String
) {
    Home(
        value = "home_graph"
    ),
    Category(
        value = "category_graph"
    ),
    Cashback(
        value = "cashback_graph"
    ),
    Fintech(
        value = "fintech_graph"
    ),
    NearMe(
        value = "nearme_graph"
    ),
    Profile(
        value = "profile_graph"
    ),
    Undefined(
        value = "-"
    );

    companion object {
        private val map = values().associateBy(BottomNavbarNavigationEnum::value)
        /**
         * Unknown names return null, so callers have to handle that case themselves.
         */
        fun fromString(type: String) = map[type]
    }
}
